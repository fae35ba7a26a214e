package shared;

import android.app.Activity;
import android.content.Intent;

import app.toolbar.ListCallback;
import com.simpleapp.commons.activities.AppLockActivity;

import app.layout.AppUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import runtime.ComposeContext;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import R.K0_2;
import app.toolbar.LazyPagesBuilder;
import app.toolbar.ToolbarBar;
import app.toolbar.ToolbarComposables;
import app.toolbar.ToolbarModifiers;
import java.util.Collections;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.collections.immutable.ImmutableList;

/** What the commons screens do on their lifecycle events. */
public final class CallbackBase {
    private CallbackBase() {
    }

    /** A screen that shows while the app is locked first opens the lock screen over it. */
    public static void onActivityResumed(Activity activity) {
        // The lock screen is left out, or resuming it while locked would start another lock screen
        // on top, over and over.
        if (!(activity instanceof AppLockActivity) && AppUtils.getAppLockManager(activity).isLocked()) {
            activity.startActivity(new Intent(activity, AppLockActivity.class));
        }
    }

    /**
     * The blocked-numbers screen (BlockedNumbersContent hands its actions, flags and numbers in this order): the
     * top bar (app.toolbar.ToolbarBar: the bar or, while numbers are selected, the selection bar, then the two
     * blocking switches) over the list (app.toolbar.LazyPagesBuilder). The selected ids live here.
     */
    public static void blockedNumbersScreen(Function0 goBack, Function0 addNumber, Function0 importNumbers, Function0 exportNumbers,
            Function0 setCallerIdApp, boolean primaryFlag, boolean secondaryFlag, boolean isDialerApp, boolean contextFlag,
            boolean blockUnknown, boolean showCheckmarks, Function1 saveBlockUnknown, boolean blockHidden,
            Function1 saveBlockHidden, Iterable numbers, Function1 deleteSelected, Function1 editNumber, Function1 copyNumber,
            ComposeContext composer, int changed, int defaults) {
        U.p_2 c = (U.p_2) composer;
        c.T(-1420235196);
        // The four remember calls take their slots by position. Reordering them, adding one or
        // making one conditional mixes up the values kept from the last pass.
        U.Y_2 selectedIds = (U.Y_2) remember(c, () -> U.Y_2.create(Collections.emptySet()));
        U.Y_2 lastPressed = (U.Y_2) remember(c, () -> U.Y_2.create(null));
        // Starts at -1, which matches no list index.
        U.e0_2 pressedIndex = (U.e0_2) remember(c, () -> U.e0_2.create(-1));
        U.Y_2 clicksDisabled = (U.Y_2) remember(c, () -> U.Y_2.create(false));
        c.q(false);
        // This is read anew each time, so it follows selectedIds without a state of its own. An
        // empty set gives the normal bar and anything else gives the selection bar.
        U.O0_2 selecting = new U.O0_2() {
            @Override
            public Object getValue() {
                return !((Set) selectedIds.getValue()).isEmpty();
            }
        };
        Context context = (Context) c.k(AndroidCompositionLocals_androidKt.getLocalContext());
        v0.a_2 haptics = new v0.a_2((HapticFeedback) c.k(CompositionLocalsKt.getLocalHapticFeedback()));
        boolean canRead = AppUtils.canReadBlockedNumbers(context);
        // numbers must be an ImmutableList or null; any other Iterable fails this cast.
        ImmutableList list = (ImmutableList) numbers;
        Function0 clearSelection = () -> {
            selectedIds.setValue(Collections.emptySet());
            return Unit.INSTANCE;
        };
        // The container is primary only with primaryFlag. Content takes on-primary when either
        // flag is set, so secondaryFlag alone puts on-primary content on the surface color.
        K0_2 colors = new K0_2(primaryFlag ? ToolbarComposables.PRIMARY : ToolbarComposables.SURFACE,
                primaryFlag || secondaryFlag ? ToolbarComposables.ON_PRIMARY : ToolbarComposables.TEXT);
        // The flag after canRead is false for both a null and an empty list.
        ToolbarBar bar = new ToolbarBar(isDialerApp, blockUnknown, showCheckmarks, (k6.z_2) saveBlockUnknown, blockHidden, (k6.z_2) saveBlockHidden,
                selecting, list, selectedIds, clearSelection, (k6.z_2) copyNumber, (ListCallback) deleteSelected, goBack, canRead,
                list != null && !list.isEmpty(), addNumber, importNumbers, exportNumbers);
        // It shares selectedIds and selecting with the bar, so a selection made in the list
        // switches the bar.
        LazyPagesBuilder content = new LazyPagesBuilder(canRead, setCallerIdApp, list, addNumber, selectedIds, copyNumber, deleteSelected, selecting,
                editNumber, lastPressed, pressedIndex, clicksDisabled, haptics);
        // The bar goes first and the list under it, filling the width.
        ColumnKt.Column(ToolbarModifiers.fillSize(null), Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), (Function3) (scope, inner, innerChanged) -> {
            U.p_2 ic = U.p_2.wrap(inner);
            bar.invoke(new n0.u_2(colors.containerColor), a.a_2.y0(ic), colors, 0, 0f, new n0.u_2(colors.titleContentColor), ic, 0);
            LazyDslKt.LazyColumn(ToolbarModifiers.fillWidth(null), null, null, false, null, null, null, false,
                    (Function1) scopeArg -> content.invoke(new D.h_2((LazyListScope) scopeArg)), ic.real, 0, 254);
            return Unit.INSTANCE;
        }, c.real, 0, 0);
    }

    /** remember { init() } in the composer's current group. */
    private static Object remember(U.p_2 composer, Function0 init) {
        Object value = composer.J();
        // init runs only when U.l_2.a comes back. Otherwise the stored value is returned, so each
        // remembered state is made once and then reused.
        if (value == U.l_2.a) {
            value = init.invoke();
            composer.d0(value);
        }
        return value;
    }
}
