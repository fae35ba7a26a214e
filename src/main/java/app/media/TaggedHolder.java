/*
 * Each instance plays one of several unrelated roles, and the constructor that builds it picks the
 * role: a dialog or view binding, a favorites table accessor, a transport event sender, a lazy
 * ViewModel holder, a timed-text cue source, a font request description, a crypto object wrapper,
 * multi-paragraph text intrinsics, a per-paragraph bidi cache over an Android Layout, or an
 * image-picker intent orderer. The constructor records the role in kind and stores its values in
 * the five shared Object slots, whose meaning differs by role. Every other method casts those
 * slots to the types its own constructor stored, so a method only works on an instance built for
 * that role. getRoot and toString are the only methods that switch on kind.
 */
package app.media;

import kotlin.LazyKt;
import app.layout.ViewFinder;
import app.layout.AppUtils;
import app.layout.TabSelectedListener;
import app.layout.PageChangeListener;

import app.dialogs.DialogBuilder;

import transport.SendRuntime;
import transport.TransportTarget;
import transport.Payload;
import transport.EventRecord;

import app.linecolor.RenameCallback;
import actions.PathCallback;

import text.TextAttributes;
import text.IntrinsicWidthFunction;
import text.TextIntrinsics;
import text.StyledText;
import text.StyledTexts;
import text.BlockStyle;
import text.StyledRange;
import text.ParagraphEntry;

import contracts.PickContract;

import style.Directions;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.provider.MediaStore;
import android.security.identity.IdentityCredential;
import android.security.identity.PresentationSession;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.google.android.gms.internal.play_billing.h2_2;
import com.google.android.material.tabs.TabLayout;
import com.simpleapp.commons.views.FingerprintTab;
import com.simpleapp.commons.views.MyAppCompatCheckbox;
import com.simpleapp.commons.views.MyCompatRadioButton;
import com.simpleapp.commons.views.MyScrollView;
import com.simpleapp.commons.views.MyTextView;
import com.simpleapp.commons.views.MyViewPager;
import com.simpleapp.commons.views.RenameSimpleTab;

import results.ResultHandler;

import database.Database;
import database.QueryStatement;
import database.SharedStatement;

import sqlite.CompiledStatement;

import java.security.Signature;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.crypto.Cipher;
import javax.crypto.Mac;

import app.activities.ActivityUiHelper;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import listeners.TabHandler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import kotlin.text.StringsKt;
import app.layout.StoragePaths;
import items.RadioItemBinding;
import clicks.DialogClickListener;
import tabs.RenameDialogBinding;
import adapters.RenamePagerAdapter;
import handlers.PageHandler;
import dialogs.DialogCallback;
import activity.ResultActivity;
import activity.ComponentSupplier;
import dao.FavoriteInsertAdapter;
import dao.FavoriteStatement;
import com.simpleapp.gallery.models.Favorite;
import subtitles.CueNode;
import subtitles.Region;
import subtitles.DeletedSpan;
import units.ScreenDensity;
import text.FontResolver;
import platform.PlatformIntrinsics;
import textlayout.LayoutHelpers;
import textlayout.BidiRun;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import search.ArraySearch;
import cues.Caption;
import cues.CaptionBuilder;
import captions.CaptionSource;
import androidx.viewbinding.ViewBinding;
import app.model.Encoding;
import app.model.Event;
import com.google.android.datatransport.Priority;
import transform.PayloadTransformer;
import scheduling.EventScheduler;
import scheduling.ScheduleTask;
import callbacks.ResultCallback;
import textutil.Messages;
import viewmodel.ModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;

/**
 * Every interface method reads the slots through casts. Calling one on an instance of another role
 * therefore throws a cast or null error instead of returning a value.
 */
public final class TaggedHolder implements ViewBinding, TextIntrinsics, CaptionSource, Lazy {
    /**
     * Fixed per constructor: 0, 1, 2, 6, 7, 8, 9, 10, 11, 12, 13, 14 or 17. The last two
     * constructors take it from the caller, and bind passes 5. getRoot and toString branch on it.
     */
    public final int kind;
    /**
     * Shared storage whose meaning depends on kind. For example, source is the Database for kind
     * 0, the Layout for kind 8, the cue root for kind 10 and the model KClass for kind 11.
     */
    public Object source; public Object data; public Object aux; public Object aux2; public Object result;

    public TaggedHolder(ScrollView scrollView, MyCompatRadioButton myCompatRadioButton,
            MyCompatRadioButton myCompatRadioButton2, MyCompatRadioButton myCompatRadioButton3,
            MyCompatRadioButton myCompatRadioButton4, MyCompatRadioButton myCompatRadioButton5,
            MyCompatRadioButton myCompatRadioButton6, RadioGroup radioGroup,
            MyCompatRadioButton myCompatRadioButton7, MyCompatRadioButton myCompatRadioButton8,
            RadioGroup radioGroup2, MyAppCompatCheckbox myAppCompatCheckbox,
            MyAppCompatCheckbox myAppCompatCheckbox2)
    {
        // Kind 2 keeps only the scroll view root, the two radio groups and the two checkboxes. The
        // eight radio buttons are accepted but not stored, and getRoot returns the scroll view for
        // this kind.
        this.kind = 2;
        this.source = scrollView;
        this.data = radioGroup;
        this.aux = radioGroup2;
        this.aux2 = myAppCompatCheckbox;
        this.result = myAppCompatCheckbox2;
    }

    /**
     * Kind 12 prepares an image picker. It holds the target in source, the chooser title in data
     * and a preferred package list in aux, and keeps the launcher from registerForResult in
     * result.
     */
    public TaggedHolder(ResultActivity activityUiHelper, com.google.android.material.datepicker.i target) {
        this.kind = 12;
        Intrinsics.checkNotNullParameter(activityUiHelper, "activity");
        this.source = target;
        String string = activityUiHelper.getString(2131952806);
        Intrinsics.checkNotNullExpressionValue(string, "activity.getString(R.str…pick_image_chooser_title)");
        this.data = string;
        // The order of this list is the priority order that queryShareTargets uses when it moves
        // matching intents to the front.
        this.aux = CollectionsKt.listOf(new String[]{"com.google.android.apps.photos", "com.google.android.apps.photosgo", "com.sec.android.gallery3d", "com.oneplus.gallery", "com.miui.gallery"});
        // The ResultHandler receives this holder, so picker results come back to the same instance
        // that registered the contract.
        this.result = activityUiHelper.registerForResult(new PickContract(3), new ResultHandler(6, this));
    }

