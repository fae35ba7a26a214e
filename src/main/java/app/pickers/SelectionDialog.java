package app.pickers;

/** A dialog whose answer is a confirmation and the index selected; a cancel answers (false, 0). */
public final class SelectionDialog {
    public interface SelectionCallback {
        /**
         * A cancel passes false with index 0, so check confirmed before using index.
         */
        void deliver(Boolean confirmed, int index);
    }

    public final SelectionCallback selectionCallback;

    public SelectionDialog(SelectionCallback selectionCallback) {
        this.selectionCallback = selectionCallback;
    }
}
