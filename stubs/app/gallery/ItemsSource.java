// app.gallery.ItemsSource: what Compose foundation's lazy grid prefetch reads of a line (its item count), under the name the first commit's prefetch case (ActionLambda 0) uses.
package app.gallery;

public final class ItemsSource {
    public final int count;

    public ItemsSource(int count) {
        this.count = count;
    }
}
