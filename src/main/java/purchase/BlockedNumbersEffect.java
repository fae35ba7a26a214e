/*
 * Runs as a coroutine body that scans the current blocked-number list once. If any entry's text
 * contains an asterisk, it calls the activity's handleWildcardNumbers. invoke builds a fresh copy
 * through create, bound to the given continuation, and runs invokeSuspend at once. The body has no
 * suspension points, so it always finishes in a single step.
 */
package purchase;

import models.TextContent;

import runtime.MutableStateValue;
import runtime.StateValue;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.text.StringsKt;

import com.simpleapp.commons.activities.ManageBlockedNumbersActivity;

import java.util.Iterator;

public final class BlockedNumbersEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ManageBlockedNumbersActivity $activity;
    public final StateValue $blockedNumbersState;

    public BlockedNumbersEffect(ManageBlockedNumbersActivity manageBlockedNumbersActivity, MutableStateValue stateValue, Continuation continuation) {
        super(2, continuation);
        this.$activity = manageBlockedNumbersActivity;
        this.$blockedNumbersState = stateValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is created for each launch, so no state carries over between runs other
        // than the captured activity and list state.
        return ((BlockedNumbersEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BlockedNumbersEffect(this.$activity, (MutableStateValue) this.$blockedNumbersState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result handed back into the coroutine is rethrown here, before any work
        // starts.
        ResultKt.throwOnFailure(obj);
        ImmutableList numbers = (ImmutableList) this.$blockedNumbersState.getValue();
        // A null or empty list does nothing.
        if (numbers != null && !numbers.isEmpty()) {
            Iterator it = numbers.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (StringsKt.contains(((TextContent) it.next()).text, "*", false)) {
                    ManageBlockedNumbersActivity manageBlockedNumbersActivity = this.$activity;
                    int i = ManageBlockedNumbersActivity.staticFlag;
                    manageBlockedNumbersActivity.handleWildcardNumbers();
                    // Stopping after the first match means the handler runs at most once per run,
                    // however many wildcard entries there are.
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
