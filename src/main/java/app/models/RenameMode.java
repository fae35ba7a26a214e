package app.models;

/**
 * How a rename reaches a file: through the file system, through the media store's display name,
 * or not at all. The order is the one the pattern rename branches on.
 */
public enum RenameMode {
    /**
     * Don't reorder these: the pattern rename branches on their positions.
     */
    FILE,
    CONTENT_RESOLVER,
    NONE
}
