/*
 * Modifier node linking a text input state to layout: on attach it registers itself as the state's
 * modifierNode, on detach it asks the state to detach it, and each text layout result delivered to
 * it, for instance by MultiHolder.runNodeUpdates, is stored in resultState for readers.
 */
package app.common;

import nodes.NodeLifecycle;
import nodes.NodeMarker;
import nodes.TextLayoutReceiver;
import nodes.TextLayoutResult;

import editing.ViewState;

import keyboard.KeyboardState;

import modifiers.ModifierNode;

import state.StatePolicy;
import state.ObservableState;
import state.StateFactory;

public final class TextInputNode extends ModifierNode
        implements NodeLifecycle,
        TextLayoutReceiver,
        NodeMarker {

    public TextInputState inputState;

    public ViewState viewState;

    public KeyboardState keyboardState;

    public final ObservableState resultState = StateFactory.createState(null, StatePolicy.NEVER);

    public TextInputNode(
            TextInputState inputState,
            ViewState viewState,
            KeyboardState keyboardState) {
        this.inputState = inputState;
        this.viewState = viewState;
        this.keyboardState = keyboardState;
    }

    @Override
    public final void onDetach() {
        this.inputState.detach(this);
    }

    @Override
    public final void onAttach() {
        TextInputState inputState = this.inputState;
        // Attaching while another node is still registered throws IllegalStateException and leaves
        // the existing registration in place.
        if (inputState.modifierNode == null) {
            inputState.modifierNode = this;
            return;
        }
        throw new IllegalStateException(
                "Expected textInputModifierNode to be null".toString());
    }

    @Override
    public final void onLayoutResult(TextLayoutResult result) {
        this.resultState.setValue(result);
    }
}
