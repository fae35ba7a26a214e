package app.listeners;

/** Told which colour of a line colour picker was picked, by its index. */
public interface ColorPickListener {
    /**
     * Gets both the position of the picked colour and the colour value itself.
     */
    void onColorPicked(int index, int color);
}
