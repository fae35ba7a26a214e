/*
 * A dialog edits four thumbnail display switches and a spacing value. The constructor inflates the
 * layout, checks that each required child exists, builds a ControlsBinding, fills the switches
 * from AppConfig and wires each row, then shows the dialog with this object as the positive-button
 * listener. Nothing is saved until onClick runs. onClick reads every switch from the binding and
 * writes it, together with the spacing held in the field, to the config's SharedPreferences.
 */
package app.dialog;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.simpleapp.commons.views.MyMaterialSwitch;
import com.simpleapp.commons.views.MyTextView;

import app.activities.ActivityUiHelper;
import app.dialogs.DialogBuilder;
import app.clicks.ClickDispatcher;
import app.config.AppConfig;
import app.core.CoreUtils;
import app.media.ControlsBinding;
import app.layout.ViewBindings;
import app.prefs.PrefsUtils;
import app.export.CustomizationSettings;

public final class ThumbnailSettingsDialog implements android.content.DialogInterface.OnClickListener {
    public final ActivityUiHelper activity;
    public final AppConfig config;
    /**
     * This is the only mutable field. It starts from the saved spacing, and onClick writes
     * whatever value it holds at that moment.
     */
    public int thumbnailSpacing;
    /**
     * This is assigned only after every required child has been found, so onClick can read the
     * switches without null checks.
     */
    public final ControlsBinding viewHolder;

