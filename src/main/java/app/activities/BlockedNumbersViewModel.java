package app.activities;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.compose.lambdas.ContactsLambda;
import app.dialog.BlockedNumbersState;
import app.dialog.MultiCallbackLambda;
import app.export.Helpers;
import app.layout.AppUtils;

/** The blocked-numbers screen's model: the list it shows. */
public final class BlockedNumbersViewModel extends AndroidViewModel {
    /**
     * The state belongs to the view model, so it outlasts the activity being recreated.
     */
    public final BlockedNumbersState blockedNumbers = new BlockedNumbersState();

    public BlockedNumbersViewModel(Application application) {
        super(application);
    }

    /**
     * Reloads the list off the main thread (after an add or delete, DispatchLambda 22 / 24): ContactsLambda
     * 5 reads the blocked numbers with their contacts' names, named ones first, into the list state
     * (MultiCallbackLambda 23).
     */
    public void refresh() {
        Application app = getApplication();
        // The name lookup runs inside the background task too, not on the caller's thread. The
        // application context is used, not an activity.
        Helpers.ensureBackgroundThread(() -> new ContactsLambda(app, 5, new MultiCallbackLambda(23, blockedNumbers))
                .invoke(AppUtils.getContactNamesByNumber(app)));
    }
}