    /**
     * Kind 6 builds a dialog where the user picks one ancestor directory of a single path. The
     * candidate paths are kept in aux2 and the radio group in result, so the positive-button
     * listener can map the checked id back to a path.
     */
    public TaggedHolder(ActivityUiHelper activityUiHelper, ArrayList arrayList, PathCallback callback) {
        this.kind = 6;
        Intrinsics.checkNotNullParameter(activityUiHelper, "activity");
        this.source = activityUiHelper;
        this.data = arrayList;
        this.aux = callback;
        ArrayList arrayList2 = new ArrayList();
        List paths = arrayList2;
        // Ancestors are derived only for a list of at most one path. With more paths, paths stays
        // an empty list, no radio buttons are added, and the two size checks below pass false.
        if (arrayList.size() <= 1) {
            String str = (String) arrayList.get(0);
            String str2 = StoragePaths.getBasePath(activityUiHelper, str);
            // The text after the base prefix is split on "/" with empty segments dropped. For
            // example, with base "/storage/emulated/0" and path "/storage/emulated/0/DCIM/Camera",
            // the segments are DCIM and Camera.
            String substring = str.substring(str2.length());
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            Iterable parts = StringsKt.split(substring, new String[]{"/"}, false, 0);
            ArrayList arrayList3 = new ArrayList();
            for (Object obj : parts) {
                if (((String) obj).length() > 0) {
                    arrayList3.add(obj);
                }
            }
            if (!arrayList3.isEmpty()) {
                arrayList2.add(str2);
                // A base of "/" starts the running prefix as "" so the joined paths become "/a"
                // rather than "//a".
                String str3 = str2.equals("/") ? "" : str2;
                Iterator it = arrayList3.iterator();
                while (it.hasNext()) {
                    // Each segment extends the prefix by one level. The example gives base,
                    // base/DCIM and base/DCIM/Camera in that order.
                    str3 = str3 + "/" + ((String) it.next());
                    arrayList2.add(str3);
                }
                if (arrayList2.size() <= 1) {
                    paths = CollectionsKt.toList(paths);
                } else {
                    // Reversed so the deepest path, the original one, comes first and gets radio
                    // index 0.
                    paths = CollectionsKt.toMutableList(paths);
                    Collections.reverse(paths);
                }
            }
        }
        this.aux2 = paths;
        // Each required child is looked up in turn, and i is updated before each lookup. If any
        // lookup returns null, the exception after the nested block names the id that was missing.
        View inflate = ((ActivityUiHelper) source).getLayoutInflater().inflate(2131558490, (ViewGroup) null, false);
        int i = 2131362333;
        MyTextView myTextView = (MyTextView) ViewFinder.findChildView(inflate, 2131362333);
        if (myTextView != null) {
            i = 2131362334;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildView(inflate, 2131362334);
            if (linearLayout != null) {
                i = 2131362335;
                MyTextView myTextView2 = (MyTextView) ViewFinder.findChildView(inflate, 2131362335);
                if (myTextView2 != null) {
                    i = 2131362336;
                    RadioGroup radioGroup = (RadioGroup) ViewFinder.findChildView(inflate, 2131362336);
                    if (radioGroup != null) {
                        final ScrollView scrollView = (ScrollView) inflate;
                        com.bumptech.glide.d_2.n(myTextView2, paths.size() > 1);
                        this.result = radioGroup;
                        com.bumptech.glide.d_2.n(radioGroup, paths.size() > 1);
                        int i2 = 0;
                        for (Object obj2 : paths) {
                            // i2 is the position in paths; the negative check is Kotlin's
                            // indexed-loop overflow guard.
                            int i3 = i2 + 1;
                            if (i2 < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            String str4 = (String) obj2;
                            RadioItemBinding itemBinding = RadioItemBinding.inflate(((ActivityUiHelper) source).getLayoutInflater());
                            MyCompatRadioButton myCompatRadioButton = (MyCompatRadioButton) itemBinding.button;
                            // The label is read from aux2, which is the same list being iterated.
                            myCompatRadioButton.setText((CharSequence) ((List) aux2).get(i2));
                            myCompatRadioButton.setChecked(i2 == 0);
                            // The view id equals the list index and only index 0 starts checked.
                            // The checked id of the group is therefore directly an index into
                            // aux2.
                            myCompatRadioButton.setId(i2);
                            RadioGroup radioGroup2 = (RadioGroup) result;
                            Intrinsics.checkNotNull(radioGroup2);
                            radioGroup2.addView(myCompatRadioButton, new RadioGroup.LayoutParams(-1, -2));
                            i2 = i3;
                        }
                        // Only the positive button gets a listener, which receives this holder.
                        // The negative button just dismisses.
                        DialogBuilder builder = ViewFinder.newDialogBuilder((ActivityUiHelper) source).setPositiveButton(2131952739, new DialogClickListener(3, this)).setNegativeButton(2131951847, null);
                        ActivityUiHelper activityUiHelper2 = (ActivityUiHelper) source;
                        Intrinsics.checkNotNullExpressionValue(scrollView, "getRoot(...)");
                        ViewFinder.setupDialog(activityUiHelper2, scrollView, builder, 0, null, false, null, 60);
                        return;
                    }
                }
            }
        }
        // Reached when any nested lookup returns null. i still holds the id being looked up, so
        // the message names the missing view.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Kind 17 shows a rename dialog with one tab per pager page. It keeps the callback in data,
     * the pager adapter in aux2 and the pager in result.
     */
    public TaggedHolder(ActivityUiHelper activityUiHelper, ArrayList arrayList, final RenameCallback callback) {
        this.kind = 17;
        Intrinsics.checkNotNullParameter(activityUiHelper, "activity");
        this.source = activityUiHelper;
        this.data = callback;
        View root = LayoutInflater.from(activityUiHelper).inflate(2131558510, (ViewGroup) null, false);
        int i = 2131362232;
        if (((RelativeLayout) ViewFinder.findChildView(root, 2131362232)) != null) {
            final MyScrollView myScrollView = (MyScrollView) root;
            i = 2131362256;
            TabLayout tabLayout = (TabLayout) ViewFinder.findChildView(root, 2131362256);
            if (tabLayout != null) {
                i = 2131362257;
                MyViewPager myViewPager = (MyViewPager) ViewFinder.findChildView(root, 2131362257);
                if (myViewPager != null) {
                    RenameDialogBinding dialogBinding = new RenameDialogBinding(myScrollView, tabLayout, myViewPager);
                    this.result = myViewPager;
                    RenamePagerAdapter pagerAdapter = new RenamePagerAdapter(activityUiHelper, arrayList);
                    this.aux2 = pagerAdapter;
                    myViewPager.setAdapter(pagerAdapter);
                    // The page-change handler gets the whole binding, so swiping and tab selection
                    // can be kept in step through it.
                    PageChangeListener pageChangeListener = new PageChangeListener(new PageHandler(15, dialogBinding));
                    myViewPager.b(pageChangeListener);
                    // Restores the page stored under "last_rename_used", or the first page if none
                    // is stored.
                    myViewPager.setCurrentItem(AppUtils.getConfig(activityUiHelper).prefs.getInt("last_rename_used", 0));
                    // With fixed colors, the tab strip takes a fixed color resource. Otherwise it
                    // takes the background color derived from the view's context.
                    if (AppUtils.usesFixedColors(activityUiHelper)) {
                        tabLayout.setBackgroundColor(activityUiHelper.getResources().getColor(2131101042));
                    } else {
                        Context context = myScrollView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        tabLayout.setBackgroundColor(AppUtils.getBackgroundColor(context));
                    }
                    Context context2 = myScrollView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                    int textColor = AppUtils.getTextColor(context2);
                    // The same color is passed for normal and selected text, so tabs differ only
                    // by the indicator color set next.
                    tabLayout.setTabTextColors(textColor, textColor);
                    Context context3 = myScrollView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                    tabLayout.setSelectedTabIndicatorColor(AppUtils.getPrimaryColor(context3));
                    // The fixed-color background is applied again after the text and indicator
                    // colors have been set.
                    if (AppUtils.usesFixedColors(activityUiHelper)) {
                        tabLayout.setBackgroundColor(activityUiHelper.getResources().getColor(2131101042));
                    }
                    tabLayout.setOnTabSelectedListener(new TabSelectedListener(new TabHandler(this, 11, dialogBinding), null));
                    // Here the negative button carries the listener and the positive button has
                    // none. The DialogCallback passed to setupDialog also receives this holder.
                    DialogBuilder builder = ViewFinder.newDialogBuilder(activityUiHelper).setPositiveButton(2131952739, null).setNegativeButton(2131951847, new DialogClickListener(17, this));
                    ViewFinder.setupDialog(activityUiHelper, myScrollView, builder, 0, null, false, new DialogCallback(this, 1), 28);
                    return;
                }
            }
        }
        // Reached when a lookup returns null. i names the first missing child.
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Kind 8 indexes the paragraphs of a Layout's text. data holds exclusive paragraph end offsets
     * that include the '\n'; aux holds one cached Bidi per paragraph, initially null; aux2 flags
     * which cache entries are computed; result is a reusable char buffer.
     */
    public TaggedHolder(Layout layout) {
        this.kind = 8;
        this.source = layout;
        ArrayList arrayList = new ArrayList();
        int paragraphEnd = 0;
        do {
            // The search starts at the previous end, which is already past the last newline. For
            // "ab\ncd", the newline is found at 2, giving end 3, and the second pass finds none,
            // giving end 5.
            paragraphEnd = StringsKt.indexOf(((Layout) source).getText(), '\n', paragraphEnd, false);
            if (paragraphEnd < 0) {
                paragraphEnd = ((Layout) source).getText().length();
            } else {
                paragraphEnd++;
            }
            arrayList.add(Integer.valueOf(paragraphEnd));
        } while (paragraphEnd < ((Layout) source).getText().length());
        this.data = arrayList;
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        int size = ((ArrayList) data).size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList2.add(null);
        }
        this.aux = arrayList2;
        // A separate flag array is needed because a computed result of null is cached too. Without
        // the flags, null could not be told apart from not yet computed.
        this.aux2 = new boolean[((ArrayList) data).size()];
        ((ArrayList) data).size();
    }

    /**
     * Kind 0 accesses the favorites table. data is the insert adapter used by insertEntry, aux is
     * the statement used by insertRow, and aux2 is the statement used by deleteByPath.
     */
    public TaggedHolder(Database database) {
        this.kind = 0;
        this.source = database;
        this.data = new FavoriteInsertAdapter(database, 3);
        this.aux = new FavoriteStatement(database, 8);
        this.aux2 = new FavoriteStatement(database, 9);
        this.result = new FavoriteStatement(database, 10);
    }

    /**
     * Kind 1 sends events through a transport. The transport name is fixed here, and scheduleSend
     * rejects any of the other four values if it is null.
     */
    public TaggedHolder(TransportTarget target, Encoding encoding, PayloadTransformer transformer, SendRuntime runtime) {
        this.kind = 1;
        this.source = target;
        this.data = "PLAY_BILLING_LIBRARY";
        this.aux = encoding;
        this.aux2 = transformer;
        this.result = runtime;
    }

    /**
     * Kind 11 defers ViewModel creation. The three suppliers are stored uninvoked and are called
     * only by the first getValue.
     */
    public TaggedHolder(KClass modelClass, ComponentSupplier storeSupplier, ComponentSupplier factorySupplier, ComponentSupplier extrasSupplier) {
        this.kind = 11;
        this.source = modelClass;
        this.data = storeSupplier;
        this.aux = factorySupplier;
        this.aux2 = extrasSupplier;
    }

    /**
     * Kind 10 serves timed-text cues. aux holds a read-only view of the styles, aux2 holds the
     * regions by id and result holds the encoded images by id.
     */
    public TaggedHolder(CueNode root, HashMap styles, HashMap regions, HashMap images) {
        this.kind = 10;
        this.source = root;
        this.aux2 = regions;
        this.result = images;
        this.aux = Collections.unmodifiableMap(styles);
        TreeSet treeSet = new TreeSet();
        // Collecting into a TreeSet removes duplicate times and sorts them. The resulting long
        // array is ascending, which findIndex's search depends on.
        root.collectEventTimes(treeSet, false);
        long[] times = new long[treeSet.size()];
        Iterator it = treeSet.iterator();
        int i2 = 0;
        while (it.hasNext()) {
            times[i2] = ((Long) it.next()).longValue();
            i2++;
        }
        this.data = times;
    }

    /**
     * Kind 14 describes a font request. The getClass calls throw NullPointerException for a null
     * first, second or list argument; the third argument is not checked.
     */
    public TaggedHolder(String str, String str2, String str3, List<List<byte[]>> list) {
        this.kind = 14;
        str.getClass();
        this.source = str;
        str2.getClass();
        this.data = str2;
        this.aux = str3;
        list.getClass();
        this.aux2 = list;
        // The three strings joined with "-" form an identifier. For example, "a", "b" and "c" give
        // "a-b-c".
        this.result = str + "-" + str2 + "-" + str3;
    }

    /**
     * Kind 13 wraps one crypto object. Each of the five constructors sets a different slot and
     * leaves the others null, so the non-null slot shows which kind of object is held.
     */
    public TaggedHolder(Signature signature) {
        this.kind = 13;
        this.source = signature;
        this.data = null;
        this.aux = null;
        this.aux2 = null;
        this.result = null;
    }

    public TaggedHolder(Cipher cipher) {
        this.kind = 13;
        this.source = null;
        this.data = cipher;
        this.aux = null;
        this.aux2 = null;
        this.result = null;
    }

    public TaggedHolder(Mac mac) {
        this.kind = 13;
        this.source = null;
        this.data = null;
        this.aux = mac;
        this.aux2 = null;
        this.result = null;
    }

    public TaggedHolder(IdentityCredential credential) {
        this.kind = 13;
        this.source = null;
        this.data = null;
        this.aux = null;
        this.aux2 = credential;
        this.result = null;
    }

    public TaggedHolder(PresentationSession session) {
        this.kind = 13;
        this.source = null;
        this.data = null;
        this.aux = null;
        this.aux2 = null;
        this.result = session;
    }

    /**
     * Kind 7 measures multi-paragraph styled text. source holds the text, data holds the
     * placeholders, aux and aux2 hold the lazy widths, and result holds one ParagraphEntry per
     * paragraph.
     */
    public TaggedHolder(StyledText styledText, TextAttributes style, List placeholders, ScreenDensity density, FontResolver fontResolver) {
        this.kind = 7;
        this.source = styledText;
        this.data = placeholders;
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // Min and max intrinsic widths are computed lazily on first access with LazyThreadSafetyMode.NONE,
        // which takes no lock, so concurrent first reads may compute the value twice.
        this.aux = LazyKt.lazy(mode, new IntrinsicWidthFunction(this, 1));
        // aux backs getMinIntrinsicWidth and aux2 backs getMaxIntrinsicWidth. They differ only in
        // the flag passed to IntrinsicWidthFunction.
        this.aux2 = LazyKt.lazy(mode, new IntrinsicWidthFunction(this, 0));
        StyledText emptyText = StyledTexts.EMPTY;
        int length = styledText.text.length();
        List blockRanges = styledText.blockRanges;
        if (blockRanges == null) {
            blockRanges = EmptyList.INSTANCE;
        }
        // split the text into paragraphs, filling gaps with the default block style
        ArrayList arrayList = new ArrayList();
        int size = blockRanges.size();
        int i = 0;
        int end = 0;
        BlockStyle defaultBlock;
        while (true) {
            defaultBlock = style.blockStyle;
            if (i >= size) {
                break;
            }
            StyledRange range = (StyledRange) blockRanges.get(i);
            BlockStyle item = (BlockStyle) range.item;
            int start = range.start;
            // Ranges are taken in list order, and only a gap after the previous end is filled, so
            // blockRanges are expected to be sorted and non-overlapping. For length 10 with ranges
            // [2,5) and [5,7), the result is [0,2) default, [2,5), [5,7) and [7,10) default.
            if (start != end) {
                arrayList.add(new StyledRange(defaultBlock, end, start));
            }
            // A declared block style is layered on the default block style, so attributes it
            // leaves unset come from the default.
            BlockStyle merged = defaultBlock.merge(item);
            end = range.end;
            arrayList.add(new StyledRange(merged, start, end));
            i++;
        }
        if (end != length) {
            arrayList.add(new StyledRange(defaultBlock, end, length));
        }
        // Empty text with no block ranges still gets one empty paragraph, so every later loop and
        // getHasRtl see at least one entry.
        if (arrayList.isEmpty()) {
            arrayList.add(new StyledRange(defaultBlock, 0, 0));
        }
        ArrayList arrayList3 = new ArrayList(arrayList.size());
        int size2 = arrayList.size();
        for (int i3 = 0; i3 < size2; i3++) {
            StyledRange range = (StyledRange) arrayList.get(i3);
            int rangeStart = range.start;
            int rangeEnd = range.end;
            String paragraphText;
            if (rangeStart != rangeEnd) {
                paragraphText = styledText.text.substring(rangeStart, rangeEnd);
                Intrinsics.checkNotNullExpressionValue(paragraphText, "this as java.lang.String…ing(startIndex, endIndex)");
            } else {
                paragraphText = "";
            }
            List spanRanges = StyledTexts.rangesWithin(styledText, rangeStart, rangeEnd);
            StyledText paragraph = new StyledText(paragraphText, spanRanges, null, null);
            BlockStyle blockStyle = (BlockStyle) range.item;
            // A direction equal to Integer.MIN_VALUE is replaced by the default block's direction
            // before the paragraph style is built.
            if (Directions.isSame(blockStyle.direction, Integer.MIN_VALUE)) {
                blockStyle = new BlockStyle(blockStyle.alignment, defaultBlock.direction, blockStyle.lineHeight, blockStyle.indent,
                        blockStyle.platformStyle, blockStyle.lineHeightStyle, blockStyle.lineBreak, blockStyle.hyphens, blockStyle.motion);
            }
            Object defaultStyle = TextAttributes.DEFAULT;
            TextAttributes paragraphStyle = new TextAttributes(style.charStyle, defaultBlock.merge(blockStyle));
            List spans = paragraph.getSpans();
            List allPlaceholders = (List) data;
            ArrayList inside = new ArrayList(allPlaceholders.size());
            int placeholderCount = allPlaceholders.size();
            for (int i4 = 0; i4 < placeholderCount; i4++) {
                Object placeholder = allPlaceholders.get(i4);
                StyledRange placeholderRange = (StyledRange) placeholder;
                // A placeholder is kept for this paragraph when its range intersects the
                // paragraph's range.
                if (StyledTexts.intersects(rangeStart, rangeEnd, placeholderRange.start, placeholderRange.end)) {
                    inside.add(placeholder);
                }
            }
            ArrayList shifted = new ArrayList(inside.size());
            int insideCount = inside.size();
            for (int i5 = 0; i5 < insideCount; i5++) {
                StyledRange placeholderRange = (StyledRange) inside.get(i5);
                // A kept placeholder must lie wholly inside the paragraph, otherwise construction
                // fails. Offsets become paragraph-relative: [12,13) in a paragraph starting at 10
                // becomes [2,3).
                if (rangeStart <= placeholderRange.start && placeholderRange.end <= rangeEnd) {
                    shifted.add(new StyledRange(placeholderRange.item, placeholderRange.start - rangeStart, placeholderRange.end - rangeStart));
                } else {
                    throw new IllegalArgumentException("placeholder can not overlap with paragraph.");
                }
            }
            PlatformIntrinsics intrinsics = new PlatformIntrinsics(paragraphText, paragraphStyle, spans, shifted, fontResolver, density);
            // The entry keeps the paragraph's offsets in the full text next to intrinsics that use
            // paragraph-relative text.
            arrayList3.add(new ParagraphEntry(intrinsics, rangeStart, rangeEnd));
        }
        this.result = arrayList3;
    }

    /**
     * Kind 9 starts with an empty list in source and four new mutable lists.
     */
    public TaggedHolder() {
        this.kind = 9;
        this.source = EmptyList.INSTANCE;
        this.data = new ArrayList();
        new HashSet();
        this.aux = new ArrayList();
        this.aux2 = new ArrayList();
        this.result = new ArrayList();
    }

    @Override
    public final float getMinIntrinsicWidth() {
        // The first call runs the lazy width computation, and later calls return the stored value.
        return ((Number) ((Lazy) aux).getValue()).floatValue();
    }

    @Override
    public final boolean getHasRtl() {
        // Returns true at the first paragraph whose intrinsics report RTL, so paragraphs after it
        // are not checked.
        ArrayList arrayList = (ArrayList) result;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            if (((ParagraphEntry) arrayList.get(i)).intrinsics.getHasRtl()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int findIndex(long timeUs) {
        long[] times = (long[]) data;
        // Any result at or past the end of the times array becomes -1. Callers get either a valid
        // index for getOffset or -1.
        int index = ArraySearch.ceilIndex(times, timeUs, false);
        if (index >= times.length) {
            return -1;
        }
        return index;
    }

    @Override
    public final long getOffset(int i) {
        // Returns the time at that index in the sorted event-time array. An index outside it
        // throws.
        return ((long[]) data)[i];
    }

    @Override
    public final float getMaxIntrinsicWidth() {
        return ((Number) ((Lazy) aux2).getValue()).floatValue();
    }

    /**
     * Computes each paragraph's Bidi once and caches it in aux, even when the result is null. The
     * result is null when the paragraph needs no bidi handling or resolves to a single run, which
     * lets getCursorX treat it as one direction.
     */
    public final java.text.Bidi getBidi(int paragraph) {
        ArrayList arrayList = (ArrayList) this.aux;
        boolean bidiReady = ((boolean[]) this.aux2)[paragraph];
        if (bidiReady) {
            return (java.text.Bidi) arrayList.get(paragraph);
        }
        int paragraphStart = getParagraphStart(paragraph);
        int intValue = ((Number) ((ArrayList) this.data).get(paragraph)).intValue();
        int length = intValue - paragraphStart;
        // The cached buffer in result is reused when it is long enough, otherwise a buffer of the
        // paragraph length is allocated.
        char[] buffer = (char[]) result;
        if (buffer == null || buffer.length < length) {
            buffer = new char[length];
        }
        Layout layout = (Layout) this.source;
        TextUtils.getChars(layout.getText(), paragraphStart, intValue, buffer, 0);
        java.text.Bidi bidi = null;
        if (java.text.Bidi.requiresBidi(buffer, 0, length)) {
            int lineForOffset = layout.getLineForOffset(getParagraphStart(paragraph));
            // A right-to-left Layout paragraph direction (-1) selects Bidi's right-to-left base
            // direction (1); anything else selects left-to-right (0).
            bidi = new java.text.Bidi(buffer, 0, null, 0, length, layout.getParagraphDirection(lineForOffset) == -1 ? 1 : 0);
            if (bidi.getRunCount() == 1) {
                bidi = null;
            }
        }
        arrayList.set(paragraph, bidi);
        ((boolean[]) this.aux2)[paragraph] = true;
        // When a Bidi is kept, the buffer just filled is not stored as the cache. If it was the
        // cached buffer, the cache becomes null; if it was new, the old cache stays. A later call
        // therefore never overwrites text handed to a cached Bidi.
        if (bidi != null) {
            char[] cached = (char[]) result;
            buffer = buffer == cached ? null : cached;
        }
        this.result = buffer;
        return bidi;
    }

    public final int getParagraphStart(int i) {
        // A paragraph starts where the previous one ends. With ends [3,5], paragraph 1 starts at 3
        // and paragraph 0 at 0.
        return i == 0 ? 0 : ((Number) ((ArrayList) this.data).get(i - 1)).intValue();
    }

    @Override
    public final Object getValue() {
        // result doubles as the cache, which is why isInitialized just checks it for null. The
        // suppliers run in order: store, factory, extras.
        ViewModel viewModel = (ViewModel) this.result;
        if (viewModel == null) {
            ViewModelStore store = (ViewModelStore) ((Function0) this.data).invoke();
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) ((Function0) this.aux).invoke();
            CreationExtras defaultViewModelCreationExtras = (CreationExtras) ((Function0) this.aux2).invoke();
            Intrinsics.checkNotNullParameter(store, "store");
            Intrinsics.checkNotNullParameter(factory, "factory");
            Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "extras");
            ModelProvider provider = new ModelProvider(store, factory, defaultViewModelCreationExtras);
            // The created model is stored before it is returned, so later calls skip the
            // suppliers.
            ViewModel created = provider.get((KClass) this.source);
            this.result = created;
            return created;
        }
        return viewModel;
    }

    @Override
    public final boolean isInitialized() {
        return this.result != null;
    }

    @Override
    public final List getSpanList(long startMs) {
        CueNode root = (CueNode) this.source;
        root.getClass();
        ArrayList arrayList = new ArrayList();
        root.collectImages(startMs, root.regionId, arrayList);
        TreeMap treeMap = new TreeMap();
        root.collectTexts(startMs, false, root.regionId, treeMap);
        Map map = (Map) this.aux;
        Map map2 = (Map) this.aux2;
        root.applyStyles(startMs, map, map2, root.regionId, treeMap);
        ArrayList arrayList2 = new ArrayList();
        for (Pair pair : (ArrayList<Pair>) arrayList) {
            Object obj = pair.second;
            String encoded = (String) ((Map) this.result).get(obj);
            // An image cue whose id has no entry in the images map produces no caption.
            if (encoded == null) {
                continue;
            }
            // The stored string is Base64 text, decoded with default flags before bitmap decoding.
            // A missing region for the cue's region id throws from the getClass check.
            byte[] decode = Base64.decode(encoded, 0);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            Region region = (Region) map2.get(pair.first);
            region.getClass();
            arrayList2.add(new Caption(null, null, null, bitmap, region.line, 0, region.lineAnchor, region.position, 0, Integer.MIN_VALUE, -3.4028235E38f, region.width, region.height, false, -16777216, region.verticalType, 0.0f));
        }
        for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            Region region2 = (Region) map2.get(entry.getKey());
            region2.getClass();
            CaptionBuilder captionBuilder = (CaptionBuilder) entry.getValue();
            CharSequence charSequence = captionBuilder.text;
            charSequence.getClass();
            SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) charSequence;
            // Text marked with DeletedSpan is removed before any whitespace cleanup.
            DeletedSpan[] deletedSpans = (DeletedSpan[]) spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), DeletedSpan.class);
            int length = deletedSpans.length;
            for (int i = 0; i < length; i++) {
                spannableStringBuilder.replace(spannableStringBuilder.getSpanStart(deletedSpans[i]), spannableStringBuilder.getSpanEnd(deletedSpans[i]), (CharSequence) "");
            }
            // collapse runs of spaces into one
            for (int i2 = 0; i2 < spannableStringBuilder.length(); i2++) {
                // Only spaces after position i2 are deleted, so one space remains. "a   b" has
                // i2=1 and i4=4, deleting [1,3) to give "a b".
                if (spannableStringBuilder.charAt(i2) == ' ') {
                    int i3 = i2 + 1;
                    int i4 = i3;
                    for (; i4 < spannableStringBuilder.length() && spannableStringBuilder.charAt(i4) == ' '; i4++) {
                    }
                    int i5 = i4 - i3;
                    if (i5 > 0) {
                        spannableStringBuilder.delete(i2, i5 + i2);
                    }
                }
            }
            // After collapsing, at most one space can sit at each place, so the following steps
            // each remove a single character. They drop a leading space, a space after each
            // newline, a trailing space, a space before each newline and a trailing newline, in
            // that order.
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(0) == ' ') {
                spannableStringBuilder.delete(0, 1);
            }
            for (int i6 = 0; i6 < spannableStringBuilder.length() - 1; i6++) {
                if (spannableStringBuilder.charAt(i6) == '\n') {
                    int i7 = i6 + 1;
                    if (spannableStringBuilder.charAt(i7) == ' ') {
                        spannableStringBuilder.delete(i7, i6 + 2);
                    }
                }
            }
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == ' ') {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }
            for (int i8 = 0; i8 < spannableStringBuilder.length() - 1; i8++) {
                if (spannableStringBuilder.charAt(i8) == ' ') {
                    int i9 = i8 + 1;
                    if (spannableStringBuilder.charAt(i9) == '\n') {
                        spannableStringBuilder.delete(i8, i9);
                    }
                }
            }
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == '\n') {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }
            // Line, position, size, text size and vertical settings come from the region,
            // replacing what the builder held.
            captionBuilder.line = region2.line;
            captionBuilder.lineType = region2.lineType;
            captionBuilder.lineAnchor = region2.lineAnchor;
            captionBuilder.position = region2.position;
            captionBuilder.size = region2.width;
            captionBuilder.textSize = region2.textSize;
            captionBuilder.textSizeType = region2.textSizeType;
            captionBuilder.verticalType = region2.verticalType;
            arrayList2.add(captionBuilder.build());
        }
        return arrayList2;
    }

    @Override
    public final int getCount() {
        // The number of distinct event times collected from the cue tree.
        return ((long[]) data).length;
    }

    public final void deleteByPath(String str) {
        // Must be called off the main thread. The shared statement is bound with the path, run
        // inside a transaction, and released in the outer finally even when execution fails.
        Database database = (Database) this.source;
        database.assertNotMainThread();
        SharedStatement statement = (FavoriteStatement) this.aux2;
        CompiledStatement compiled = statement.acquire();
        compiled.bindString(1, str);
        try {
            database.beginTransaction();
            try {
                compiled.execute();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            statement.release(compiled);
        }
    }

    public final float getHorizontal(int offset, boolean primary) {
        Layout layout = (Layout) this.source;
        // Offsets past the end of their line are clamped to that end before the primary or
        // secondary horizontal position is read.
        int lineEnd = layout.getLineEnd(layout.getLineForOffset(offset));
        if (offset > lineEnd) {
            offset = lineEnd;
        }
        return primary ? layout.getPrimaryHorizontal(offset) : layout.getSecondaryHorizontal(offset);
    }

    @Override
    public final View getRoot() {
        // Kinds 2 and 3 return a scroll view and kinds 4 and 5 a relative layout. Kind 15 is read
        // as a FingerprintTab, and every other kind casts source to RenameSimpleTab.
        switch (this.kind) {
            case 2: return (ScrollView) this.source;
            case 3: return (ScrollView) this.source;
            case 4: return (RelativeLayout) this.source;
            case 5: return (RelativeLayout) this.source;
            case 15: return (FingerprintTab) this.source;
            default: return (RenameSimpleTab) this.source;
        }
    }

    public final ArrayList queryShareTargets(PackageManager packageManager, String str) {
        ArrayList arrayList = new ArrayList();
        // GET_CONTENT gets an intent with no data URI, and other actions target the external
        // images URI. Both ask for any image type.
        Intent intent = str.equals("android.intent.action.GET_CONTENT") ? new Intent(str) : new Intent(str, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // From API 33 the flags are passed as ResolveInfoFlags; earlier releases take the plain
        // int.
        List<ResolveInfo> queryIntentActivities = Build.VERSION.SDK_INT >= 33 ? packageManager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(0L)) : packageManager.queryIntentActivities(intent, 0);
        Intrinsics.checkNotNullExpressionValue(queryIntentActivities, "when {\n      SDK_INT >= …lleryIntent, flags)\n    }");
        for (ResolveInfo resolveInfo : queryIntentActivities) {
            // Each resolved activity gets its own explicit copy of the base intent, naming both
            // its component and its package.
            Intent intent2 = new Intent(intent);
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            intent2.setComponent(new ComponentName(activityInfo.packageName, activityInfo.name));
            intent2.setPackage(resolveInfo.activityInfo.packageName);
            arrayList.add(intent2);
        }
        // move intents of the preferred gallery apps to the front, in their order
        ArrayList arrayList2 = new ArrayList();
        // For each preferred package in aux order, the first matching intent is moved into a front
        // list. Resolved [X, P2, P1] with preference [P1, P2] ends as [P1, P2, X].
        for (String str2 : (List<String>) this.aux) {
            Intent intent3 = null;
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Intent candidate = (Intent) it.next();
                if (Intrinsics.areEqual(candidate.getPackage(), str2)) {
                    intent3 = candidate;
                    break;
                }
            }
            if (intent3 != null) {
                arrayList.remove(intent3);
                arrayList2.add(intent3);
            }
        }
        arrayList.addAll(0, arrayList2);
        return arrayList;
    }

    public final float getCursorX(int offset, boolean primary, boolean upstream) {
        // Only upstream offsets on a line boundary inside the text need bidi handling. Offsets not
        // upstream, offsets inside a line and offsets at either end of the text use getHorizontal.
        if (!upstream) {
            return getHorizontal(offset, primary);
        }
        Layout layout = (Layout) this.source;
        int line = LayoutHelpers.lineForOffset(layout, offset, upstream);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        if (!(offset == lineStart || offset == lineEnd)) {
            return getHorizontal(offset, primary);
        }
        if (offset == 0 || offset == layout.getText().length()) {
            return getHorizontal(offset, primary);
        }
        int paragraph = findRunIndex(offset, upstream);
        boolean rtl = layout.getParagraphDirection(layout.getLineForOffset(getParagraphStart(paragraph))) == -1;
        java.text.Bidi trimLineBidi = getBidi(paragraph);
        // Trailing whitespace is dropped from the line before the line Bidi is built, so runs stop
        // at trimEnd.
        int trimEnd = trimEnd(lineEnd, lineStart);
        int paragraphStart = getParagraphStart(paragraph);
        java.text.Bidi lineBidi = trimLineBidi != null ? trimLineBidi.createLineBidi(lineStart - paragraphStart, trimEnd - paragraphStart) : null;
        // With no bidi or a single run, the result is one of the line's edges. rtl starts as the
        // paragraph direction and flips when primary is set or when it matches the first
        // character's direction. A line start takes the left edge when rtl is true; a line end
        // takes the left edge when rtl is false.
        if (lineBidi == null || lineBidi.getRunCount() == 1) {
            boolean isRtlCharAt = layout.isRtlCharAt(lineStart);
            if (primary || rtl == isRtlCharAt) {
                rtl = !rtl;
            }
            return (offset == lineStart ? rtl : !rtl) ? layout.getLineLeft(line) : layout.getLineRight(line);
        }
        int runCount = lineBidi.getRunCount();
        BidiRun[] runs = new BidiRun[runCount];
        for (int i2 = 0; i2 < runCount; i2++) {
            // Runs are recorded with offsets in the full text, and an odd level marks the run as
            // right-to-left.
            runs[i2] = new BidiRun(lineBidi.getRunStart(i2) + lineStart, lineBidi.getRunLimit(i2) + lineStart, lineBidi.getRunLevel(i2) % 2 == 1);
        }
        int runCount2 = lineBidi.getRunCount();
        byte[] levels = new byte[runCount2];
        for (int i3 = 0; i3 < runCount2; i3++) {
            levels[i3] = (byte) lineBidi.getRunLevel(i3);
        }
        // Reorders the run array from logical to visual order, left to right, using the run
        // levels.
        java.text.Bidi.reorderVisually(levels, 0, runs, 0, runCount);
        if (offset == lineStart) {
            int runIndex = 0;
            while (true) {
                if (runIndex >= runCount) {
                    runIndex = -1;
                    break;
                } else if (runs[runIndex].start == offset) {
                    break;
                } else {
                    runIndex++;
                }
            }
            // For a line start, the search finds the visual run that begins at the offset.
            BidiRun run = runs[runIndex];
            if (primary || rtl == run.isRtl) {
                rtl = !rtl;
            }
            // The visual first run with rtl gives the line's left edge, and the visual last run
            // without rtl gives its right edge. Otherwise the result is the primary position of
            // the start of the visual neighbour: the left one when rtl, the right one when not.
            return (runIndex != 0 || !rtl) ? (runIndex != runCount + (-1) || rtl) ? rtl ? layout.getPrimaryHorizontal(runs[runIndex - 1].start) : layout.getPrimaryHorizontal(runs[runIndex + 1].start) : layout.getLineRight(line) : layout.getLineLeft(line);
        }
        if (offset > trimEnd) {
            // An offset inside the trailing whitespace is pulled back to the trimmed end so it can
            // match a run end.
            offset = trimEnd(offset, lineStart);
        }
        int runIndex = 0;
        while (true) {
            if (runIndex >= runCount) {
                runIndex = -1;
                break;
            } else if (runs[runIndex].end == offset) {
                break;
            } else {
                runIndex++;
            }
        }
        BidiRun run2 = runs[runIndex];
        // Unlike the line-start case, rtl flips here only when primary is false and the run's
        // direction differs from rtl.
        if (!(primary || rtl == run2.isRtl)) {
            rtl = !rtl;
        }
        // Same edge and neighbour choice as for a line start, but using run ends instead of run
        // starts.
        return (runIndex != 0 || !rtl) ? (runIndex != runCount + (-1) || rtl) ? rtl ? layout.getPrimaryHorizontal(runs[runIndex - 1].end) : layout.getPrimaryHorizontal(runs[runIndex + 1].end) : layout.getLineRight(line) : layout.getLineLeft(line);
    }

    // binary search over the paragraph end offsets
    public final int findRunIndex(int offset, boolean upstream) {
        // Ends are exclusive, so an offset equal to an end belongs to the next paragraph. An exact
        // match yields mid+1, and a miss yields the insertion point.
        ArrayList ends = (ArrayList) data;
        Integer key = offset;
        int high = ends.size();
        Intrinsics.checkNotNullParameter(ends, "<this>");
        int size = ends.size();
        if (high < 0) {
            throw new IllegalArgumentException(Messages.concat("fromIndex (0) is greater than toIndex (", high, ")."));
        }
        if (high > size) {
            throw new IndexOutOfBoundsException("toIndex (" + high + ") is greater than size (" + size + ").");
        }
        high--;
        int low = 0;
        int mid;
        while (true) {
            if (low > high) {
                low++;
                mid = -low;
                break;
            }
            mid = low + high >>> 1;
            int comparison = AppUtils.compareValues((Comparable) ends.get(mid), key);
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                break;
            }
            high = mid - 1;
        }
        int index;
        if (mid < 0) {
            index = -(mid + 1);
        } else {
            index = mid + 1;
        }
        // An upstream offset equal to the previous paragraph's end is given to that paragraph.
        // With ends [3,5], offset 3 maps to 1, or to 0 when upstream, and offset 2 maps to 0.
        if (upstream && index > 0) {
            int previous = index - 1;
            if (offset == ((Number) ends.get(previous)).intValue()) {
                return previous;
            }
        }
        return index;
    }

    public final ArrayList getFavoritePaths() {
        // Only favorites whose path has a media row with deleted_ts of 0 are returned. The first
        // argument matches the query's count of ? placeholders, 0 here and 1 in isFavorite.
        QueryStatement statement = QueryStatement.acquire(0, "SELECT favorites.full_path FROM favorites INNER JOIN media ON favorites.full_path = media.full_path WHERE media.deleted_ts = 0");
        Database database = (Database) this.source;
        database.assertNotMainThread();
        Cursor cursor = database.query(statement, null);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.getString(0));
            }
            return arrayList;
        } finally {
            // The cursor and the statement are released in finally, even if reading a row throws.
            cursor.close();
            statement.release();
        }
    }

    public final void insertEntry(Favorite savedFolder) {
        Database database = (Database) this.source;
        // If the insert throws, the transaction ends without being marked successful and the
        // exception propagates.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            ((FavoriteInsertAdapter) this.data).insert(savedFolder);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final boolean isFavorite(String str) {
        // The path is matched without regard to case. The result is true only if the first
        // matching row has a nonzero id.
        QueryStatement statement = QueryStatement.acquire(1, "SELECT id FROM favorites WHERE full_path = ? COLLATE NOCASE");
        statement.bindString(1, str);
        Database database = (Database) this.source;
        database.assertNotMainThread();
        Cursor cursor = database.query(statement, null);
        try {
            boolean z = false;
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(0);
                if (id != 0) {
                    z = true;
                }
                return z;
            }
            return false;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    public final int trimEnd(int i, int i2) {
        // Moves the end back while the preceding character is a space, a newline or one of the
        // other whitespace codes tested, stopping at i2. For "ab  \n" with i2 0 and i 5, the
        // result is 2.
        while (i > i2) {
            char charAt = ((Layout) source).getText().charAt(i - 1);
            if (charAt != ' ' && charAt != '\n' && charAt != 5760 && ((charAt < 8192 || charAt > 8202 || charAt == 8199) && charAt != 8287 && charAt != 12288)) {
                break;
            }
            i--;
        }
        return i;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            // Only kind 14 gets a custom text. Each inner certificate list prints as a bracketed
            // group of Base64 strings, and the text always ends with a fixed "mCertificatesArray:
            // 0" tail.
            case 14:
                StringBuilder sb = new StringBuilder("FontRequest {mProviderAuthority: " + ((String) this.source) + ", mProviderPackage: " + ((String) data) + ", mQuery: " + ((String) aux) + ", mCertificates:");
                int i = 0;
                while (true) {
                    List list = (List) this.aux2;
                    if (i >= list.size()) {
                        sb.append("}mCertificatesArray: 0");
                        return sb.toString();
                    }
                    sb.append(" [");
                    List list2 = (List) list.get(i);
                    for (int i2 = 0; i2 < list2.size(); i2++) {
                        sb.append(" \"");
                        sb.append(Base64.encodeToString((byte[]) list2.get(i2), 0));
                        sb.append("\"");
                    }
                    sb.append(" ]");
                    i++;
                }
            default: return super.toString();
        }
    }

    public final void scheduleSend(Event event) {
        ResultCallback transportLogger = new ResultCallback(2);
        TransportTarget target = (TransportTarget) this.source;
        // Each required value is checked in turn, and the first null one throws with its own
        // message before anything is built.
        if (target == null) {
            throw new NullPointerException("Null transportContext");
        }
        String str = (String) data;
        if (str == null) {
            throw new NullPointerException("Null transportName");
        }
        if (((PayloadTransformer) this.aux2) == null) {
            throw new NullPointerException("Null transformer");
        }
        Encoding encoding = (Encoding) this.aux;
        if (encoding == null) {
            throw new NullPointerException("Null encoding");
        }
        SendRuntime runtime = (SendRuntime) this.result;
        runtime.getClass();
        Priority priority = Priority.DEFAULT;
        // The target is rebuilt with the same backend name and extras but with default priority.
        ContextBuilder contextBuilder = TransportTarget.builder();
        contextBuilder.setBackendName(target.backendName);
        contextBuilder.priority = priority;
        contextBuilder.extras = target.extras;
        TransportTarget prioritizedTarget = contextBuilder.build();
        EventBuilder eventBuilder = new EventBuilder(1);
        eventBuilder.metadata = new HashMap();
        // The event records both clock readings from the runtime, the transport name and the
        // payload encoded with the stored encoding. The record is not built until all the checks
        // above pass.
        eventBuilder.eventMillis = runtime.eventClock.getTime();
        eventBuilder.uptimeMillis = runtime.uptimeClock.getTime();
        eventBuilder.transportName = str;
        eventBuilder.payload = new Payload(encoding, ((h2_2) event.payload).b());
        eventBuilder.code = null;
        EventRecord record = eventBuilder.build();
        EventScheduler scheduler = (EventScheduler) runtime.scheduler;
        scheduler.getClass();
        // Sending runs on the scheduler's executor, so this method returns before the event is
        // handled.
        scheduler.executor.execute(new ScheduleTask(scheduler, prioritizedTarget, transportLogger, record, 0));
    }

    public final void insertRow(String str, String str2, String str3, String str4) {
        // Must be called off the main thread. The four values bind to parameters 1 to 4 in order,
        // and the statement is released even if execution fails.
        Database database = (Database) this.source;
        database.assertNotMainThread();
        SharedStatement statement = (FavoriteStatement) this.aux;
        CompiledStatement compiled = statement.acquire();
        compiled.bindString(1, str);
        compiled.bindString(2, str2);
        compiled.bindString(3, str3);
        compiled.bindString(4, str4);
        try {
            database.beginTransaction();
            try {
                compiled.execute();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            statement.release(compiled);
        }
    }

    public static TaggedHolder bind(View view) {
        // Checks the three required children in order and builds a kind 5 holder. The root fills
        // both source and data.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        int i = 2131362650;
        MyTextView myTextView = (MyTextView) ViewFinder.findChildView(view, 2131362650);
        if (myTextView != null) {
            i = 2131362830;
            View divider = ViewFinder.findChildView(view, 2131362830);
            if (divider != null) {
                i = 2131362831;
                ImageView imageView = (ImageView) ViewFinder.findChildView(view, 2131362831);
                if (imageView != null) {
                    return new TaggedHolder(relativeLayout, relativeLayout, myTextView, divider, imageView, 5);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * A plain holder for a relative layout and four views, with kind chosen by the caller. getRoot
     * returns source for kinds 4 and 5.
     */
    public TaggedHolder(RelativeLayout relativeLayout, View view, TextView textView, View view2, View view3, int i) {
        this.kind = i;
        this.source = relativeLayout;
        this.data = view;
        this.aux = textView;
        this.aux2 = view2;
        this.result = view3;
    }

    /**
     * The fifth view argument is not kept. The sixth view goes into result, and the kind comes
     * from the caller.
     */
    public TaggedHolder(ViewGroup viewGroup, TextView textView, View view, TextView textView2, TextView textView3, TextView textView4, int i) {
        this.kind = i;
        this.source = viewGroup;
        this.data = textView;
        this.aux = view;
        this.aux2 = textView2;
        this.result = textView4;
    }
}
