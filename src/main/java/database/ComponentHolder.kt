package database

/** A size dialog as MultiActionTask 2 confirms it: its callback takes the chosen size and path. */
interface ComponentHolder {
    /**
     * Nullable and untyped; callers cast it before passing size and path.
     */
    val callback: Any?
}
