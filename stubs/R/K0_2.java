// R.K0_2: Material 3's TopAppBarColors under its compiled name (Material 3 is not served): the bar's container and title colours, packed Compose colours.
package R;

public final class K0_2 {
    public final long containerColor;
    public final long titleContentColor;

    public K0_2(long containerColor, long titleContentColor) {
        this.containerColor = containerColor;
        this.titleContentColor = titleContentColor;
    }
}
