package app.models;

import groups.PathItem;

/**
 * A file or folder of the commons file dialogs (also called FileDirItem and FileEntry): its path,
 * name, whether it is a folder, how many children it has, its size and last modified time.
 */
public class FileItem implements PathItem, Comparable<FileItem> {
    public String path;
    public String name;
    public boolean isDirectory;
    public int childCount;
    public long size;
    public long lastModified;

    public FileItem(String path, String name, boolean isDirectory, int children, long size, long modified) {
        this.path = path;
        this.name = name;
        this.isDirectory = isDirectory;
        this.childCount = children;
        this.size = size;
        this.lastModified = modified;
    }

    @Override
    public String getPath() {
        return path;
    }

    public int getChildren() {
        return childCount;
    }

    public long getModified() {
        return lastModified;
    }

    /** Folders first, then by name, ignoring case. */
    @Override
    public int compareTo(FileItem other) {
        // Folders sort before files whatever their names.
        if (isDirectory != other.isDirectory) {
            return isDirectory ? -1 : 1;
        }
        // Case-insensitive, so names that differ only in case compare as equal. name must not be
        // null.
        return name.compareToIgnoreCase(other.name);
    }
}
