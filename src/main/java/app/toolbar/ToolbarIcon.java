package app.toolbar;

/** The navigation icon a toolbar shows: a back arrow, or a cross while there are unsaved changes. */
public enum ToolbarIcon {
    /**
     * The order fixes ordinal(): Cross is 0 and Arrow is 1.
     */
    Cross,
    Arrow
}
