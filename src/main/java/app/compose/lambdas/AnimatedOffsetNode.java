/*
 * Keeps a bounds rectangle in view when the viewport shrinks along the scroll axis, and works out
 * how far to scroll toward pending requests. r records each new packed viewport size. When the
 * size shrinks, r checks the bounds: if they were settled under the old size but are not under the
 * new one, it sets hasPendingBounds and launches a scroll coroutine. The static
 * calculateScrollDelta picks which request, or the live bounds, to aim for. It shares one
 * ScrollSpec distance rule with calculateOffsetTarget and isAtTarget.
 */
package app.compose.lambdas;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.layout.AppUtils;
import kotlin.NoWhenBranchMatchedException;

public final class AnimatedOffsetNode extends g0.p_2 implements F0.x_2, F0.l_2 {

    public final ScrollController layoutScope;
    public boolean reverse;
    /**
     * When null, each use falls back to the ScrollSpec looked up through F0.f.i with
     * ScrollSpecLocals.key.
     */
    public ScrollSpec flingSpec;
    public final RequestQueue pendingRequests;

    public ScrollAxis direction;
    /**
     * Bounds seen on the last shrink that r handled; r tests them against the old size to learn
     * whether they were already settled.
     */
    public m0.d_2 previousBounds;
    /**
     * Packed size: r reads the low 32 bits for ordinal 0 and the high 32 bits for ordinal 1; it
     * starts at 0, which calculateScrollDelta checks against 0L before doing anything.
     */
    public long viewportSize;
    public D0.r_2 layoutCoordinates;
    /**
     * Set by r just before it launches; lets calculateScrollDelta fall back to the live bounds
     * when no request is usable.
     */
    public boolean hasPendingBounds;
    /**
     * launchAnimation throws if this is true, and r checks it so that a shrink during a running
     * animation launches nothing.
     */
    public boolean animationRunning;

    @Override
    public final boolean w0() {
        return false;
    }


