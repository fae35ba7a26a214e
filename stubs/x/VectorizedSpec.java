// x.VectorizedSpec: Compose's VectorizedAnimationSpec over x.p_2 in its compiled form (c = duration, m = value, e = velocity at a play time), handing on to Compose's spec.
package x;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.VectorizedAnimationSpec;

public final class VectorizedSpec {
    public final VectorizedAnimationSpec<AnimationVector1D> spec;

    public VectorizedSpec(VectorizedAnimationSpec<AnimationVector1D> spec) {
        this.spec = spec;
    }

    private static AnimationVector1D vector(p_2 value) {
        return new AnimationVector1D(value.a);
    }

    public long c(p_2 initial, p_2 target, p_2 velocity) {
        return spec.getDurationNanos(vector(initial), vector(target), vector(velocity));
    }

    public Object m(long playTimeNanos, p_2 initial, p_2 target, p_2 velocity) {
        return new p_2(spec.getValueFromNanos(playTimeNanos, vector(initial), vector(target), vector(velocity)).getValue());
    }

    public Object e(long playTimeNanos, p_2 initial, p_2 target, p_2 velocity) {
        return new p_2(spec.getVelocityFromNanos(playTimeNanos, vector(initial), vector(target), vector(velocity)).getValue());
    }
}
