package app.linecolor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hears whether the renames of the rename dialog went through. */
public interface RenameCallback extends Function1<Boolean, Unit> {
}
