package app.activities;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import java.util.ArrayList;

import app.compose.lambdas.ContactsLambda;
import app.dialog.BlockedNumbersState;
import app.export.Helpers;
import app.layout.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The blocked-numbers screen's model: the list it shows. */
public final class BlockedNumbersViewModel extends AndroidViewModel {
    public final BlockedNumbersState blockedNumbers = new BlockedNumbersState();

    public BlockedNumbersViewModel(Application application) {
        super(application);
    }

    /**
     * Reloads the list off the main thread (after an add or delete, DispatchLambda 22 / 24): ContactsLambda 5
     * reads the numbers with their contact names, named ones first. Its list goes to the state here until
     * MultiCallbackLambda (kind 23 does this step) compiles.
     */
    public void refresh() {
        Application app = getApplication();
        Helpers.ensureBackgroundThread(() -> {
            Function1<ArrayList, Unit> loaded = list -> {
                blockedNumbers.listState.setValue(d7.e_2.Z(list));
                return Unit.INSTANCE;
            };
            new ContactsLambda(app, 5, loaded).invoke(AppUtils.getContactNamesByNumber(app));
            return Unit.INSTANCE;
        });
    }
}
