package actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Receives the folder picked from the folder level list (TaggedHolder kind 6). */
public interface PathCallback extends Function1<String, Unit> {
}
