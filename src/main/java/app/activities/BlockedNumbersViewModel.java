package app.activities;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.dialog.BlockedNumbersState;

/** The blocked-numbers screen's model: the list it shows. */
public final class BlockedNumbersViewModel extends AndroidViewModel {
    public final BlockedNumbersState blockedNumbers = new BlockedNumbersState();

    public BlockedNumbersViewModel(Application application) {
        super(application);
    }
}
