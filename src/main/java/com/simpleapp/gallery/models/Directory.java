package com.simpleapp.gallery.models;

/**
 * A row of the directories table: a folder holding media, with its cover thumbnail.
 */
public final class Directory {
    public Long id;
    public String path;
    public String thumbnail;
    public String name;
    public int mediaCount;
    public long modified;
    public long taken;
    public long size;
    public int location;
    public int types;
    public String sortValue;

    /**
     * insertAll never writes id. The other fields go to columns under other names: name to
     * filename, modified to last_modified, taken to date_taken, types to media_types.
     */
    public Directory(Long id, String path, String thumbnail, String name, int mediaCount, long modified, long taken, long size, int location, int types, String sortValue) {
        this.id = id;
        this.path = path;
        this.thumbnail = thumbnail;
        this.name = name;
        this.mediaCount = mediaCount;
        this.modified = modified;
        this.taken = taken;
        this.size = size;
        this.location = location;
        this.types = types;
        this.sortValue = sortValue;
    }
}
