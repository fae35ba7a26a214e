package adapters;

/** An adapter whose rows hand their item to it when tapped (ClickDispatcher 4 is the row's listener). */
public interface ClickableAdapter {
    /**
     * Called with the tapped row's item; the row's position is not passed.
     */
    void onItemClicked(Object item);
}
