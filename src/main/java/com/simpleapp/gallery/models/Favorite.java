package com.simpleapp.gallery.models;

/**
 * A row of the favorites table.
 */
public final class Favorite {
    /**
     * id is an Integer, so it can be null where an int could not.
     */
    public Integer id;
    public String fullPath;
    public String filename;
    public String parentPath;

    public Favorite(Integer id, String fullPath, String filename, String parentPath) {
        this.id = id;
        this.fullPath = fullPath;
        this.filename = filename;
        this.parentPath = parentPath;
    }
}
