package purchase;

import models.TextContent;

import runtime.MutableStateValue;
import runtime.StateValue;

import suspending.SuspendBlock;
import functions.TwoArgFunction;
import continuations.ContinuationHandle;
import scopes.TaskScope;
import basics.UnitValue;
import utils.CommonUtils;
import immutable.ReadOnlyList;
import text.StringChecks;

import com.simpleapp.commons.activities.ManageBlockedNumbersActivity;

import java.util.Iterator;

/**
 * Suspend block that checks the current blocked-numbers list for an entry matching "*".
 */
public final class BlockedNumbersEffect extends SuspendBlock implements TwoArgFunction {
    public final ManageBlockedNumbersActivity $activity;
    public final StateValue $blockedNumbersState;

    public BlockedNumbersEffect(ManageBlockedNumbersActivity manageBlockedNumbersActivity, MutableStateValue stateValue, ContinuationHandle continuation) {
        super(2, continuation);
        this.$activity = manageBlockedNumbersActivity;
        this.$blockedNumbersState = stateValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a fresh copy bound to the same activity and state.
        return ((BlockedNumbersEffect) create((TaskScope) obj, (ContinuationHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        // The copy shares the original state object, so every run reads the latest list.
        return new BlockedNumbersEffect(this.$activity, (MutableStateValue) this.$blockedNumbersState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CommonUtils.throwOnFailure(obj);
        ReadOnlyList numbers = (ReadOnlyList) this.$blockedNumbersState.getValue();
        // A null or empty list does nothing.
        if (numbers != null && !numbers.isEmpty()) {
            Iterator it = numbers.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (StringChecks.matchesText(((TextContent) it.next()).text, "*", false)) {
                    ManageBlockedNumbersActivity manageBlockedNumbersActivity = this.$activity;
                    int i = ManageBlockedNumbersActivity.staticFlag;
                    manageBlockedNumbersActivity.handleWildcardNumbers();
                    break;
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
