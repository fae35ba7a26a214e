/*
 * Wraps a DraggableState's delta callback so each applied drag also updates the state's forward
 * and backward flags from the sign of the consumed amount.
 */
package app.compose.lambdas;

public final class DragDeltaHandler implements DeltaFunction {
    public final DraggableState state;

    @Override
    public final float dragBy(float delta) {
        // A NaN delta returns 0 without calling onDelta and leaves both flags as they were.
        if (Float.isNaN(delta)) {
            return 0.0F;
        }
        DraggableState draggable = this.state;
        delta = ((Number)draggable.onDelta.invoke(delta)).floatValue();
        // A consumed 3.5 marks forward only, and a consumed 0 clears both flags.
        Boolean flag = delta > 0.0F;
        draggable.canScrollForward.setValue(flag);
        flag = delta < 0.0F;
        draggable.canScrollBackward.setValue(flag);
        return delta;
    }

    public DragDeltaHandler(DraggableState state) {
        this.state = state;
    }
}
