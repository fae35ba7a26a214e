/*
 * Routes View clicks to one of several handlers, chosen by the caseIndex fixed at construction;
 * target and payload hold the objects that each branch casts back to the types it expects. The
 * branches dismiss a snackbar after its action runs, update a list adapter's single selection,
 * open and save slideshow settings, forward an adapter item click, open a file picker for a folder
 * picker, run an action for a file picker, copy a hex color to the clipboard, and by default open
 * a ConfirmationDialog over a list of paths. If target or payload does not have the runtime type
 * its branch expects, the click throws a ClassCastException.
 */
package app.ui.feedback;

import app.layout.ViewBindings;
import app.layout.AppUtils;

import app.ui.nodes.SlideshowDialogBinding;

import app.callbacks.DispatchLambda;

import app.prefs.PrefsUtils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.simpleapp.commons.views.MyAppCompatCheckbox;
import com.simpleapp.commons.views.MyFloatingActionButton;
import com.simpleapp.commons.views.MyTextView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lambdas.ActionCallback;
import lambdas.PickerCallback;

import app.linecolor.ConfirmationDialog;
import app.linecolor.FilePickerDialog;
import app.linecolor.RadioGroupDialog;
import app.linecolor.LineColorDialog;

import app.activities.ActivityUiHelper;
import adapters.ClickableAdapter;
import app.media.SlideshowDialog;
import app.callbacks.SelectionAdapter;
import app.callbacks.SelectionViewHolder;
import app.ui.binding.ColorPickerBinding;
import kotlin.collections.CollectionsKt;
import com.bumptech.glide.TextViewUtils;
import app.config.AppConfig;
import files.FileOperations;
import kotlin.jvm.functions.Function0;
import models.SelectableItem;
import pickers.FolderPicker;
import radio.RadioItem;
import kotlin.text.StringsKt;
import widgets.PickerView;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Values 0 to 7 pick a matching branch, and any other value falls through to the default
     * branch.
     */
    public final int caseIndex;
    public final Object target;   // 捕获的外部 this 引用
    public final Object payload;        // 捕获的 lambda 内容

    public ClickDispatcher(Object target, int caseIndex, Object payload) { this.target = target; this.caseIndex = caseIndex; this.payload = payload;}

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                {
                    AccessibleSnackbar tmp1 =  (AccessibleSnackbar)target;
                    View.OnClickListener tmp = (View.OnClickListener) payload;
                    // The listener runs while the bar is still shown, and the dismissal follows
                    // it; if the listener throws, the bar is not dismissed.
                    tmp.onClick(view);
                    tmp1.dismissWithEvent(1);
                    return;
                }
            case 1:
                {
                    SelectionAdapter tmp = (SelectionAdapter) target;
                    SelectionViewHolder tmp1 = (SelectionViewHolder) payload;
                    // getOrNull returns null for any position outside 0..items.size()-1, such as a
                    // negative one, so such clicks change nothing.
                    int position = tmp1.getItemPosition();
                    SelectableItem item = (SelectableItem) CollectionsKt.getOrNull(tmp.items, position);
                    // Clicking the item that is already selected is ignored, so refresh and the
                    // listener fire only on a real change; the comparison uses equals, not
                    // identity.
                    if (item != null && !Objects.equals(tmp.selectedItem, item)) {
                        tmp.selectedItem = item;
                        tmp.refresh();
                        Integer index = position;
                        tmp.selectionListener.invoke(index);
                    }
                    return;
                }
            case 2:
                {
                    // The three choices have ids 0, 1 and 2, and the id is the value stored under
                    // slideshow_animation; when nothing is saved, the preselected id is 1.
                    RadioItem[] items = new RadioItem[3];
                    SlideshowDialog tmp = (SlideshowDialog) target;
                    SlideshowDialogBinding tmp2 = (SlideshowDialogBinding) payload;
                    ActivityUiHelper activity = (ActivityUiHelper) tmp.activity;
                    String string = activity.getString(2131952690);
                    items[0] = new RadioItem(0, string);
                    String string1 = activity.getString(2131953189);
                    items[1] = new RadioItem(1, string1);
                    String string2 = activity.getString(2131952101);
                    items[2] = new RadioItem(2, string2);
                    ArrayList list = CollectionsKt.arrayListOf(items);
                    int current = ViewBindings.getConfig(activity).prefs.getInt("slideshow_animation", 1);
                    // The DispatchLambda with case 7 gets this dialog and its binding, and the
                    // RadioGroupDialog receives it as its callback.
                    DispatchLambda callback = new DispatchLambda(tmp, 7, tmp2);
                    new RadioGroupDialog(activity, list, current, 2131951716, callback, 48);
                    return;
                }
            case 3:
                {
                    // This gives the same ids the radio items use. The text of items[1] gives 1,
                    // the text of items[2] keeps 2, and any other text, including the text of
                    // items[0], gives 0.
                    int animation = 2;
                    SlideshowDialog tmp1 = (SlideshowDialog) target;
                    AlertDialog tmp = (AlertDialog) payload;
                    SlideshowDialogBinding binding = (SlideshowDialogBinding) tmp1.binding;
                    String interval = String.valueOf(((TextInputEditText) binding.intervalValue).getText());
                    // Only empty or all-zero text is replaced, so "000" becomes "5". Text such as
                    // "010" is kept unchanged and parses to 10.
                    if (StringsKt.trimStart(interval, '0').length() == 0) {
                        interval = "5";
                    }
                    Context context = (ActivityUiHelper) tmp1.activity;
                    AppConfig config = ViewBindings.getConfig(context);
                    MyTextView animationValue = (MyTextView) binding.animationValue;
                    String selected = TextViewUtils.getValue(animationValue);
                    // 根据所选动画名称映射为索引，其余名称保持 2
                    if (Objects.equals(selected, context.getString(2131953189))) {
                        animation = 1;
                    } else if (!Objects.equals(selected, context.getString(2131952101))) {
                        animation = 0;
                    }
                    SharedPreferences prefs = config.prefs;
                    prefs.edit().putInt("slideshow_animation", animation).apply();
                    PrefsUtils.putInt(prefs, "slideshow_interval", Integer.parseInt(interval));
                    PrefsUtils.putBoolean(prefs, "slideshow_include_videos", ((MyAppCompatCheckbox) binding.includeVideos).isChecked());
                    PrefsUtils.putBoolean(prefs, "slideshow_include_gifs", ((MyAppCompatCheckbox) binding.includeGifs).isChecked());
                    PrefsUtils.putBoolean(prefs, "slideshow_random_order", ((MyAppCompatCheckbox) binding.randomOrder).isChecked());
                    PrefsUtils.putBoolean(prefs, "slideshow_move_backwards", ((MyAppCompatCheckbox) binding.moveBackwards).isChecked());
                    PrefsUtils.putBoolean(prefs, "loop_slideshow", ((MyAppCompatCheckbox) binding.loopSlideshow).isChecked());
                    ((Function0) tmp1.callback).invoke();
                    tmp.dismiss();
                    return;
                }
            case 4:
                {
                    ClickableAdapter tmp2 = (ClickableAdapter) target;
                    Object tmp = (Object) payload;
                    // The payload is passed to the adapter unchanged, and its type is not checked
                    // here.
                    tmp2.onItemClicked(tmp);
                    return;
                }
            case 5:
                {
                    FolderPicker tmp = (FolderPicker) target;
                    PickerView tmp2 = (PickerView) payload;
                    String path = (String) tmp.path;
                    // The PickerCallback with case 7 is built over the view and the picker and
                    // handed to the new dialog, which also receives the picker's current path.
                    PickerCallback callback = new PickerCallback(tmp2, 7, tmp);
                    ActivityUiHelper activity = (ActivityUiHelper) tmp.activity;
                    new FilePickerDialog(activity, path, false, false, true, false, callback, 2024);
                    return;
                }
            case 6:
                {
                    FilePickerDialog tmp3 = (FilePickerDialog) target;
                    MyFloatingActionButton tmp2 = (MyFloatingActionButton) payload;
                    ActionCallback callback = new ActionCallback(tmp2, 3, tmp3);
                    // The callback is not run directly; it goes through runWithActivity together
                    // with the dialog's activity.
                    ViewBindings.runWithActivity(tmp3.activity, callback);
                    return;
                }
            case 7:
                {
                    LineColorDialog tmp2 = (LineColorDialog) target;
                    ColorPickerBinding tmp = (ColorPickerBinding) payload;
                    MyTextView hexCode = tmp.hexCode;
                    String hex = TextViewUtils.getValue(hexCode);
                    // Copies whatever text hexCode shows at the moment of the click.
                    AppUtils.copyToClipboard(tmp2.activity, hex);
                    return;
                }

            default:
                {
                    FileOperations tmp3 = (FileOperations) target;
                    List tmp= (List) payload;
                    // The payload must be an ArrayList, not just any List, or this cast fails.
                    ArrayList paths = (ArrayList) tmp;
                    ActionCallback callback = new ActionCallback(paths, 4, tmp3);
                    Activity activity = (Activity) tmp3.activity;
                    // The dialog gets an empty message string, and nothing else happens here; any
                    // later work is left to the ActionCallback with case 4 that was built over the
                    // paths.
                    new ConfirmationDialog(activity, "", 2131953000, 0, 0, callback, 120);
                    return;
                }
        }
    }
}
