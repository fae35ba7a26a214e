package groups;

/** Something that lies at a path, such as a file or folder item. */
public interface PathItem {
    /**
     * Each implementer returns its own path; nothing here fixes its form.
     */
    String getPath();
}