    @Override
    public final void r(long newSize) {
        long oldSize = this.viewportSize;
        this.viewportSize = newSize;

        // Only a viewport that shrinks along the scroll axis is handled further
        switch (this.direction.ordinal()) {
            case 0: {
                // Growing or equal sizes return early, e.g. low bits 800 to 600 continue, 600 to
                // 800 stop.
                int newWidth = (int) (newSize & 0xffffffffL);
                int oldWidth = (int) (oldSize & 0xffffffffL);
                if (Intrinsics.compare(newWidth, oldWidth) >= 0) {
                    return;
                }
                break;
            }
            case 1: {
                int h = Intrinsics.compare((int) (newSize >> 32), (int) (oldSize >> 32));
                if (h >= 0) {
                    return;
                }
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }

        m0.d_2 currentBounds = this.findBringIntoViewBounds();
        if (currentBounds != null) {
            m0.d_2 previousBoundsRef = this.previousBounds;
            // On the first shrink with bounds there is no history, so the current bounds stand in
            // for the previous ones.
            if (previousBoundsRef == null) {
                previousBoundsRef = currentBounds;
            }

            // hasPendingBounds is set before launching, so a further shrink in the same state
            // cannot start a second launch.
            if (!this.animationRunning && !this.hasPendingBounds && this.isAtTarget(previousBoundsRef, oldSize) && !this.isAtTarget(currentBounds, newSize)) {
                this.hasPendingBounds = true;
                this.launchAnimation();
            }

            this.previousBounds = currentBounds;
        }
    }

    public AnimatedOffsetNode(ScrollAxis direction, ScrollController scope, boolean reverse, ScrollSpec flingSpec) {
        this.direction = direction;
        this.layoutScope = scope;
        this.reverse = reverse;
        this.flingSpec = flingSpec;
        this.pendingRequests = new RequestQueue(0);
        this.viewportSize = 0L;
    }

    public final boolean isAtTarget(m0.d_2 bounds, long viewport) {
        long target = this.calculateOffsetTarget(bounds, viewport);
        // Settled means both offset components are within 0.5; e.g. 0.4 passes, 0.6 does not.
        return Math.abs(m0.c_2.d(target)) <= 0.5F && Math.abs(m0.c_2.e(target)) <= 0.5F;
    }


    public final m0.d_2 findBringIntoViewBounds() {
        // Returns null while the inherited E flag is false, when no coordinates were recorded, or
        // when their K() check fails.
        if (!this.E) return null;
        F0.e0_2 coords = F0.f.u(this);
        D0.r_2 layoutCoordinates = this.layoutCoordinates;
        if (layoutCoordinates != null) {
            if (!layoutCoordinates.K()) {
                layoutCoordinates = null;
            }
            return layoutCoordinates != null ? coords.O(layoutCoordinates, false) : null;
        }
        return null;
    }


    public final void launchAnimation() {
        ScrollSpec activeFling = this.flingSpec;
        if (activeFling == null) {
            activeFling = (ScrollSpec) F0.f.i(this, ScrollSpecLocals.key);
        }

        boolean isAlreadyRunning = this.animationRunning;
        if (!(!isAlreadyRunning)) {
            throw new IllegalStateException("launchAnimation called when previous animation was running".toString());
        }

        Animatable scrollDelta = new Animatable(activeFling.animationSpec());

        // UNDISPATCHED starts the task at once in the caller's thread, inside the v0() scope, up
        // to its first suspension.
        BuildersKt.launch(v0(), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new ScrollAnimationTask(this, scrollDelta, activeFling, null));
    }

    public final long calculateOffsetTarget(m0.d_2 bounds, long viewport) {
        long value = z7.a_2.z0(viewport);
        switch (this.direction.ordinal()) {
            case 1: {
                ScrollSpec activeFling = this.flingSpec;
                if (activeFling == null) {
                    activeFling = (ScrollSpec) F0.f.i(this, ScrollSpecLocals.key);
                }
                // Ordinal 1 measures the a edge and the a-to-c extent; the distance becomes the
                // first component, and the second is 0.
                float scrollDistance = activeFling.calculateScrollDistance(bounds.a, bounds.c - bounds.a, m0.f.d(value));
                return AppUtils.e(scrollDistance, 0.0F);
            }
            case 0: {
                ScrollSpec activeFling = this.flingSpec;
                if (activeFling == null) {
                    activeFling = (ScrollSpec) F0.f.i(this, ScrollSpecLocals.key);
                }
                // Ordinal 0 uses the b edge and the b-to-d extent, and puts the distance in the
                // second component.
                float scrollDistance = activeFling.calculateScrollDistance(bounds.b, bounds.d - bounds.b, m0.f.b(value));
                return AppUtils.e(0.0F, scrollDistance);
            }
        }

        throw new NoWhenBranchMatchedException();
    }

    public static final float calculateScrollDelta(AnimatedOffsetNode node, ScrollSpec activeFling) {
        boolean viewportEmpty = a1.j.a(node.viewportSize, 0L);
        if (viewportEmpty) {
            return 0.0F;
        }
        W.d_2 requests = node.pendingRequests.requests;
        m0.d_2 firstScrollableRect = null;

        // Walks the requests from the newest one and keeps the last that still fits the viewport
        if (requests.u > 0) {
            int lastIndex = requests.u - 1;
            Object[] requestsArray = requests.s;

            while (true) {
                // Providers may return null; such entries are skipped without changing the choice.
                m0.d_2 target = (m0.d_2) ((BoundsRequest) requestsArray[lastIndex]).boundsProvider.invoke();
                if (target != null) {
                    long targetSize = Y4.a_2.e(target.d(), target.c());
                    long viewport = z7.a_2.z0(node.viewportSize);
                    boolean scrollForward;
                    switch (node.direction.ordinal()) {
                        case 0:
                            scrollForward = Float.compare(m0.f.b(targetSize), m0.f.b(viewport)) > 0;
                            break;

                        case 1:
                            scrollForward = Float.compare(m0.f.d(targetSize), m0.f.d(viewport)) > 0;
                            break;

                        default:
                            throw new NoWhenBranchMatchedException();
                    }

                    // A target larger than the viewport stops the walk and is used only if nothing
                    // was kept yet. With A fits, B too big, C fits at indices 0..2, C is kept and
                    // B stops the walk; with A and B both fitting, the result is A.
                    if (scrollForward) {
                        if (firstScrollableRect == null) firstScrollableRect = target;

                        break;
                    }

                    firstScrollableRect = target;
                }

                if (--lastIndex < 0) break;
            }
        }

        if (firstScrollableRect == null) {
            // The live bounds are used only while hasPendingBounds is set; otherwise the delta is
            // 0.
            firstScrollableRect = node.hasPendingBounds ? node.findBringIntoViewBounds() : null;
            if (firstScrollableRect == null) return 0.0F;
        }

        long viewport = z7.a_2.z0(node.viewportSize);
        float scrollDelta;
        switch (node.direction.ordinal()) {
            case 1: {

                scrollDelta = activeFling.calculateScrollDistance(firstScrollableRect.a, firstScrollableRect.c - firstScrollableRect.a, m0.f.d(viewport));
                break;
            }
            case 0: {

                scrollDelta = activeFling.calculateScrollDistance(firstScrollableRect.b, firstScrollableRect.d - firstScrollableRect.b, m0.f.b(viewport));
                break;
            }

            default:
                throw new NoWhenBranchMatchedException();
        }

        return scrollDelta;
    }
}
