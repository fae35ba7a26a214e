package app.common;

/**
 * The platform text input adapter of a text field: it serves the one text input node registered
 * on it.
 */
public final class TextInputState {
    public TextInputNode modifierNode;

    public void detach(TextInputNode node) {
        // This is a reference check. Detaching a node that is not the registered one throws and
        // leaves the registration unchanged.
        if (this.modifierNode != node) {
            throw new IllegalStateException("Expected textInputModifierNode to be " + node + " but was " + this.modifierNode);
        }
        this.modifierNode = null;
    }
}
