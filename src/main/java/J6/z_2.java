package J6;

import kotlin.jvm.functions.Function1;

/** The blocked-numbers screen's list callbacks under their compiled type name (app.callbacks.DispatchLambda is it). */
public interface z_2 extends Function1 {
}
