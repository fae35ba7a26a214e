package app.pickers;

/** A dialog whose answer is a confirmation, a choice index and a flag; a cancel answers (false, 0, false). */
public final class ChoiceDialog {
    public interface ResultCallback {
        /**
         * A cancel passes false, not null, with choice 0 and flag false.
         */
        void handle(Boolean confirmed, int choice, Boolean flag);
    }

    public final ResultCallback resultCallback;

    public ChoiceDialog(ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }
}
