package k6;

import kotlin.jvm.functions.Function1;

/** The blocked-numbers screen's activity callbacks under their compiled type name (purchase.ActivityCallback is it). */
public interface z_2 extends Function1 {
}
