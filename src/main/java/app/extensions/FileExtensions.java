package app.extensions;

import android.content.Context;

import java.io.File;

import app.models.FileItem;

/** Files as commons file items. */
public final class FileExtensions {
    private FileExtensions() {
    }

    /** The item for the file: its path, name, folder flag, child count, size and modified time. */
    public static FileItem toFileItem(Context context, File file) {
        // list() gives null for a file and for a folder it cannot read; both count as 0 children.
        String[] children = file.isDirectory() ? file.list() : null;
        return new FileItem(file.getAbsolutePath(), file.getName(), file.isDirectory(),
                children == null ? 0 : children.length, file.length(), file.lastModified());
    }
}
