// x.d_2: Compose's Animatable under its compiled name (d = the current value), over Compose's own.
package x;

public final class d_2 {
    public final androidx.compose.animation.core.Animatable<Float, ?> animatable;

    public d_2(androidx.compose.animation.core.Animatable<Float, ?> animatable) {
        this.animatable = animatable;
    }

    public Object d() {
        return animatable.getValue();
    }
}
