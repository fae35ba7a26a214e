// Stand-in for the interface app.common.MultiHolder (kind 5) implements: trims an item list by key
// and compares items by key.
package ui;

public interface CountUpdater {
    void updateCounts(ItemList itemList);

    boolean areItemsEqual(Object left, Object right);
}
