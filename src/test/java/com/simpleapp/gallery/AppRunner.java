package com.simpleapp.gallery;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app the way Android does, inside Robolectric's sandbox: the launcher intent (or the
 * activity named by -Dactivity=...), then each activity the running one starts. Writes a PNG of
 * the last window (-Dpng=..., default target/screen.png) and prints the texts on screen.
 * -Dimages=Camera/a.png,Pets/b.png first places small PNG images at those paths under the
 * sandbox's storage, for the folder grid to find. -Dblocked=555-0100,0170123 first blocks those numbers
 * in the system's blocked-number provider (the app made the default phone app, which may read them). -Dextras=path=~/Camera/a.png,... hands string extras to the named
 * activity ("~/" = the sandbox's storage, where -Dimages places its files); PurchaseActivity without -Dextras gets
 * the ids the Settings purchase row passes. -Dclicks=Pets,Sort by clicks texts in
 * the shown dialog or screen (or a view's content description, such as an icon's), else options menu titles (or the
 * popup menu's); a screen that finishes gives way to the one below, resumed; steps type:text, cell:N, long:N (or long:text, a Compose row), back, shortcut and drag:x1,y1,x2,y2: see step().
 * Intents started without a class (share, set as, a web page) are printed, and so are toasts, scheduled jobs, pinned shortcuts and
 * switch states. Between steps the screen's clock goes on (frames run). -Dpassword=secret first turns the app's password protection on with that password.
 * -Dls=~/Pictures;.trash lists the files under those folders ("~/" storage, else the app's files folder) after the run. -Druns=file runs each line of
 * the file (options as key=value|key=value, e.g. png=target/a.png|activity=...|clicks=Rename) in its own sandbox, in one JVM.
 * -Dquery=dog then types that text into the focused (else the first) text field of the reached screen, e.g. its search.
 * -Dwidget=1 places a folder widget as the home screen does and starts its configure screen; its texts are printed after the run and
 * its view is written beside the screen's PNG (target/screen-widget.png). A click on a disabled view prints Disabled: text.
 * Clicks, type: and the printed texts reach Compose screens too (their semantics nodes). The device's media scanner and
 * wallpaper service are DeviceStandIns.
 * Run: mvn -q test -Dtest=AppRunner [-Dactivity=com.simpleapp.gallery.activities.MainActivity]
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(shadows = {DeviceStandIns.MediaScanner.class, DeviceStandIns.Wallpapers.class})
public class AppRunner {
    // A run's own options; any key missing here falls back to the system property of that name.
    private final java.util.Map<String, String> options = new java.util.HashMap<>();

    /** -Druns=file: one run per line of the file, each in its own sandbox, its options as key=value|key=value. */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static java.util.List<Object[]> runs() throws java.io.IOException {
        java.util.List<Object[]> runs = new java.util.ArrayList<>();
        String file = System.getProperty("runs", "");
        // Without -Druns there is exactly one run, with an empty line, so every option comes from
        // the system properties. Blank lines in the file are skipped.
        for (String line : file.isEmpty() ? java.util.List.of("") : java.nio.file.Files.readAllLines(java.nio.file.Paths.get(file))) {
            if (file.isEmpty() || !line.isBlank()) runs.add(new Object[] {line});
        }
        return runs;
    }

    // Options are split at "|" and each at its first "=", so a value may hold "=" or ",". A piece
    // without "=", or starting with it, is dropped.
    public AppRunner(String line) {
        for (String option : line.split("\\|")) {
            int split = option.indexOf('=');
            if (split > 0) options.put(option.substring(0, split).trim(), option.substring(split + 1).trim());
        }
    }

    /** The run's option, else the system property of that name. */
    private String option(String key, String otherwise) {
        // A run's option wins even when empty: "png=" in a line gives an empty path, not the
        // property.
        return options.getOrDefault(key, System.getProperty(key, otherwise));
    }

    @Test
    public void run() throws Exception {
        // The cache is static and outlives the sandbox, so it is cleared before anything can ask
        // the FileProvider for a root.
        DeviceStandIns.forgetFileProviderRoots();
        // Placed before any screen starts, so the first load already finds them.
        placeImages(option("images", ""));
        String blocked = option("blocked", "");
        if (!blocked.isEmpty()) {
            android.app.Application application = RuntimeEnvironment.getApplication();
            // Only the default phone (or SMS) app may read the system's blocked numbers.
            shadowOf(application.getSystemService(android.telecom.TelecomManager.class)).setDefaultDialerPackage(application.getPackageName());
            for (String number : blocked.split(",")) {
                app.layout.AppUtils.addBlockedNumber(application, number.trim());
            }
        }
        String password = option("password", "");
        if (!password.isEmpty()) {
            // As the Settings switch "Password protect the whole app" stores it; the new app starts locked.
            app.export.CustomizationSettings config = app.layout.AppUtils.getAppLockManager(RuntimeEnvironment.getApplication()).config;
            config.setAppPasswordHash(security.PasswordViewModel.hash(password));
            config.setAppPasswordProtection(true);
        }
        String name = option("activity", "");
        Intent intent;
        // The widget option also leaves name empty here; it is replaced by the configure screen
        // further down.
        if (name.isEmpty() && option("widget", "").isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            // The first launcher activity of the package is taken.
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0).get(0);
            name = info.activityInfo.name;
        } else if (name.equals(com.simpleapp.commons.activities.PurchaseActivity.class.getName()) && option("extras", "").isEmpty()) {
            // The purchase screen needs the product and subscription ids: take the intent the Settings row starts.
            Activity settings = start(com.simpleapp.gallery.activities.SettingsActivity.class.getName(), new Intent()).get();
            // Only the intent this click starts is kept; the settings screen is not pushed below
            // the purchase screen.
            settings.findViewById(com.simpleapp.gallery.R.id.settings_purchase_holder).performClick();
            intent = shadowOf(settings).getNextStartedActivity();
        } else {
            intent = new Intent();
            // Each extra is split at its first "="; a piece without "=" is skipped. All values are
            // passed as strings.
            for (String extra : option("extras", "").split(",")) {
                int split = extra.indexOf('=');
                if (split < 0) continue;
                String value = extra.substring(split + 1).trim();
                // "~/Camera/a.png" becomes the sandbox storage folder followed by "/Camera/a.png",
                // the same place placeImages writes to.
                if (value.startsWith("~/")) {
                    value = new java.io.File(android.os.Environment.getExternalStorageDirectory(), value.substring(2)).getPath();
                }
                intent.putExtra(extra.substring(0, split).trim(), value);
            }
        }
        int widget = 0;
        android.appwidget.AppWidgetManager widgets = android.appwidget.AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        if (!option("widget", "").isEmpty()) {
            // The home screen's part: a new widget id bound to the provider (its first update off the main thread), handed to its configure screen.
            int[] id = new int[1];
            // A one-element array, because the lambda cannot assign a local; join() makes sure the
            // id is set before it is read.
            Thread place = new Thread(() -> id[0] = shadowOf(widgets).createWidget(com.simpleapp.gallery.widgets.FolderWidgetProvider.class, R.layout.widget));
            place.start();
            place.join();
            widget = id[0];
            // Its size, which the home screen hands on as the widget's options: the least one of widget_info.xml.
            android.os.Bundle size = new android.os.Bundle();
            // Both sizes are in dp.
            size.putInt(android.appwidget.AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 110);
            size.putInt(android.appwidget.AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 110);
            widgets.updateAppWidgetOptions(widget, size);
            name = com.simpleapp.gallery.widgets.WidgetConfigureActivity.class.getName();
            intent.putExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_ID, widget);
        }
        // Each started screen's controller: paused while another stands over it, resumed when it is on top again.
        ActivityController<? extends Activity> controller = start(name, intent);
        Activity activity = controller.get();
        java.util.Deque<ActivityController<? extends Activity>> below = new java.util.ArrayDeque<>();
        // Follows the screens each new one starts right away. Each one left behind is paused and
        // stacked. The first intent without a component stops the chain.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null
                && next.getComponent() != null; ) {
            below.push(controller.pause());
            activity = (controller = start(next.getComponent().getClassName(), next)).get();
        }
        // Empty pieces, such as the one an unset option gives, are skipped below.
        String[] clicks = option("clicks", "").split(",");
        for (int c = 0; c < clicks.length; c++) {
            String click = clicks[c];
            if (click.isEmpty()) continue;
            // drag:x1,y1,x2,y2 takes the next three pieces too.
            if (click.trim().startsWith("drag:") && c + 3 < clicks.length) click += "," + clicks[++c] + "," + clicks[++c] + "," + clicks[++c];
            settle(activity);
            // Order matters: named steps first, then view texts, then menu titles, then Compose
            // nodes. A screen text equal to "back" is therefore taken as the step.
            if (!step(activity, click.trim()) && !clickText(window(activity), click.trim()) && !clickMenuItem(activity, click.trim())
                    && !perform(window(activity), click.trim(), androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick())) {
                System.out.println("Not found: " + click);
            }
            // A dialog button's listener runs once the main looper turns: what it starts is seen after settling.
            settle(activity);
            // Peeked first, so an intent without a component can be printed instead of started.
            Intent started = shadowOf(activity).peekNextStartedActivity();
            if (started != null && started.getComponent() != null) {
                shadowOf(activity).getNextStartedActivity();
                below.push(controller.pause());
                activity = (controller = start(started.getComponent().getClassName(), started)).get();
            } else if (started != null) {
                System.out.println("Started: " + shadowOf(activity).getNextStartedActivity().toUri(0));
            }
            if (org.robolectric.shadows.ShadowToast.getLatestToast() != null) {
                System.out.println("Toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
                // Reset so the same toast is not printed again after the next step.
                org.robolectric.shadows.ShadowToast.reset();
            }
            // Finished screens are popped until one is still running, and only that one is
            // resumed. With nothing below, the finishing screen stays the current one.
            while (activity.isFinishing() && !below.isEmpty()) {
                activity = (controller = below.pop()).get();
                if (!activity.isFinishing()) controller.resume();
            }
        }
        String query = option("query", "");
        if (!query.isEmpty()) {
            settle(activity);
            View focused = activity.getCurrentFocus();
            // The focused text field, else the first visible one in the shown window.
            android.widget.EditText field = focused instanceof android.widget.EditText ? (android.widget.EditText) focused : find(window(activity), android.widget.EditText.class);
            if (field == null) {
                System.out.println("No text field for the query");
            } else {
                field.requestFocus();
                field.setText(query);
            }
        }
        settle(activity);
        System.out.println("Screen: " + activity.getClass().getName());
        View root = window(activity);
        // createBitmap needs a width and height above zero, so the window must already be laid out
        // (settle does that).
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String png = option("png", "target/screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless; the quality 100 is ignored for it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG: " + png);
        printTexts(root);
        if (widget != 0) {
            System.out.println("Widget:");
            // The widget's view is not attached to any window, so it is measured and laid out here
            // before drawing.
            View shown = shadowOf(widgets).getViewFor(widget);
            printTexts(shown);
            // As the home screen shows it, at its least size (widget_info.xml).
            int size = (int) (110 * shown.getResources().getDisplayMetrics().density);
            shown.measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY));
            shown.layout(0, 0, size, size);
            Bitmap drawn = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            shown.draw(new Canvas(drawn));
            // "target/screen.png" becomes "target/screen-widget.png"; a path without ".png", such
            // as "out", becomes "out-widget.png".
            String widgetPng = png.replaceFirst("(\\.png)?$", "-widget.png");
            try (OutputStream out = new FileOutputStream(widgetPng)) {
                drawn.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Widget PNG: " + widgetPng);
        }
        for (android.app.job.JobInfo job : RuntimeEnvironment.getApplication().getSystemService(android.app.job.JobScheduler.class).getAllPendingJobs()) {
            System.out.println("Scheduled job: " + job.getId() + " " + job.getService().getClassName());
        }
        for (android.content.pm.ShortcutInfo shortcut : RuntimeEnvironment.getApplication().getSystemService(android.content.pm.ShortcutManager.class).getPinnedShortcuts()) {
            System.out.println("Pinned shortcut: " + shortcut.getShortLabel() + " " + shortcut.getIntent());
        }
        for (String listed : option("ls", "").split(";")) {
            if (listed.isEmpty()) continue;
            java.io.File storage = android.os.Environment.getExternalStorageDirectory();
            java.io.File files = RuntimeEnvironment.getApplication().getFilesDir();
            // "~/Pictures" is under the sandbox storage; ".trash" is under the app's files folder.
            java.io.File top = listed.startsWith("~/") ? new java.io.File(storage, listed.substring(2)) : new java.io.File(files, listed);
            if (!top.exists()) continue;
            try (java.util.stream.Stream<java.nio.file.Path> found = java.nio.file.Files.walk(top.toPath())) {
                // Sorted so the listing is stable from run to run. Each line holds the path
                // relative to its root, the size in bytes and the modification time.
                found.filter(java.nio.file.Files::isRegularFile).sorted().forEach(file -> System.out.println("File: " + (listed.startsWith("~/")
                        ? "~/" + storage.toPath().relativize(file) : "files/" + files.toPath().relativize(file))
                        + " " + file.toFile().length() + " B " + new java.util.Date(file.toFile().lastModified())));
            }
        }
    }

    /**
     * The steps that are not a click on a text: "type:text" types into the focused (else the first visible) text field,
     * "cell:2" / "long:2" taps / long-presses the third cell of the first list on screen ("long:111" the Compose node showing 111), "back" presses back,
     * "shortcut" starts the last pinned shortcut's intent, as the launcher does, "drag:x1,y1,x2,y2" drags a finger across the
 * shown window in screen pixels.
     */
    private static boolean step(Activity activity, String step) {
        // Returns false when the text is not one of these steps, so the caller tries it as a click
        // on a text.
        View root = window(activity);
        if (step.equals("back")) {
            // A shown dialog takes back first, as on a device.
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) dialog.onBackPressed(); else activity.onBackPressed();
        } else if (step.equals("shortcut")) {
            java.util.List<android.content.pm.ShortcutInfo> pinned = activity.getSystemService(android.content.pm.ShortcutManager.class).getPinnedShortcuts();
            // With no pinned shortcut, "shortcut" falls through to the text and menu matchers.
            if (pinned.isEmpty()) return false;
            activity.startActivity(pinned.get(pinned.size() - 1).getIntent());
        } else if (step.startsWith("type:")) {
            View focused = root.findFocus();
            // A focused field counts only while part of it is visible; otherwise the first visible
            // EditText is used.
            android.widget.EditText field = focused instanceof android.widget.EditText && focused.getGlobalVisibleRect(new android.graphics.Rect()) ? (android.widget.EditText) focused : find(root, android.widget.EditText.class);
            // With no EditText at all, a Compose text field is tried.
            if (field == null) return type(root, step.substring(5));
            field.setText(step.substring(5));
        } else if (step.startsWith("drag:")) {
            String[] at = step.substring(5).split(",");
            float x1 = Float.parseFloat(at[0].trim()), y1 = Float.parseFloat(at[1].trim()), x2 = Float.parseFloat(at[2].trim()), y2 = Float.parseFloat(at[3].trim());
            long down = android.os.SystemClock.uptimeMillis();
            // Eleven events 16 ms apart (0 to 160 ms): a down, nine moves, then an up. Points are
            // spaced evenly, e.g. x from 0 to 100 gives 0, 10, …, 100.
            for (int i = 0; i <= 10; i++) {
                int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == 10 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
                root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + i * 16, action, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10, 0));
            }
        } else if (step.startsWith("long:") && perform(root, step.substring(5), SemanticsActions.INSTANCE.getOnLongClick())) {
            return true;
        } else if (step.startsWith("cell:") || step.startsWith("long:")) {
            androidx.recyclerview.widget.RecyclerView list = find(root, androidx.recyclerview.widget.RecyclerView.class);
            // getChildAt counts the rows currently laid out, not adapter positions; "cell:2" is
            // the third row on screen. An index past them gives null and false.
            View cell = list == null ? null : list.getChildAt(Integer.parseInt(step.substring(5)));
            if (cell == null) return false;
            if (step.startsWith("cell:")) cell.performClick(); else cell.performLongClick();
        } else {
            return false;
        }
        return true;
    }

    // Depth-first, a parent before its children. Only views with some visible area count.
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.getGlobalVisibleRect(new android.graphics.Rect())) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** Lets the screen's background loads finish and their results reach the main thread. */
    private static void settle(Activity activity) throws InterruptedException {
        // Ten rounds: the looper's clock moves about 1 s in all, and the real sleeps give
        // background threads about 1 s to post their results.
        for (int i = 0; i < 10; i++) {
            // The screen's clock goes on too: relayouts and redraws wait for the next frame.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(100);
            // Robolectric does not draw: the measure and layout pass a frame runs, where a Compose lazy list composes its rows.
            layOut(activity.getWindow().getDecorView());
            layOut(window(activity));
            // Nor the draw pass, where a scroll (a view pager's page change) moves on: its computeScroll runs here.
            computeScroll(window(activity));
        }
        // Runs whatever the last round posted without delay.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    private static void computeScroll(View view) {
        view.computeScroll();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) computeScroll(((ViewGroup) view).getChildAt(i));
    }

    /** Runs the measure and layout pass of the Compose roots under the view. */
    public static void layOut(View view) {
        // Stops at a Compose root: its own measureAndLayoutForTest covers everything under it.
        if (view instanceof androidx.compose.ui.platform.ViewRootForTest) {
            ((androidx.compose.ui.platform.ViewRootForTest) view).measureAndLayoutForTest();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) layOut(((ViewGroup) view).getChildAt(i));
        }
    }

    /** The shown dialog's window, else the activity's. */
    private static View window(Activity activity) {
        // Only the latest dialog is considered; once it is dismissed, the activity's window is
        // used.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return (dialog != null && dialog.isShowing() ? dialog.getWindow() : activity.getWindow()).getDecorView();
    }

    /** Selects the item with the given title of the options menu, or of a toolbar's menu on screen. */
    private static boolean clickMenuItem(Activity activity, String title) {
        // A shown popup menu is searched first.
        android.widget.PopupMenu popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; popup != null && i < popup.getMenu().size(); i++) {
            android.view.MenuItem item = popup.getMenu().getItem(i);
            if (title.contentEquals(item.getTitle())) return shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
        }
        // The options menu is built anew from onCreateOptionsMenu on each call; the item is
        // selected as if tapped.
        android.view.Menu menu = new androidx.appcompat.view.menu.MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            if (title.contentEquals(menu.getItem(i).getTitle())) return activity.onOptionsItemSelected(menu.getItem(i));
        }
        return clickToolbarItem(activity.getWindow().getDecorView(), title);
    }

    private static boolean clickToolbarItem(View view, String title) {
        if (view instanceof androidx.appcompat.widget.Toolbar) {
            android.view.Menu menu = ((androidx.appcompat.widget.Toolbar) view).getMenu();
            for (int i = 0; i < menu.size(); i++) {
                // Goes through the menu's own callback, as a tap on the item does.
                if (title.contentEquals(menu.getItem(i).getTitle())) return menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (clickToolbarItem(((ViewGroup) view).getChildAt(i), title)) return true;
        }
        return false;
    }

    /** Clicks the first shown view whose text is the given one, or its nearest parent with a click listener, else the nearest clickable one. */
    private static boolean clickText(View view, String text) {
        // A hidden view hides its whole subtree from matching.
        if (view.getVisibility() != View.VISIBLE) return false;
        // The whole text or content description must match exactly, case included.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                || view.getContentDescription() != null && text.contentEquals(view.getContentDescription())) {
            for (View target = view; target != null; target = target.getParent() instanceof View ? (View) target.getParent() : null) {
                // A parent with a listener is preferred over a clickable view nearer the text.
                if (target.hasOnClickListeners()) return click(target, text);
            }
            // A view that handles its own click, such as a tab.
            for (View target = view; target != null; target = target.getParent() instanceof View ? (View) target.getParent() : null) {
                if (target.isClickable()) return click(target, text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Clicks the view as a finger would: a disabled one takes no click. */
    private static boolean click(View target, String text) {
        // A disabled view still counts as found, so no menu item or Compose node is tried for that
        // text.
        if (target.isEnabled()) target.performClick(); else System.out.println("Disabled: " + text);
        return true;
    }

    private static void placeImages(String paths) throws Exception {
        // Each image gets a different color: the first 0xff3366cc, the second 0xff55aadd.
        int color = 0xff3366cc;
        for (String path : paths.split(",")) {
            if (path.isEmpty()) continue;
            java.io.File file = new java.io.File(android.os.Environment.getExternalStorageDirectory(), path.trim());
            // Folders such as "Camera" are created as needed.
            file.getParentFile().mkdirs();
            Bitmap image = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            image.eraseColor(color);
            color += 0x00224411;
            try (OutputStream out = new FileOutputStream(file)) {
                image.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private static ActivityController<? extends Activity> start(String name, Intent intent) throws Exception {
        // The name must be a class on the classpath that extends Activity.
        Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
        // setup() runs the screen through create, start, resume and visible.
        return Robolectric.buildActivity(cls, intent).setup();
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        // A Compose root's texts come from its semantics tree; its child views are still walked
        // below.
        if (view instanceof ViewRootForTest) printTexts(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
        // Empty texts are skipped, except switches and check boxes, which print their state.
        if (view instanceof TextView && (((TextView) view).getText().length() > 0 || view instanceof android.widget.CompoundButton)) {
            System.out.println("  " + ((TextView) view).getText() + (view instanceof android.widget.CompoundButton
                    ? ((android.widget.CompoundButton) view).isChecked() ? " [on]" : " [off]" : ""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }

    private static void printTexts(SemanticsNode node) {
        // The unmerged tree, so each text is printed once, at the node that shows it.
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        AnnotatedString field = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getEditableText());
        for (AnnotatedString text : texts == null ? List.<AnnotatedString>of() : texts) System.out.println("  " + text.getText());
        if (field != null) System.out.println("  " + field.getText() + " [field]");
        for (SemanticsNode child : node.getChildren()) printTexts(child);
    }

    /** The semantics roots of the Compose views under the view (a window's decor view). */
    public static void collectRoots(View view, List<SemanticsNode> roots) {
        if (view instanceof ViewRootForTest) {
            roots.add(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectRoots(((ViewGroup) view).getChildAt(i), roots);
        }
    }

    public static boolean hasText(SemanticsNode node, String text) {
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (texts != null) {
            // Exact match; any node in the subtree counts.
            for (AnnotatedString shown : texts) if (shown.getText().equals(text)) return true;
        }
        for (SemanticsNode child : node.getChildren()) if (hasText(child, text)) return true;
        return false;
    }

    /** The innermost node holding the action whose subtree shows the text. */
    private static SemanticsNode find(SemanticsNode node, String text, SemanticsPropertyKey<?> action) {
        // Children are searched first, so the deepest match wins over an ancestor that also holds
        // the action.
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text, action);
            if (found != null) return found;
        }
        return node.getConfig().contains(action) && hasText(node, text) ? node : null;
    }

    private static SemanticsNode findAction(SemanticsNode node, SemanticsPropertyKey<?> action) {
        // Preorder: the outermost node holding the action is returned.
        if (node.getConfig().contains(action)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = findAction(child, action);
            if (found != null) return found;
        }
        return null;
    }

    /** Performs the action (a click, a long click) of the Compose node under the window that shows the text. */
    public static boolean perform(View window, String text, SemanticsPropertyKey<AccessibilityAction<Function0<Boolean>>> action) {
        List<SemanticsNode> roots = new ArrayList<>();
        collectRoots(window, roots);
        for (SemanticsNode root : roots) {
            SemanticsNode found = find(root, text, action);
            // The result is the action's own return value.
            if (found != null) return found.getConfig().get(action).getAction().invoke();
        }
        return false;
    }

    /** Types the text into the first Compose text field under the window. */
    public static boolean type(View window, String text) {
        SemanticsPropertyKey<AccessibilityAction<Function1<AnnotatedString, Boolean>>> setText = SemanticsActions.INSTANCE.getSetText();
        List<SemanticsNode> roots = new ArrayList<>();
        collectRoots(window, roots);
        for (SemanticsNode root : roots) {
            SemanticsNode field = findAction(root, setText);
            // A plain string, with no span or paragraph styles.
            if (field != null) return field.getConfig().get(setText).getAction().invoke(new AnnotatedString(text, List.of(), List.of()));
        }
        return false;
    }
}
