/*
 * Scroll target that only holds a reference to its grid controller.
 */
package app.gallery;

import scrolling.ScrollTarget;

public final class OwnerListener implements ScrollTarget {
    public final GalleryController owner;

    public OwnerListener(GalleryController owner) {
        this.owner = owner;
    }
}
