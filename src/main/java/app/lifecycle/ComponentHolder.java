/*
 * Holds two untyped slots, value and extra, whose contents depend on the kind fixed by the
 * constructor. Methods cast value and extra without checking kind, so each method may only be
 * called on a holder built for it. One group of methods keeps a growable int array in value,
 * filled with -1 for empty slots, plus a list of SpanEntry positions in extra that moves whenever
 * slots are inserted or deleted. Another group keeps pooled RecordInfo records keyed by
 * ItemHolder. Others cover an event-name registry, a lazily loaded extractor constructor, a helper
 * factory, bottom sheet insets and dialog or view binding setup.
 */
package app.lifecycle;

import androidx.viewbinding.ViewBinding;

import app.collection.IndexedArray;
import app.collection.Sentinels;
import app.collection.SimpleMap;

import app.compose.lambdas.SheetInsetsHandler;

import app.dialogs.DialogBuilder;

import app.extension.ExtensionLoader;

import app.helper.ContextHelper;
import app.helper.Helper;
import app.helper.HelperFactory;

import app.layout.AppUtils;
import app.layout.ViewBindings;

import app.media.HeaderBinding;

import app.recycler.ItemHolder;
import app.recycler.RecordInfo;
import app.recycler.SpanEntry;

import app.registry.Entry;

import app.config.AppConfig;

import app.view.InsetsImpl;
import app.view.InsetsListener;
import app.view.ItemInfo;
import app.view.WindowInsetsHolder;

