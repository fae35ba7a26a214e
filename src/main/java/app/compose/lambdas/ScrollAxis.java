package app.compose.lambdas;

/** The axis a scrollable container scrolls along. */
public enum ScrollAxis {
    /**
     * Only Vertical is checked for; any other value scrolls along x.
     */
    Vertical,
    Horizontal
}
