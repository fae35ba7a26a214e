package com.simpleapp.gallery.models;

/**
 * The heading cell of a group of media in a grid.
 */
public final class ThumbnailSection extends ThumbnailItem {
    /**
     * The text the heading cell shows.
     */
    public String title;

    public ThumbnailSection(String title) {
        this.title = title;
    }
}
