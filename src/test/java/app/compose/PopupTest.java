package app.compose;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import app.compose.lambdas.ComposeBlock;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** L4, popups: a popup's content is shown once the popup can be placed (ComposeBlock 13 composing it, TaskDispatcher 14 deciding). */
@RunWith(RobolectricTestRunner.class)
public class PopupTest {
    @Test
    public void aPopupCanBePlacedOnceItsContentIsMeasuredInAnAttachedParent() {
        e1.u_2 popup = new e1.u_2();
        // A new popup cannot be positioned before anything has been composed around it.
        assertFalse(popup.getCanCalculatePosition());
        // Gives the content a measured size of half its parent.
        Modifier half = SizeKt.fillMaxSize(Modifier.Companion, 0.5f);
        U.Y_2<Object> content = U.Y_2.create((Function2<Object, Object, Unit>) (composer, changed) -> {
            BoxKt.Box(half, U.p_2.unwrap(composer), 0);
            return Unit.INSTANCE;
        });
        // Composing the screen attaches the popup's parent and measures its content. The flag
        // turns true only after both have happened.
        new ComposedScreen((composer, changed) -> {
            new ComposeBlock(popup, 13, content).invoke(U.p_2.wrap(composer), 0);
            return Unit.INSTANCE;
        });
        assertTrue(popup.getCanCalculatePosition());

        // Attached coordinates alone are not enough: the content must have been measured.
        e1.u_2 unmeasured = new e1.u_2();
        // Borrows the attached parent, so the measured content is the only precondition left
        // unmet.
        unmeasured.setParentLayoutCoordinates(popup.getParentLayoutCoordinates());
        assertFalse(unmeasured.getCanCalculatePosition());
    }
}
