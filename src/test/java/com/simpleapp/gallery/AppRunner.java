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

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
 * the shown dialog or screen (or a view's content description, such as an icon's), else options menu titles; a screen that finishes gives way to the one below.
 * -Dquery=dog then types that text into the focused (else the first) text field of the reached screen, e.g. its search.
 * Run: mvn -q test -Dtest=AppRunner [-Dactivity=com.simpleapp.gallery.activities.MainActivity]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {
    @Test
    public void run() throws Exception {
        placeImages(System.getProperty("images", ""));
        String blocked = System.getProperty("blocked", "");
        if (!blocked.isEmpty()) {
            android.app.Application application = RuntimeEnvironment.getApplication();
            // Only the default phone (or SMS) app may read the system's blocked numbers.
            shadowOf(application.getSystemService(android.telecom.TelecomManager.class)).setDefaultDialerPackage(application.getPackageName());
            for (String number : blocked.split(",")) {
                app.layout.AppUtils.addBlockedNumber(application, number.trim());
            }
        }
        String name = System.getProperty("activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0).get(0);
            name = info.activityInfo.name;
        } else if (name.equals(com.simpleapp.commons.activities.PurchaseActivity.class.getName()) && System.getProperty("extras", "").isEmpty()) {
            // The purchase screen needs the product and subscription ids: take the intent the Settings row starts.
            Activity settings = start(com.simpleapp.gallery.activities.SettingsActivity.class.getName(), new Intent());
            settings.findViewById(com.simpleapp.gallery.R.id.settings_purchase_holder).performClick();
            intent = shadowOf(settings).getNextStartedActivity();
        } else {
            intent = new Intent();
            for (String extra : System.getProperty("extras", "").split(",")) {
                int split = extra.indexOf('=');
                if (split < 0) continue;
                String value = extra.substring(split + 1).trim();
                if (value.startsWith("~/")) {
                    value = new java.io.File(android.os.Environment.getExternalStorageDirectory(), value.substring(2)).getPath();
                }
                intent.putExtra(extra.substring(0, split).trim(), value);
            }
        }
        Activity activity = start(name, intent);
        java.util.Deque<Activity> below = new java.util.ArrayDeque<>();
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null
                && next.getComponent() != null; ) {
            below.push(activity);
            activity = start(next.getComponent().getClassName(), next);
        }
        for (String click : System.getProperty("clicks", "").split(",")) {
            if (click.isEmpty()) continue;
            settle();
            if (!clickText(window(activity), click.trim()) && !clickMenuItem(activity, click.trim())) {
                System.out.println("Not found: " + click);
            }
            Intent started = shadowOf(activity).peekNextStartedActivity();
            if (started != null && started.getComponent() != null) {
                shadowOf(activity).getNextStartedActivity();
                below.push(activity);
                activity = start(started.getComponent().getClassName(), started);
            }
            settle();
            while (activity.isFinishing() && !below.isEmpty()) activity = below.pop();
        }
        String query = System.getProperty("query", "");
        if (!query.isEmpty()) {
            settle();
            View focused = activity.getCurrentFocus();
            android.widget.EditText field = focused instanceof android.widget.EditText ? (android.widget.EditText) focused : firstField(window(activity));
            if (field == null) {
                System.out.println("No text field for the query");
            } else {
                field.requestFocus();
                field.setText(query);
            }
        }
        settle();
        System.out.println("Screen: " + activity.getClass().getName());
        View root = window(activity);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String png = System.getProperty("png", "target/screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG: " + png);
        printTexts(root);
    }

    /** Lets the screen's background loads finish and their results reach the main thread. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** The shown dialog's window, else the activity's. */
    private static View window(Activity activity) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return (dialog != null && dialog.isShowing() ? dialog.getWindow() : activity.getWindow()).getDecorView();
    }

    /** Selects the item with the given title of the options menu, or of a toolbar's menu on screen. */
    private static boolean clickMenuItem(Activity activity, String title) {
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
                if (title.contentEquals(menu.getItem(i).getTitle())) return menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (clickToolbarItem(((ViewGroup) view).getChildAt(i), title)) return true;
        }
        return false;
    }

    /** Clicks the first shown view whose text is the given one, or whose parent is clickable. */
    private static boolean clickText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                || view.getContentDescription() != null && text.contentEquals(view.getContentDescription())) {
            for (View target = view; target != null; target = target.getParent() instanceof View ? (View) target.getParent() : null) {
                if (target.hasOnClickListeners()) {
                    target.performClick();
                    return true;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static android.widget.EditText firstField(View view) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof android.widget.EditText) return (android.widget.EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            android.widget.EditText field = firstField(((ViewGroup) view).getChildAt(i));
            if (field != null) return field;
        }
        return null;
    }

    private static void placeImages(String paths) throws Exception {
        int color = 0xff3366cc;
        for (String path : paths.split(",")) {
            if (path.isEmpty()) continue;
            java.io.File file = new java.io.File(android.os.Environment.getExternalStorageDirectory(), path.trim());
            file.getParentFile().mkdirs();
            Bitmap image = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            image.eraseColor(color);
            color += 0x00224411;
            try (OutputStream out = new FileOutputStream(file)) {
                image.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private static Activity start(String name, Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
