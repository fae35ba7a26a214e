package listeners;

import android.content.DialogInterface;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import app.config.AppConfig;
import app.gallery.ViewTypeDialog;
import app.media.TaggedHolder;
import kotlin.jvm.functions.Function0;

/**
 * A dialog's button handler chosen by kind. Kind 0 is the view type dialog's positive button: it
 * saves grid (1) or list (2) for the folders, or for the media of one folder or of all folders,
 * then runs the dialog's callback.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Every kind is handled as the view type dialog's positive button.
        ViewTypeDialog viewTypeDialog = (ViewTypeDialog) target;
        TaggedHolder binding = (TaggedHolder) viewTypeDialog.binding;
        AppConfig config = (AppConfig) viewTypeDialog.settings;
        RadioGroup radioGroup = (RadioGroup) binding.aux;
        // Grid only when the first button is checked; another button, or none checked (-1), means
        // list.
        int viewType = radioGroup.getCheckedRadioButtonId() == ((CompoundButton) binding.aux2).getId() ? 1 : 2;
        String path = (String) viewTypeDialog.selected;
        if (viewTypeDialog.isFolderMode) {
            config.setFolderViewType(viewType);
            // Only folder mode also saves the show-all switch.
            config.setShowAll(((CompoundButton) binding.data).isChecked());
        } else if (((CompoundButton) binding.result).isChecked()) {
            // Only this folder gets the type; the type for all folders' media stays as it was.
            config.saveFolderViewType(path, viewType);
        } else {
            // Drops any type saved for this folder before setting the type for all folders' media.
            config.removeFolderViewType(path);
            config.setViewTypeFiles(viewType);
        }
        ((Function0) viewTypeDialog.callback).invoke();
    }
}
