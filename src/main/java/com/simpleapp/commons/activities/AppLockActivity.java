package com.simpleapp.commons.activities;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.simpleapp.commons.R;

import androidx.activity.OnBackPressedDispatcherKt;

import app.activities.ActivityUiHelper;
import app.compose.lambdas.ActionDispatchLambda;
import app.dialog.MultiCallbackLambda;
import app.export.AppLockManager;
import app.layout.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import security.PasswordViewModel;

/** Asks for the app's password while the app is locked; the right one unlocks it. */
public class AppLockActivity extends ActivityUiHelper {
    public PasswordViewModel viewModel;
    /** Hears each second of a lockout countdown. */
    public Function1<Integer, Unit> countdownTick;
    private TextView countdownText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_lock);
        AppLockManager lockManager = AppUtils.getAppLockManager(this);
        viewModel = new PasswordViewModel(lockManager.config);
        countdownText = findViewById(R.id.app_lock_countdown);
        EditText password = findViewById(R.id.app_lock_password);
        Button unlock = findViewById(R.id.app_lock_unlock);
        // While a countdown runs, the button is disabled and the seconds left are shown. Otherwise
        // the text is cleared.
        viewModel.setOnChange(() -> {
            boolean waiting = viewModel.isCountdownRunning();
            unlock.setEnabled(!waiting);
            countdownText.setText(waiting ? getString(R.string.try_again_in, viewModel.getSecondsLeft()) : "");
        });
        // One tick listener is shared by the start below and by every password check.
        countdownTick = new ActionDispatchLambda(2, viewModel);
        viewModel.startCountdown(countdownTick);
        // Back leaves the app locked and closes it (MultiCallbackLambda 21).
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new MultiCallbackLambda(21, this));
        unlock.setOnClickListener(view -> {
            if (viewModel.checkPassword(password.getText().toString(), countdownTick)) {
                // The app is unlocked before the screen closes, so whatever shows next finds it
                // unlocked.
                lockManager.unlock();
                finish();
            } else {
                // A wrong entry is cleared, so the next attempt starts from an empty field.
                password.setText("");
                AppUtils.showToast(this, R.string.wrong_password, 0);
            }
        });
    }
}
