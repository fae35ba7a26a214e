/*
 * Packs several unrelated one-argument callbacks into one Function1, picking the body by caseId
 * and reading an int and an object captured at construction. Depending on the case it queues
 * prefetch requests for a run of grid positions, saves a new folder or media column count and
 * refreshes the activity, moves a pager when given true, inserts a collection into a list, runs a
 * focus search and stores its answer, or tints two color-picker views once their dialog exists.
 * Each caseId must be paired with the receiver and argument types that its case casts to, or
 * invoke throws ClassCastException.
 */
package app.gallery;

import lazylayout.ItemSink;

import lazylayout.ListItemState;

import lazylayout.PrefetchDefaults;

import lazylayout.PrefetchRequest;

import holders.DrawContextHolder;

import snapshots.SnapshotFrame;
import snapshots.SnapshotRegistry;

import extensions.ActivityExtensions;

import focus.FocusNode;
import focus.FocusSearch;

import androidx.appcompat.app.AlertDialog;

import colorpicker.ColorPickerDialog;

import bindings.ColorPickerBinding;

import images.ImageViewExtensions;

import android.widget.ImageView;

import com.simpleapp.gallery.activities.MainActivity;
import com.simpleapp.gallery.activities.MediaActivity;
import com.simpleapp.gallery.activities.ViewPagerActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ActionLambda extends Lambda implements Function1 {

    /**
     * Selects the branch in invoke; any value outside 0 to 5 falls through to the color-picker
     * default branch.
     */
    public final int caseId;
    public final int index;
    /**
     * Cast by each case to what it needs: the grid controller, an activity, a collection, an
     * ObjectRef or the color-picker dialog.
     */
    public final Object receiver;

    /**
     * Both constructors store the same three fields with arity 1; only the parameter order
     * differs, so (Object, int, int) and (int, Object, int) pick between them.
     */
    public ActionLambda(Object target, int index, int caseId) {
        super(1);
        this.caseId = caseId;
        this.receiver = target;
        this.index = index;
    }

    public ActionLambda(int value, Object target, int caseId) {
        super(1);
        this.caseId = caseId;
        this.index = value;
        this.receiver = target;
    }

    /**
     * Cases 0 to 3 and the default return Unit; case 4 returns the Boolean from addAll and case 5
     * returns the search answer, with null turned into false.
     */
    @Override
    public final Object invoke(Object argument) {
        int value = this.index;
        Object target = this.receiver;
        Unit completion = Unit.INSTANCE;
        switch (caseId) {
            case 0: {
                ItemSink result = (ItemSink) argument;
                ItemsSource slot = ((GalleryController) target).items;
                // Enters the current snapshot frame and restores it straight away with its read
                // observer, passing a null observer when no frame is current.
                SnapshotFrame holder = SnapshotRegistry.current();
                Function1 snapshotHandler = null;
                if (holder != null) {
                    snapshotHandler = holder.getReadObserver();
                }
                SnapshotRegistry.restore(holder, SnapshotRegistry.enter(holder), snapshotHandler);

                // Queues one request per item of the source at positions value, value+1 up to
                // value+count-1; e.g. value 10 and count 3 gives 10, 11 and 12, and a count of
                // zero queues nothing.
                int index = 0;
                while (index < slot.count) {
                    int position = value + index;
                    result.getClass();
                    // Every request in the run shares the same default constraints.
                    long key = PrefetchDefaults.constraints;
                    ListItemState state = result.state;
                    DrawContextHolder canvas = state.holder;
                    // Items whose state has no draw holder are skipped, so fewer than count
                    // requests may be queued.
                    if (canvas != null) {
                        result.requests.add(new PrefetchRequest(canvas, position, key, state.scheduler));
                    }
                    index++;
                }
                return completion;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(argument, "it");
                int position = (Integer) argument;
                // Only a changed count is saved and refreshes the screen; picking the current
                // count again does nothing.
                if (value != position) {
                    MainActivity activity = (MainActivity) target;
                    ActivityExtensions.getConfig(activity).setFolderColumnCount(position);
                    int flag = MainActivity.sharedFlag;
                    activity.refreshItems();
                }
                return completion;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(argument, "it");
                int position = (Integer) argument;
                // Same rule as the folder case: an unchanged media count leaves config and screen
                // untouched.
                if (value != position) {
                    MediaActivity activity = (MediaActivity) target;
                    ActivityExtensions.getConfig(activity).setMediaColumnCount(position);
                    ArrayList arrayList = MediaActivity.sharedMedia;
                    activity.refreshItems();
                }
                return completion;
            }
            case 3:
                // The argument is unboxed directly, so null throws NullPointerException; the pager
                // only moves to the captured position on true.
                if ((Boolean) argument) {
                    int i = ViewPagerActivity.sharedFlag;
                    ((ViewPagerActivity) target).showPosition(value);
                }
                return completion;
            case 4:
                // Inserts the captured collection at index value, so value must lie between 0 and
                // the list size or addAll throws IndexOutOfBoundsException.
                return ((List)argument).addAll(value, (Collection)target);
            case 5: {
                // The answer is written into the shared ObjectRef before returning, so the caller
                // can still tell a null answer apart from false.
                Boolean result = FocusSearch.searchChild((FocusNode) argument, value);
                ((Ref.ObjectRef) target).element = result;
                return result != null ? result.booleanValue() : false;
            }
            // Runs with the built AlertDialog: stores it on the picker, then tints the hex arrow
            // and the hue cursor with the captured int.
            default: {
                AlertDialog alertDialog = (AlertDialog) argument;
                Intrinsics.checkNotNullParameter(alertDialog, "alertDialog");
                ColorPickerDialog dialog = (ColorPickerDialog) target;
                dialog.dialog = alertDialog;
                ColorPickerBinding binding = dialog.binding;
                ImageView hexArrow = (ImageView) binding.hexArrow;
                Intrinsics.checkNotNullExpressionValue(hexArrow, "colorPickerHexArrow");
                ImageViewExtensions.applyColorFilter(hexArrow, value);
                ImageView hueCursor = (ImageView) binding.hueCursor;
                Intrinsics.checkNotNullExpressionValue(hueCursor, "colorPickerHueCursor");
                ImageViewExtensions.applyColorFilter(hueCursor, value);
                return completion;
            }
        }
    }
}