import android.app.Activity;
import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.canhub.cropper.CropImageView;
import behavior.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.simpleapp.commons.views.MyAppCompatCheckbox;
import com.simpleapp.commons.views.MyCompatRadioButton;
import com.simpleapp.commons.views.MyDialogViewPager;
import com.simpleapp.commons.views.MyScrollView;
import com.simpleapp.commons.views.MyTextView;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ComponentHolder
        implements HelperFactory, ViewBinding, InsetsListener {
    /**
     * Chosen by the constructor and never changed afterwards; getRoot, clear and toString switch
     * on it, while every other method simply assumes the right kind.
     */
    public final int kind;

    /**
     * Primary slot: a map, view, context, int array, loader or callback depending on kind, cast
     * back on every access.
     */
    public Object value;
    /**
     * Secondary slot, also cast on every access; its type follows the constructor that set it.
     */
    public Object extra;
    /**
     * Kind 0 pairs an empty HashMap in value with the factory in extra; ListenerRemover deletes
     * entries from a HashMap held in value.
     */
    public ComponentHolder(app.factory.InstanceFactory target) {
        this.kind = 0;
        this.value = new HashMap();
        this.extra = target;
    }

    /**
     * Kind 17 keeps the RelativeLayout in value, which getRoot's default branch returns, and list
     * in extra.
     */
    public ComponentHolder(RelativeLayout view, MyTextView title, MyTextView list) {
        this.kind = 17;
        this.value = view;
        this.extra = list;
    }

    /**
     * Leaves value and extra null; ensureCapacity allocates the int array on first use, and the
     * array methods below all check for a null array.
     */
    public ComponentHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 18 inflates a layout, looks up each required child in turn and fails at the first
     * missing one; once all are found, it fills the radio labels, checks the stored settings and
     * shows the dialog.
     */
    public ComponentHolder(Activity activity) {
        this.kind = 18;
        this.value = activity;
        final LayoutInflater from = activity.getLayoutInflater();
        // Inflated without a parent, so the returned view is the layout root, later cast to
        // ScrollView and handed to showDialog.
        View view = from.inflate(2131558475, (ViewGroup) null, false);
        // n always holds the ID of the lookup in progress, so the exception at the end names the
        // first child not found; if the second lookup returns null, n still holds that second ID.
        int n = 2131362061;
        final MyAppCompatCheckbox myAppCompatCheckbox = (MyAppCompatCheckbox) ViewBindings.findView(view, 2131362061);
        if (myAppCompatCheckbox != null) {
            n = 2131362062;
            if (((LinearLayout) ViewBindings.findView(view, 2131362062)) != null) {
                n = 2131362063;
                final MyCompatRadioButton myCompatRadioButton = (MyCompatRadioButton) ViewBindings.findView(view, 2131362063);
                if (myCompatRadioButton != null) {
                    n = 2131362064;
                    final MyCompatRadioButton radio_date_yyyy_mm_dd = (MyCompatRadioButton) ViewBindings.findView(view, 2131362064);
                    if (radio_date_yyyy_mm_dd != null) {
                        n = 2131362065;
                        final MyCompatRadioButton radio_date_d_mm_yyyy = (MyCompatRadioButton) ViewBindings.findView(view, 2131362065);
                        if (radio_date_d_mm_yyyy != null) {
                            n = 2131362066;
                            final RadioGroup radio_group = (RadioGroup) ViewBindings.findView(view, 2131362066);
                            if (radio_group != null) {
                                n = 2131362067;
                                final MyCompatRadioButton radio_date_dd_mm_yyyy = (MyCompatRadioButton) ViewBindings.findView(view, 2131362067);
                                if (radio_date_dd_mm_yyyy != null) {
                                    n = 2131362068;
                                    final MyCompatRadioButton radio_date_mmmm_d_yyyy = (MyCompatRadioButton) ViewBindings.findView(view, 2131362068);
                                    if (radio_date_mmmm_d_yyyy != null) {
                                        n = 2131362069;
                                        final MyCompatRadioButton radio_date_mm_dd_yyyy = (MyCompatRadioButton) ViewBindings.findView(view, 2131362069);
                                        if (radio_date_mm_dd_yyyy != null) {
                                            n = 2131362070;
                                            final MyCompatRadioButton radio_date_dd_d_mmmm_yyyy = (MyCompatRadioButton) ViewBindings.findView(view, 2131362070);
                                            if (radio_date_dd_d_mmmm_yyyy != null) {
                                                n = 2131362071;
                                                final MyCompatRadioButton radio_date_mmm_d_yyyy = (MyCompatRadioButton) ViewBindings.findView(view, 2131362071);
                                                if (radio_date_mmm_d_yyyy != null) {
                                                    // The inflated root must itself be a ScrollView, or
                                                    // this cast throws ClassCastException.
                                                    final ScrollView scrollview = (ScrollView) view;
                                                    final View value = ViewBindings.findView(view, 2131363244);
                                                    if (value != null) {
                                                        final ImageView image = (ImageView) value;
                                                        // The binding of the found views goes into extra,
                                                        // while the Activity stays in value.
                                                        this.extra = new HeaderBinding(scrollview, myAppCompatCheckbox, myCompatRadioButton, radio_date_yyyy_mm_dd, radio_date_d_mm_yyyy, radio_group, radio_date_dd_mm_yyyy, radio_date_mmmm_d_yyyy, radio_date_mm_dd_yyyy, radio_date_dd_d_mmmm_yyyy, radio_date_mmm_d_yyyy);
                                                        // Each button's label is the current date rendered
                                                        // by formatDate in one pattern; the switch below
                                                        // checks the button whose pattern equals the stored
                                                        // setting.
                                                        String date=formatDate("dd.MM.yyyy");
                                                        (  radio_date_dd_mm_yyyy).setText(date);
                                                        (  radio_date_mmm_d_yyyy).setText(formatDate("dd/MM/yyyy"));
                                                        ( radio_date_dd_d_mmmm_yyyy ).setText(formatDate("MM/dd/yyyy"));
                                                        ( radio_date_d_mm_yyyy ).setText(formatDate("yyyy-MM-dd"));
                                                        ( radio_date_yyyy_mm_dd ).setText(formatDate("d MMMM yyyy"));
                                                        (  radio_date_mm_dd_yyyy ).setText(formatDate("MMMM d yyyy"));
                                                        (  radio_date_mmmm_d_yyyy ).setText(formatDate("MM-dd-yyyy"));
                                                        (  myCompatRadioButton ).setText(formatDate("dd-MM-yyyy"));
                                                        AppConfig config = AppUtils.config(activity);
                                                        boolean is24HourFormat = DateFormat.is24HourFormat(config.context);
                                                        // When no use_24_hour_format preference is stored,
                                                        // the checkbox follows the system 24-hour setting.
                                                        myAppCompatCheckbox.setChecked(config.prefs.getBoolean("use_24_hour_format", is24HourFormat));
                                                        String dateFormat = AppUtils.config(activity).getDateFormat();
                                                        // Matches by exact string: a stored "dd.MM.yyyy"
                                                        // checks radio_date_dd_mm_yyyy, whose label used
                                                        // that same pattern; any unmatched value, including
                                                        // "dd-MM-yyyy", falls to the default and checks
                                                        // myCompatRadioButton.
                                                        switch (dateFormat) {
                                                            case "d MMMM yyyy":
                                                                radio_date_yyyy_mm_dd.setChecked(true);
                                                                break;
                                                            case "dd.MM.yyyy":
                                                                radio_date_dd_mm_yyyy.setChecked(true);
                                                                break;
                                                            case "yyyy-MM-dd":
                                                                radio_date_d_mm_yyyy.setChecked(true);
                                                                break;
                                                            case "MM/dd/yyyy":
                                                                radio_date_dd_d_mmmm_yyyy.setChecked(true);
                                                                break;
                                                            case "dd/MM/yyyy":
                                                                radio_date_mmm_d_yyyy.setChecked(true);                                                                break;


                                                            case "MMMM d yyyy":
                                                                radio_date_mm_dd_yyyy.setChecked(true);
                                                                                                                            break;
                                                            case "MM-dd-yyyy":
                                                                radio_date_mmmm_d_yyyy.setChecked(true);                                                                break;
                                                            default:
                                                                myCompatRadioButton.setChecked(true);
                                                                break;
                                                        }
                                                        // The positive button gets a ButtonCallback built
                                                        // with code 12 and this holder, and the negative
                                                        // button has a null handler.
                                                        ViewBindings.showDialog(
                                                                activity,
                                                                scrollview,
                                                                ViewBindings.dialogBuilder(activity).positiveButton(2131952739, new app.dialog.ButtonCallback(12, this)).negativeButton(2131951847, null),
                                                                0,
                                                                null,
                                                                false,
                                                                null,
                                                                60);
                                                        return;
                                                    }
                                                    // Reached only when the last child is missing, so
                                                    // the error names that ID instead of the previous
                                                    // one.
                                                    n = 2131363244;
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
        // Reports the missing child by resource name, using whichever ID n held when the lookup
        // chain broke.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    /**
     * Kind 4 keeps the cache in extra and leaves value null.
     */
    public ComponentHolder(androidx.constraintlayout.core.Cache cache) {
        this.kind = 4;
        this.extra = cache;
    }

    /**
     * Kind 3 pairs the application context with a new DefaultConfig; create() casts them back to
     * Context and HelperFactory.
     */
    public ComponentHolder(Context signerConfiguration) {
        this.kind = 3;
        app.defaults.DefaultConfig downloadBuilder = new app.defaults.DefaultConfig();
        this.value = signerConfiguration.getApplicationContext();
        this.extra = downloadBuilder;
    }

    public ComponentHolder(LinearLayout item, TextInputEditText footer, TextInputEditText header) {
        this.kind = 14;
        this.value = item;
        this.extra = footer;
    }

    /**
     * Renders the current moment, from a Calendar created with Locale.ENGLISH, in the given
     * android.text.format.DateFormat pattern; each call builds a fresh Calendar.
     */
    public static String formatDate(String format) {
        return DateFormat.format(format, Calendar.getInstance(Locale.ENGLISH)).toString();
    }

    @Override
    public View getRoot() {
        // Any kind without a case, including 17, takes the RelativeLayout cast; kinds 9, 14, 15
        // and 16 cast value to their own root type.
        switch (this.kind) {
            default:
            return ( (RelativeLayout) this.value);
            case 9:
            return ((CropImageView) value);
            case 14:
                return ((LinearLayout) value);
            case 15:
                return ((ScrollView) value);
            case 16:
                return ((MyScrollView) value);
        }
    }


    /**
     * Finds or creates key's record in the map held in value, stores the callback as its post info
     * and sets bit 8, which consumePending(key, 8) later clears and returns.
     */
    public void initVoteViewModel(ItemHolder key, ItemInfo callback) {
        RecordInfo info = (RecordInfo) ((SimpleMap) this.value).get(key);
        if (info == null) {
            // Records come from a pool; consumePending and removeBinding reset them and release
            // them back to it.
            info = RecordInfo.obtain();
            ((SimpleMap) this.value).put(key, info);
        }
        info.postInfo = callback;
        // The OR keeps any other pending bit already on the record, such as 4 for pre info.
        info.flags |= 8;
    }

    /**
     * Kind 16 keeps the outer MyScrollView in value, which getRoot returns, and the TabLayout in
     * extra.
     */
    public ComponentHolder(MyScrollView view, MyScrollView list, TabLayout selectTab, MyDialogViewPager selectColor) {
        this.kind = 16;
        this.value = view;
        this.extra = selectTab;
    }

    /**
     * Kind 5 keeps its int array allocated and only resets every slot to -1 while dropping the
     * entry list; every other kind drops both references.
     */
    public void clear() {
        switch (this.kind) {
            default:
                this.value = null;
                this.extra = null;
                break;
            case 5:
                int[] array = (int[]) this.value;
                if (array != null) {
                    Arrays.fill(array, -1);
                }
                this.extra = null;
                break;
        }
    }

    /**
     * Wraps the context from value together with a helper from the factory in extra, so every call
     * asks that factory for a new helper.
     */
    @Override
    public Helper create() {
        return new ContextHelper(
                (Context) this.value,
                ((HelperFactory) this.extra).create());
    }

    /**
     * Checks the flag and loads a constructor under the AtomicBoolean's lock, then instantiates
     * outside the lock; returns null once the extension class has been found missing.
     */
    public androidx.media3.extractor.Extractor createExtractor(Object... objArr) {
        AtomicBoolean extractorsFactory = (AtomicBoolean) this.extra;
        Constructor constructor;
        // Holding the flag's own lock keeps the check and the load together, so concurrent callers
        // see a consistent flag.
        synchronized (extractorsFactory) {
            // The flag turns true only after a ClassNotFoundException, so later calls skip the
            // loader and return null.
            if (((AtomicBoolean) this.extra).get()) {
                constructor = null;
            } else {
                try {
                    // The constructor is not stored, so each call made while the flag is false
                    // asks the loader again.
                    constructor = ((ExtensionLoader) this.value).loadConstructor();
                } catch (ClassNotFoundException e) {
                    // Extension not available.
                    ((AtomicBoolean) this.extra).set(true);
                    constructor = null;
                } catch (Exception e) {
                    // Any other failure is fatal rather than treated as a missing extension, and
                    // the flag stays false.
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }
        if (constructor == null) {
            return null;
        }
        try {
            // objArr must fit the loaded constructor's parameters; a mismatch surfaces as the
            // IllegalStateException below.
            return (androidx.media3.extractor.Extractor) constructor.newInstance(objArr);
        } catch (Exception e) {
            throw new IllegalStateException("Unexpected error creating extractor", e);
        }
    }

    /**
     * Kind 11 setup for createExtractor: the loader goes in value, and extra gets a cleared flag
     * that also serves as its lock.
     */
    public ComponentHolder(ExtensionLoader downloader) {
        this.kind = 11;
        this.value = downloader;
        this.extra = new AtomicBoolean(false);
    }

    public ComponentHolder(Object decoder, int event, Object scanner) {
        this.kind =event;
        this.value=decoder;
        this.extra=scanner;
    }

    /**
     * Kind 6 gets the record map and IndexedArray used by the record methods; any other kind gets
     * the ordered name list and HashMap used by getListeners and collectEventTypes.
     */
    public ComponentHolder(int threadId) {
        this.kind = threadId;
        switch (kind) {
            case 6:
                this.value = new SimpleMap();
                this.extra = new IndexedArray();
                break;
            default:
                this.extra = new ArrayList();
                this.value = new HashMap();
                break;
        }
    }

    /**
     * Makes newPathCount a valid index of the int array in value, filling every new slot with -1.
     */
    public void ensureCapacity(int newPathCount) {
        int[] path = (int[]) this.value;
        if (path == null) {
            // The first allocation has at least 11 slots: 3 gives 11 and 25 gives 26.
            path = new int[Math.max(newPathCount, 10) + 1];
            this.value=(path);
            Arrays.fill(path, -1);
        } else if (newPathCount >= path.length) {
            int length;
            // Doubles until the length exceeds the index: length 11 and index 30 go 11, 22, 44,
            // keeping slots 0 to 10 and filling 11 to 43 with -1.
            for (length = path.length; length <= newPathCount; length *= 2) {
            }
            int[] newPath = new int[length];
            System.arraycopy(path, 0, newPath, 0, path.length);
            this.value=(newPath);
            Arrays.fill((int[]) this.value, path.length, ((int[]) this.value).length, -1);
        }
    }

    /**
     * Kind 19 keeps the callback in value and shows a message dialog; both buttons get a
     * ButtonHandler built with this holder, 0 for positive and 1 for negative, plus a
     * DialogCallback with code 12.
     */
    public ComponentHolder(Activity activity, app.callback.ResultCallback callback) {
        this.kind = 19;
        this.value = callback;
        this.extra = null;
        app.dialogviews.MessageBinding n = app.dialogviews.MessageBinding.inflate(activity.getLayoutInflater());
        ((MyTextView) n.message).setText(activity.getString(2131951695));
        DialogBuilder builder = ViewBindings.dialogBuilder(activity).positiveButton(2131952282, new app.linecolor.ButtonHandler(this, 0)).negativeButton(2131951847, new app.linecolor.ButtonHandler(this, 1));
        String text = activity.getString(2131952796);
        ScrollView root = (ScrollView) n.root;
        ViewBindings.showDialog(activity, root, builder, 0, text, false, new app.tasks.DialogCallback(12, this), 20);
    }

    @Override
    public WindowInsetsHolder onApplyWindowInsets(View view, WindowInsetsHolder windowInsets) {
        // The RelativePadding in extra is the baseline added to inset values, and the behavior
        // reached through value holds the flags that pick which sides change.
        com.google.android.material.internal.ViewUtils.RelativePadding initialPadding = (com.google.android.material.internal.ViewUtils.RelativePadding) this.extra;
        SheetInsetsHandler behaviorHelper = (SheetInsetsHandler) this.value;
        InsetsImpl windowInsetsCompat = windowInsets.impl;
        androidx.core.graphics.Insets bars = windowInsetsCompat.insetsOf(7);
        androidx.core.graphics.Insets mandatorySystemGestureInsets = windowInsetsCompat.insetsOf(32);
        BottomSheetBehavior bsb = (BottomSheetBehavior) behaviorHelper.behavior;
        // bsb.w always receives the top of the insets held as bars, whatever flags are set.
        bsb.w = bars.top;
        boolean isRtl = com.google.android.material.internal.ViewUtils.isLayoutRtl(view);
        int bottomPadding = view.getPaddingBottom();
        int leftPadding = view.getPaddingLeft();
        int rightPadding = view.getPaddingRight();
        boolean changed = false;
        // With bsb.o set, the bottom inset is stored in bsb.v, and bottom padding becomes that
        // inset plus the initial bottom padding, for example 48 + 16 = 64.
        if (bsb.o) {
            bsb.v = windowInsets.bottomInset();
            bottomPadding = bsb.v + initialPadding.bottom;
        }
        // Sides follow layout direction: in RTL the initial end padding is used on the left, so
        // end 16 plus bars.left 24 gives 40.
        if (bsb.p) {
            leftPadding = (isRtl ? initialPadding.end : initialPadding.start) + bars.left;
        }
        if (bsb.q) {
            rightPadding = bars.right + (isRtl ? initialPadding.start : initialPadding.end);
        }
        // A margin is rewritten only when its flag is set and its value differs, so
        // setLayoutParams, which requests a new layout, runs only after a real change.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (bsb.s && marginLayoutParams.leftMargin != bars.left) {
            marginLayoutParams.leftMargin = bars.left;
            changed = true;
        }
        if (bsb.t && marginLayoutParams.rightMargin != bars.right) {
            marginLayoutParams.rightMargin = bars.right;
            changed = true;
        }
        if (bsb.u && marginLayoutParams.topMargin != bars.top) {
            marginLayoutParams.topMargin = bars.top;
            changed = true;
        }
        if (changed) {
            view.setLayoutParams(marginLayoutParams);
        }
        // Top padding is always kept; left, right and bottom keep their current values unless a
        // flag replaced them above.
        view.setPadding(leftPadding, view.getPaddingTop(), rightPadding, bottomPadding);
        if (behaviorHelper.gestureInsetsEnabled) {
            bsb.m = mandatorySystemGestureInsets.bottom;
        }
        // bsb.P() runs only when bsb.v or bsb.m may have been updated above.
        if (bsb.o || behaviorHelper.gestureInsetsEnabled) {
            bsb.P();
        }
        return windowInsets;
    }

    /**
     * Returns the stored list for eventName, creating it on first use; the first request also
     * appends the name to extra, fixing the order that collectEventTypes walks.
     */
    public synchronized List getListeners(String eventName) {
        if (!((ArrayList) this.extra).contains(eventName)) {
            ((ArrayList) this.extra).add(eventName);
        }
        List list = (List)((HashMap) this.value).get(eventName);
        if (list == null) {
            list = new ArrayList();
            ((HashMap) this.value).put(eventName, list);
        }
        // Callers get the stored list itself, so entries they add become visible to
        // collectEventTypes.
        return list;
    }

    /**
     * Returns, without duplicates and in first-found order, the toClass of every entry whose
     * fromClass accepts source and whose toClass is a subtype of listener.
     */
    public synchronized ArrayList collectEventTypes(Class source, Class listener) {
        final ArrayList result = new ArrayList();
        // Walk the keys in insertion order and collect each matching target class once
        for (final String eventName : ((ArrayList<String>) this.extra)) {
            List list = (List)((HashMap) this.value).get(eventName);
            if (list == null) {
                continue;
            }
            for (final Entry item : (List<Entry>) list) {
                // An entry from Object to String matches source Integer and listener CharSequence,
                // because Object is assignable from Integer and CharSequence from String.
                boolean interesting = item.fromClass.isAssignableFrom(source) && listener.isAssignableFrom(item.toClass);
                if (interesting && !result.contains(item.toClass)) {
                    result.add(item.toClass);
                }
            }
        }
        return result;
    }

    /**
     * Clears slots from pos up to just past the next entry at or after pos, removing that entry
     * and any entry exactly at pos, and returns the exclusive end of the cleared range; -1 means
     * nothing was cleared.
     */
    public int removeAtPosition(int pos) {
        final int[] path = (int[]) this.value;
        if (path == null) {
            return -1;
        } else if (pos >= path.length) {
            return -1;
        }
        int endPosition = -1;
        if (((List) this.extra) != null) {
            SpanEntry foundGap = null;
            // Searches from the end for an entry exactly at pos and removes the first match found.
            for (int i = ((List) this.extra).size() - 1; i >= 0; i--) {
                SpanEntry gap = (SpanEntry) ((List) this.extra).get(i);
                if (gap.position == pos) {
                    foundGap = gap;
                    break;
                }
            }
            if (foundGap != null) {
                ((List) this.extra).remove(foundGap);
            }
            // After that removal, the first remaining entry at or after pos bounds the clear and
            // is removed as well.
            final int head = gapsHead(pos);
            if (head != -1) {
                final SpanEntry gap = (SpanEntry) ((List) this.extra).get(head);
                ((List) this.extra).remove(head);
                endPosition = gap.position;
            }
        }
        // With no later entry, or no entry list at all, everything from pos to the end is reset
        // and the array length is returned.
        if (endPosition == -1) {
            // nothing after, clear everything b/w pos and length
            Arrays.fill((int[]) this.value, pos, ((int[]) this.value).length, -1);
            return ((int[]) this.value).length;
        }
        // Worked example: length 20 with entries at 5 and 12; removeAtPosition(5) drops the entry
        // at 5, then takes 12, so slots 5 to 12 become -1 and 13 is returned.
        endPosition++;
        // The cap stops an entry beyond the array from pushing the fill past its end.
        final int end = Math.min(endPosition, ((int[]) this.value).length);
        Arrays.fill((int[]) this.value, pos, end, -1);
        return end;
    }

    /**
     * Opens amount empty slots at fromPos by shifting later values right, losing those pushed past
     * the end, and raises entries at or after fromPos by amount; does nothing without an array or
     * when fromPos is past its end.
     */
    public void insertGap(int fromPos, int amount) {
        int[] path = ( (int[]) this.value);
        if (path != null && fromPos < path.length) {
            // Growing first makes fromPos + amount a valid index, which keeps the copy length
            // non-negative.
            ensureCapacity(fromPos + amount);
            // With length 11, fromPos 2 and amount 3, six values move from 2..7 to 5..10, then
            // 2..4 are set to -1.
            System.arraycopy(( (int[]) this.value), fromPos, (( int[]) this.value),
                    fromPos + amount, (( int[]) this.value).length - fromPos - amount);
            Arrays.fill(( (int[]) this.value), fromPos, fromPos + amount, -1);
            if(((List) this.extra) != null) {
                for (int i = ((List) this.extra).size() - 1; i >= 0; i--) {
                    SpanEntry gap = (SpanEntry) ((List) this.extra).get(i);
                    // In that example an entry at 2 moves to 5, following its shifted value.
                    if (gap.position >= fromPos) {
                        gap.position += amount;
                    }
                }
            }
        }
    }

    /**
     * Inverse of insertGap: closes amount slots at adjustedPosition by shifting later values left
     * and resets the freed tail to -1.
     */
    public void deleteGap(int adjustedPosition, int amount) {
        int[] path = ( (int[]) this.value);
        if (path != null && adjustedPosition < path.length) {
            // Same growth guard as in insertGap, so the copy length cannot go negative when the
            // range reaches the end.
            ensureCapacity(adjustedPosition + amount);
            System.arraycopy(( (int[]) this.value), adjustedPosition + amount,
                    (( int[]) this.value), adjustedPosition,
                    (( int[]) this.value).length - adjustedPosition - amount);
            // With length 11, position 4 and amount 2, slots 6..10 move to 4..8, then 9 and 10 are
            // reset.
            Arrays.fill(( (int[]) this.value), ((int[]) this.value).length - amount,
                    ((int[]) this.value).length, -1);
            if(((List) this.extra) != null) {
                // Walking backwards lets remove(i) drop an entry without shifting any index still
                // to be visited.
                for (int i = ((List) this.extra).size() - 1; i >= 0; i--) {
                    SpanEntry gap = (SpanEntry) ((List) this.extra).get(i);
                    if (gap.position >= adjustedPosition) {
                        // With position 4 and amount 2, entries at 4 or 5 are dropped and an entry
                        // at 9 becomes 7.
                        if (gap.position < adjustedPosition + amount) {
                            // entry lies inside the removed range
                            ((List) this.extra).remove(i);
                        } else {
                            gap.position -= amount;
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears one pending bit on vh's record and returns the matching info, 4 for pre and 8 for
     * post; returns null when vh has no record or that bit is not set.
     */
    public ItemInfo consumePending(ItemHolder vh, int hint) {
        final int index = ((SimpleMap) this.value).indexOfKey(vh);
        if (index < 0) {
            return null;
        }
        final RecordInfo record = (RecordInfo) ((SimpleMap) this.value).valueAt(index);
        // Any other hint is rejected only when its bit is set on the record; otherwise the method
        // just returns null.
        if (record != null && (record.flags & hint) != 0) {
            record.flags &= ~hint;
            ItemInfo process;
            if (hint == 4) {
                process = record.preInfo;
            } else if (hint == 8) {
                process = record.postInfo;
            } else {
                throw new IllegalArgumentException("Must provide flag PRE or POST");
            }
            // If no longer pending, then remove
            if ((record.flags & (4 | 8)) == 0) {
                ((SimpleMap) this.value).removeAt(index);
                // Only bits 4 and 8 decide removal: flags 9 consumed with hint 8 leave 1, yet the
                // record is still dropped and pooled, while flags 12 consumed with hint 4 leave 8
                // and the record stays.
                record.flags = 0;
                record.preInfo = null;
                record.postInfo = null;
                // Fields are reset before release, so a pooled record carries no old infos into
                // its next use.
                RecordInfo.POOL.release(record);
            }
            return process;
        }
        return null;
    }

    /**
     * Clears only bit 1; the record stays in the map even when no bits remain, and a missing
     * record is ignored.
     */
    public void markNotPending(ItemHolder holder) {
        RecordInfo record = (RecordInfo) ((SimpleMap) this.value).get(holder);
        if (record == null) {
            return;
        }
        record.flags &= ~1;
    }

    /**
     * Removes vh from both structures: the last matching slot in the IndexedArray is marked
     * deleted in place, and its record is taken out of the map, reset and pooled.
     */
    public void removeBinding(ItemHolder vh) {
        int lastVisibleIndex = ((IndexedArray) this.extra).size() - 1;
        for (int i = lastVisibleIndex; i >= 0; i--) {
            // Compares by reference, and stops at the first match found from the end.
            if (vh == ((IndexedArray) this.extra).valueAt(i)) {
                Object[] values =  ((IndexedArray) this.extra).values;
                Object current = values[i];
                Object deleted = Sentinels.DELETED;
                // The slot is replaced by the DELETED sentinel and dirty is set, instead of
                // shifting the array here; a slot already DELETED is left unchanged.
                if (current != deleted) {
                    values[i] = deleted;
                    ((IndexedArray) this.extra).dirty = true;
                }
                break;
            }
        }
        // remove returns null when vh had no record, and then nothing goes back to the pool.
        RecordInfo record = (RecordInfo) ((SimpleMap) this.value).remove(vh);
        if (record != null) {
            record.flags = 0;
            record.preInfo = null;
            record.postInfo = null;
            RecordInfo.POOL.release(record);
        }
    }

    /**
     * Returns the index of the first entry whose position is at or after the given
     * position, or -1 if there is none.
     */
    private int gapsHead(int pos) {
        for (int i = 0, count = ((List) this.extra).size(); i < count; i++) {
            if (((SpanEntry) ((List) this.extra).get(i)).position >= pos) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            default:
                return super.toString();
            // For kind 4, prints the first nine entries of the value's values array and then the
            // value itself; a null value gives "[ ] null".
            case 4:
                String arrayType = "[ ";
                if (((app.solver.Variable) this.value) != null) {
                    // The count of nine is fixed, so values needs at least nine elements or this
                    // throws.
                    for (int i = 0; i < 9; ++i) {
                        arrayType = arrayType + ((app.solver.Variable) this.value).values[i] + " ";
                    }
                }
                return arrayType + "] " + (app.solver.Variable) this.value;
        }
    }
}
