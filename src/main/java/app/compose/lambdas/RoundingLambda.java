/*
 * Packs three one-argument callbacks into one Function1, chosen through kind by the constructor
 * used. One is an animation frame step that reports how far an Animatable's value moved. Another
 * is a draw pass that shifts the canvas horizontally before drawing an outline. The third places a
 * placeable horizontally from an animated value.
 */
package app.compose.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RoundingLambda extends Lambda implements Function1 {

    public final int kind;
    public final Object source;
    public final Object target;
    /**
     * Time scale for kind 0, horizontal shift for kind 1, fallback x position for kind 2.
     */
    public final float threshold;

    public RoundingLambda(Animatable animatable, float timeScale, Function1 callback) {
        super(1);
        this.kind = 0;
        this.source = animatable;
        this.threshold = timeScale;
        this.target = callback;
    }

    public RoundingLambda(float value, n0.h_2 outline, n0.m_2 brush) {
        super(1);
        this.kind = 1;
        this.threshold = value;
        this.source = outline;
        this.target = brush;
    }

    public RoundingLambda(D0.Q_2 placeable, R.m1_2 state, float fallbackOffset) {
        super(1);
        this.kind = 2;
        this.source = placeable;
        this.target = state;
        this.threshold = fallbackOffset;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                long frameTimeNanos = ((Number) arg).longValue();
                Animatable animatable = (Animatable) this.source;
                // Long.MIN_VALUE marks that no frame has been seen yet, so the first frame starts
                // the clock with 0 elapsed.
                if (animatable.lastFrameTimeNanos == Long.MIN_VALUE) {
                    animatable.lastFrameTimeNanos = frameTimeNanos;
                }
                x.p_2 value = new x.p_2(animatable.velocity);
                float timeScale = this.threshold;
                x.p_2 zeroVector = Animatable.zeroVector;
                long playTimeNanos;
                // A scale of 0 skips the division and takes the play time from internalState.c.
                // Otherwise elapsed nanos are divided and rounded, e.g. 16000000 at scale 2 gives
                // 8000000.
                if (timeScale == 0.0F) {
                    playTimeNanos = animatable.internalState.c(new x.p_2(animatable.velocity), zeroVector, animatable.velocityVector);
                } else {
                    double scaledTime = (frameTimeNanos - animatable.lastFrameTimeNanos) / timeScale;
                    if (Double.isNaN(scaledTime)) {
                        throw new IllegalArgumentException("Cannot round NaN value.");
                    }
                    playTimeNanos = Math.round(scaledTime);
                }
                x.p_2 newValue = (x.p_2) animatable.internalState.m(playTimeNanos, value, zeroVector, animatable.velocityVector);
                animatable.velocityVector = (x.p_2) animatable.internalState.e(playTimeNanos, value, zeroVector, animatable.velocityVector);
                animatable.lastFrameTimeNanos = frameTimeNanos;
                // The reported amount is old minus new, e.g. 40 moving to 30 reports 10.
                float previous = animatable.velocity;
                float current = newValue.a;
                animatable.velocity = current;
                // Reports how far the value moved in this frame
                ((Function1) this.target).invoke(previous - current);
                return Unit.INSTANCE;
            }
            case 1: {
                F0.I_2 drawScope = (F0.I_2) arg;
                drawScope.c();
                float value = this.threshold;
                n0.h_2 outline = (n0.h_2) this.source;
                n0.m_2 brush = (n0.m_2) this.target;

                R6.i drawContext = drawScope.s.t;
                long savedSize = drawContext.I();
                // The canvas is saved and the size recorded, so the finally block undoes the shift
                // and restores the size even if drawing throws.
                drawContext.v().n();
                try {
                    com.google.android.material.datepicker.i transform = (com.google.android.material.datepicker.i) drawContext.t;
                    transform.I(value, 0.0F);
                    n0.r_2 canvas = ((R6.i) transform.t).v();
                    canvas.h(m0.c_2.d(0L), m0.c_2.e(0L));
                    canvas.i();
                    canvas.h(-m0.c_2.d(0L), -m0.c_2.e(0L));
                    p0.d_2.f(drawScope, outline, brush);
                    return Unit.INSTANCE;
                } finally {
                    drawContext.v().j();
                    drawContext.Y(savedSize);
                }
            }
            default: {
                D0.P placementScope = (D0.P) arg;
                x.d_2 animation = ((R.m1_2) this.target).I;
                // The animation's value takes precedence over the fallback; the cast truncates
                // toward zero, e.g. 12.7 places at 12 and -3.7 at -3.
                int floatValue = (int) (animation != null ? ((Number) animation.d()).floatValue() : this.threshold);
                D0.P.f(placementScope, (D0.Q_2) this.source, floatValue, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
