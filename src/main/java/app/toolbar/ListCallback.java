package app.toolbar;

import kotlin.jvm.functions.Function1;

/** The blocked-numbers screen's list callbacks (app.callbacks.DispatchLambda is one). */
public interface ListCallback extends Function1 {
}
