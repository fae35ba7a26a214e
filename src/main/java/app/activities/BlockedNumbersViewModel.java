package app.activities;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.dialog.BlockedNumbersState;
import app.export.Helpers;
import app.layout.AppUtils;
import kotlin.Unit;

/** The blocked-numbers screen's model: the list it shows. */
public final class BlockedNumbersViewModel extends AndroidViewModel {
    public final BlockedNumbersState blockedNumbers = new BlockedNumbersState();

    public BlockedNumbersViewModel(Application application) {
        super(application);
    }

    /**
     * Reloads the list off the main thread (after an add or delete, DispatchLambda 22 / 24). Issue 17's
     * join with ContactsLambda 5 adds the contact names and their order here.
     */
    public void refresh() {
        Application app = getApplication();
        Helpers.ensureBackgroundThread(() -> {
            blockedNumbers.listState.setValue(d7.e_2.Z(AppUtils.getBlockedNumbers(app)));
            return Unit.INSTANCE;
        });
    }
}
