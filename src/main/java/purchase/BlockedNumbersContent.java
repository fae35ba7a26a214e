/*
 * Builds the blocked-numbers screen each time it is composed. It captures the activity, two
 * visibility flags and six state holders. On a composition that is not skipped, it remembers two
 * objects in composer slots: a nullable mutable state and a ComposeContent dialog host. It shows
 * that dialog, then hands bound activity methods, unboxed state values and callbacks to
 * CallbackBase.blockedNumbersScreen. The remembered state object is shared by the dialog lambda,
 * the no-argument action and the one-argument handler, so all three read and write the same value.
 */
package purchase;

import app.compose.lambdas.MultiCaseLambda;

import viewmodels.ScopedViewModel;

import runtime.ComposeContext;
import runtime.ComposeToken;
import runtime.ComposerDefaults;
import runtime.MutableStateValue;
import runtime.StateFactory;
import runtime.StateValue;

import app.compose.dialogs.ComposeContent;
import lambdas.LambdaFactory;
import references.BoundMethodRef;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.callbacks.DispatchLambda;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import shared.CallbackBase;

import com.simpleapp.commons.activities.ManageBlockedNumbersActivity;

/**
 * Two-argument composable lambda taking the composer and the change flags. Its captured fields are
 * read again on every invocation, so state changes show up on the next recomposition.
 */
public final class BlockedNumbersContent extends Lambda implements Function2 {
    public final ManageBlockedNumbersActivity $activity;
    public final StateValue $blockedNumbersState;
    public final StateValue $defaultAppState;
    public final StateValue $exportedState;
    public final StateValue $importedState;
    public final StateValue $productsState;
    public final StateValue $purchasedState;
    public final boolean $showExport;
    public final boolean $showImport;

    public BlockedNumbersContent(ManageBlockedNumbersActivity manageBlockedNumbersActivity, boolean z, boolean z2, MutableStateValue purchasedState, MutableStateValue importedState, MutableStateValue exportedState, MutableStateValue defaultAppState, MutableStateValue blockedNumbersState, MutableStateValue productsState) {
        super(2);
        this.$activity = manageBlockedNumbersActivity;
        this.$showImport = z;
        this.$showExport = z2;
        this.$purchasedState = purchasedState;
        this.$importedState = importedState;
        this.$exportedState = exportedState;
        this.$defaultAppState = defaultAppState;
        this.$blockedNumbersState = blockedNumbersState;
        this.$productsState = productsState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        // Skip when the composer reports nothing changed
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.isSkipping()) {
            composer.startGroup(1690957463);
            // On the first composition the slot holds the empty token, so a structural mutable
            // state starting at null is created and stored. Later compositions get back the same
            // instance.
            Object remembered = composer.rememberedValue();
            Object emptyToken = ComposerDefaults.empty;
            if (remembered == emptyToken) {
                remembered = StateFactory.mutableStateOf(null, ComposeToken.structural);
                composer.updateRememberedValue(remembered);
            }
            MutableStateValue sharedState = (MutableStateValue) remembered;
            composer.endGroup(false);
            // Two nested groups wrap the dialog-host lookup, and the two endGroup calls below
            // close them in reverse order. Start and end calls must stay balanced, or the slot
            // positions used on later compositions shift.
            composer.startGroup(1323530669);
            composer.startGroup(698785214);
            Object rememberedContent = composer.rememberedValue();
            if (rememberedContent == emptyToken) {
                // The dialog host starts with false and is created only once per slot. The show
                // call and both handlers below all receive this same instance.
                rememberedContent = new ComposeContent(false);
                composer.updateRememberedValue(rememberedContent);
            }
            ComposeContent composeContent = (ComposeContent) rememberedContent;
            composer.endGroup(false);
            composer.endGroup(false);
            composeContent.show(LambdaFactory.create(1789462541, new MultiCaseLambda(composeContent, sharedState, this.$activity, 8), composer), composer, 6);
            BoundMethodRef finishRef = new BoundMethodRef(0, this.$activity, ManageBlockedNumbersActivity.class, "finish", "finish()V", 0, 10);
            composer.startGroup(1690987276);
            // The action is rebuilt whenever the dialog host instance changes, as well as on first
            // use. This keeps it bound to the current host and to sharedState.
            boolean changed = composer.changed(composeContent);
            Object rememberedAction = composer.rememberedValue();
            if (changed || rememberedAction == emptyToken) {
                rememberedAction = new ScopedViewModel(composeContent, 22, sharedState);
                composer.updateRememberedValue(rememberedAction);
            }
            Function0 noArgFunction = (Function0) rememberedAction;
            composer.endGroup(false);
            BoundMethodRef importRef = new BoundMethodRef(0, this.$activity, ManageBlockedNumbersActivity.class, "tryImportBlockedNumbers", "tryImportBlockedNumbers()V", 0, 11);
            BoundMethodRef exportRef = new BoundMethodRef(0, this.$activity, ManageBlockedNumbersActivity.class, "tryExportBlockedNumbers", "tryExportBlockedNumbers()V", 0, 12);
            BoundMethodRef callerIdRef = new BoundMethodRef(0, this.$activity, ManageBlockedNumbersActivity.class, "maybeSetDefaultCallerIdApp", "maybeSetDefaultCallerIdApp()V", 0, 13);
            // Each Boolean state is unboxed here, so a null value in any of them throws
            // NullPointerException during composition.
            boolean booleanValue = ((Boolean) this.$purchasedState.getValue()).booleanValue();
            boolean booleanValue2 = ((Boolean) this.$importedState.getValue()).booleanValue();
            boolean z = this.$showImport;
            boolean z2 = this.$showExport;
            boolean booleanValue3 = ((Boolean) this.$exportedState.getValue()).booleanValue();
            boolean booleanValue4 = ((Boolean) this.$defaultAppState.getValue()).booleanValue();
            ManageBlockedNumbersActivity activity = this.$activity;
            ActivityCallback activityCallback = new ActivityCallback(activity, 3);
            boolean booleanValue5 = ((Boolean) this.$blockedNumbersState.getValue()).booleanValue();
            ActivityCallback activityCallback2 = new ActivityCallback(activity, 4);
            StateValue productsState = this.$productsState;
            ImmutableList items = (ImmutableList) productsState.getValue();
            // productsState was passed in as a MutableStateValue, so this cast matches the
            // constructor argument. The handler can therefore write to the products state as well
            // as read it.
            DispatchLambda dispatchLambda = new DispatchLambda(activity, 24, (MutableStateValue) productsState);
            composer.startGroup(1691033606);
            boolean changed2 = composer.changed(composeContent);
            Object rememberedHandler = composer.rememberedValue();
            // Rebuilt under the same rule as the no-argument action above: when the host changes
            // or the slot is empty.
            if (changed2 || rememberedHandler == emptyToken) {
                rememberedHandler = new DispatchLambda(composeContent, 23, sharedState);
                composer.updateRememberedValue(rememberedHandler);
            }
            Function1 oneArgFunction = (Function1) rememberedHandler;
            composer.endGroup(false);
            // Arguments are positional and must follow blockedNumbersScreen's parameter order. The
            // last ActivityCallback is created anew on every composition rather than remembered.
            CallbackBase.blockedNumbersScreen(finishRef, noArgFunction, importRef, exportRef, callerIdRef, booleanValue, booleanValue2, z, z2, booleanValue3, booleanValue4, activityCallback, booleanValue5, activityCallback2, items, dispatchLambda, oneArgFunction, new ActivityCallback(activity, 2), composer, 12582912, 0);
        } else {
            // Skipping leaves the previously emitted content of this group in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
