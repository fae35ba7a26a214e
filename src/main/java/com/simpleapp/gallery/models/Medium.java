package com.simpleapp.gallery.models;

import java.util.Objects;

/**
 * A row of the media table. status is the media type: 1 image, 2 video, 4 gif, 8 raw, 16 svg,
 * 32 portrait; duration is a video's length in seconds.
 */
public final class Medium extends ThumbnailItem {
    public Integer id;
    public String name;
    public String path;
    public String parentPath;
    public long modified;
    public long taken;
    public long size;
    public int status;
    public int duration;
    public boolean favorite;
    public long deletedTS;
    public long mediaStoreId;

    public Medium(Integer id, String name, String path, String parentPath, long modified, long taken, long size, int status, int duration, boolean favorite, long deletedTS, long mediaStoreId) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.parentPath = parentPath;
        this.modified = modified;
        this.taken = taken;
        this.size = size;
        this.status = status;
        this.duration = duration;
        this.favorite = favorite;
        this.deletedTS = deletedTS;
        this.mediaStoreId = mediaStoreId;
    }

    /**
     * Each of these tests is an exact match on status, so a value with more than one bit set
     * matches none of them.
     */
    public boolean isVideo() {
        return status == 2;
    }

    public boolean isLocked() {
        return status == 4;
    }

    public boolean isHidden() {
        return status == 8;
    }

    public boolean isPinned() {
        return status == 16;
    }

    public boolean isImageSequence() {
        return status == 32;
    }

    /**
     * The thumbnail cache key: it changes whenever the file is modified or changes size.
     */
    public String getKey() {
        // For example, "/a/b.jpg" modified 1000 with size 2048 gives "/a/b.jpg-1000-2048".
        return path + "-" + modified + "-" + size;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Medium)) {
            return false;
        }
        Medium medium = (Medium) other;
        // All twelve fields take part, so two objects for the same file are unequal if any one
        // differs, for example the favourite flag.
        return Objects.equals(id, medium.id) && Objects.equals(name, medium.name) && Objects.equals(path, medium.path)
                && Objects.equals(parentPath, medium.parentPath) && modified == medium.modified && taken == medium.taken
                && size == medium.size && status == medium.status && duration == medium.duration && favorite == medium.favorite
                && deletedTS == medium.deletedTS && mediaStoreId == medium.mediaStoreId;
    }

    @Override
    public int hashCode() {
        // This uses the same fields as equals, so equal objects always hash alike.
        return Objects.hash(id, name, path, parentPath, modified, taken, size, status, duration, favorite, deletedTS, mediaStoreId);
    }
}
