package app.gallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Told the position of the thumbnail a user picked in the thumbnail strip. */
public interface GalleryCallback extends Function1<Object, Unit> {
}
