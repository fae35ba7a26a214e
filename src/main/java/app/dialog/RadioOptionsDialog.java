package app.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CompoundButton;

import com.simpleapp.gallery.R;

import app.activities.ActivityUiHelper;
import app.compose.lambdas.ActionDispatchLambda;
import app.config.AppConfig;
import app.layout.ViewBindings;
import app.layout.ViewFinder;
import app.media.HeaderBinding;
import kotlin.jvm.functions.Function0;

/**
 * The folder style and media count dialog of the folder grid: once shown, the saved choices are
 * checked (ActionDispatchLambda default); OK saves both and runs the callback.
 */
public final class RadioOptionsDialog implements DialogInterface.OnClickListener {
    public final ActivityUiHelper activity;
    public final AppConfig config;
    public final HeaderBinding binding;
    public final Function0 callback;
    /** Set once the choices shown are the saved ones. */
    public boolean isSetUp;
    /** The ActionDispatchLambda case that sets this dialog up (its default case). */
    private static final int SETUP_CASE = 29;

    public RadioOptionsDialog(ActivityUiHelper activity, Function0 callback) {
        this.activity = activity;
        this.callback = callback;
        this.config = ViewBindings.getConfig(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_change_folder_style, null, false);
        this.binding = new HeaderBinding(view, ViewFinder.require(view, R.id.dialog_radio_folder_style),
                ViewFinder.require(view, R.id.dialog_radio_folder_square), ViewFinder.require(view, R.id.dialog_radio_folder_rounded_corners),
                ViewFinder.require(view, R.id.dialog_radio_folder_count_holder), ViewFinder.require(view, R.id.dialog_radio_folder_count_line),
                ViewFinder.require(view, R.id.dialog_radio_folder_count_brackets), ViewFinder.require(view, R.id.dialog_radio_folder_count_none));
        // Once shown, ActionDispatchLambda's default case checks the saved choices and sets the listeners up.
        ViewBindings.setupDialogStuff(activity, view, ViewBindings.getDialogBuilder(activity)
                .setPositiveButton(2131952739, this).setNegativeButton(2131951847, null), R.string.folder_style, null, true,
                new ActionDispatchLambda(SETUP_CASE, this), 0);
    }

    /**
     * Runs from the setup case once the dialog is shown: the dialog is marked set up, then the
     * count choices are refreshed.
     */
    public void finishSetup() {
        isSetUp = true;
        refreshState();
    }

    /** The media count choices matter only while a count is shown with the name; brackets need the count. */
    public void refreshState() {
        ((View) binding.countOptionTwo).setEnabled(true);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Style 1 if the first option is checked, otherwise 2, so with neither checked 2 is saved.
        config.setFolderStyle(((CompoundButton) binding.styleOptionOne).isChecked() ? 1 : 2);
        // Count mode 1 for the first option and 2 for the second; anything else, even nothing
        // checked, saves 3.
        config.setFolderCountMode(((CompoundButton) binding.countOptionOne).isChecked() ? 1
                : ((CompoundButton) binding.countOptionTwo).isChecked() ? 2 : 3);
        // Runs only after both values are saved.
        callback.invoke();
    }
}