    public ThumbnailSettingsDialog(ActivityUiHelper activityUiHelper) {
        this.activity = activityUiHelper;
        AppConfig appConfig = ViewBindings.getConfig(activityUiHelper);
        this.config = appConfig;
        this.thumbnailSpacing = appConfig.getThumbnailSpacing();
        // The view is inflated without a parent because it becomes the dialog's content rather
        // than joining an existing hierarchy.
        View viewInflate = activityUiHelper.getLayoutInflater().inflate(2131558476, null, false);
        // i always holds the id currently being looked up. If a lookup fails, the exception below
        // can name the first missing child.
        int i = 2131362219;
        MyMaterialSwitch myMaterialSwitch = (MyMaterialSwitch) ViewBindings.findChild(viewInflate, 2131362219);
        if (myMaterialSwitch != null) {
            i = 2131362220;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChild(viewInflate, 2131362220);
            if (relativeLayout != null) {
                i = 2131362221;
                MyMaterialSwitch myMaterialSwitch2 = (MyMaterialSwitch) ViewBindings.findChild(viewInflate, 2131362221);
                if (myMaterialSwitch2 != null) {
                    i = 2131362222;
                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChild(viewInflate, 2131362222);
                    if (relativeLayout2 != null) {
                        i = 2131362223;
                        MyMaterialSwitch myMaterialSwitch3 = (MyMaterialSwitch) ViewBindings.findChild(viewInflate, 2131362223);
                        if (myMaterialSwitch3 != null) {
                            i = 2131362224;
                            RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChild(viewInflate, 2131362224);
                            if (relativeLayout3 != null) {
                                i = 2131362225;
                                MyMaterialSwitch myMaterialSwitch4 = (MyMaterialSwitch) ViewBindings.findChild(viewInflate, 2131362225);
                                if (myMaterialSwitch4 != null) {
                                    i = 2131362226;
                                    RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChild(viewInflate, 2131362226);
                                    if (relativeLayout4 != null) {
                                        i = 2131362227;
                                        MyTextView myTextView = (MyTextView) ViewBindings.findChild(viewInflate, 2131362227);
                                        if (myTextView != null) {
                                            i = 2131362228;
                                            RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChild(viewInflate, 2131362228);
                                            if (relativeLayout5 != null) {
                                                i = 2131362229;
                                                // These last two children are checked for presence
                                                // but are not kept in the binding.
                                                if (((MyTextView) ViewBindings.findChild(viewInflate, 2131362229)) != null) {
                                                    i = 2131362232;
                                                    if (((LinearLayout) ViewBindings.findChild(viewInflate, 2131362232)) != null) {
                                                        // The inflated root itself is the ScrollView that
                                                        // becomes the dialog content.
                                                        ScrollView scrollView = (ScrollView) viewInflate;
                                                        ControlsBinding controlsBinding = new ControlsBinding(scrollView, myMaterialSwitch, relativeLayout, myMaterialSwitch2, relativeLayout2, myMaterialSwitch3, relativeLayout3, myMaterialSwitch4, relativeLayout4, myTextView, relativeLayout5);
                                                        // Rounded corners and file types are read through
                                                        // config getters. Video duration and favorite
                                                        // marking are read straight from prefs and default
                                                        // to true when unset.
                                                        myMaterialSwitch2.setChecked(appConfig.getFileRoundedCorners());
                                                        myMaterialSwitch4.setChecked(appConfig.prefs.getBoolean("show_thumbnail_video_duration", true));
                                                        myMaterialSwitch3.setChecked(appConfig.getShowThumbnailFileTypes());
                                                        myMaterialSwitch.setChecked(appConfig.prefs.getBoolean("mark_favorite_items", true));
                                                        // Each row toggles its own switch through the shared
                                                        // binding, so a row tap changes only the view. The
                                                        // value is persisted later, in onClick.
                                                        relativeLayout2.setOnClickListener(new SwitchToggleClickListener(controlsBinding, 0));
                                                        relativeLayout4.setOnClickListener(new SwitchToggleClickListener(controlsBinding, 1));
                                                        relativeLayout3.setOnClickListener(new SwitchToggleClickListener(controlsBinding, 2));
                                                        relativeLayout.setOnClickListener(new SwitchToggleClickListener(controlsBinding, 3));
                                                        // The spacing row is handed this dialog instead of a
                                                        // switch toggle, so its handler can reach the
                                                        // thumbnailSpacing field.
                                                        relativeLayout5.setOnClickListener(new ClickDispatcher(5, this));
                                                        this.viewHolder = controlsBinding;
                                                        // The label shows the spacing followed by x; for
                                                        // example, a spacing of 3 reads "3x".
                                                        myTextView.setText(this.thumbnailSpacing + "x");
                                                        // Confirming routes to onClick through this
                                                        // listener. The negative button has no listener, so
                                                        // it only closes the dialog and discards any
                                                        // changes.
                                                        DialogBuilder builder = ViewBindings.getDialogBuilder(activityUiHelper).withPositiveButton(2131952739, this)
                                                                .withNegativeButton(2131951847, null);
                                                        ViewBindings.showDialog(activityUiHelper, scrollView, builder, 2131952184, null, false, null, 56);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null. getResourceName turns the id in i
        // into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index is ignored because this listener is only registered for the positive
        // button.
        ControlsBinding controlsBinding = this.viewHolder;
        boolean roundedCorners = ((MyMaterialSwitch) controlsBinding.roundedCornersSwitch).isChecked();
        // The same config object is used as CustomizationSettings to reach its prefs.
        CustomizationSettings settings = this.config;
        CoreUtils.putBoolean(settings.prefs, "file_rounded_corners", roundedCorners);
        boolean videoDuration = ((MyMaterialSwitch) controlsBinding.videoDurationSwitch).isChecked();
        SharedPreferences sharedPreferences = settings.prefs;
        CoreUtils.putBoolean(sharedPreferences, "show_thumbnail_video_duration", videoDuration);
        CoreUtils.putBoolean(sharedPreferences, "show_thumbnail_file_types", ((MyMaterialSwitch) controlsBinding.fileTypesSwitch).isChecked());
        CoreUtils.putBoolean(sharedPreferences, "mark_favorite_items", ((MyMaterialSwitch) controlsBinding.favoriteItemsSwitch).isChecked());
        // The spacing is written even when it has not changed, alongside all four switches.
        PrefsUtils.putInt(sharedPreferences, "thumbnail_spacing", this.thumbnailSpacing);
    }
}
