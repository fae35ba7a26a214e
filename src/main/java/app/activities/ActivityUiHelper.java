package app.activities;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsetsController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ScrollingView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import app.layout.AppUtils;
import app.layout.CleanupAction;
import app.layout.ThemeHelpers;
import app.toolbar.ToolbarIcon;
import app.ui.coroutines.TaskDispatcher;
import kotlin.Unit;
import purchase.ScrollChangeListener;
import purchase.ScrollListener;
import shared.CallbackBase;
import kotlin.jvm.functions.Function1;

/**
 * The commons base activity every screen of the app stands on: toolbar and menu colours, status
 * bar colour, and the top bar that changes colour while its content is scrolled away from the top.
 */
public abstract class ActivityUiHelper extends AppCompatActivity {
    /** The last vertical offset a scrolling RecyclerView reported; 0 at the top. */
    public int lastScrollOffset;
    /** The toolbar coloured by the scroll position, set by setupMaterialScrollListener. */
    public MaterialToolbar scrollingToolbar;
    /** The colour of the scrolling toolbar now. */
    public int currentScrollColor;
    private ValueAnimator scrollColorAnimator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SD card may have come or gone since the last screen: store the path found now.
        new CleanupAction(getApplicationContext(), 0).invoke();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With the system theme on, the stored colours follow it and the screen takes them (TaskDispatcher 17).
        new TaskDispatcher(17, this).invoke();
        updateStatusbarColor(AppUtils.getBackgroundColor(this));
        // CallbackBase is told of the resume only on screens that ask for the password.
        if (asksForPassword()) {
            CallbackBase.onActivityResumed(this);
        }
    }

    /** Whether the screen opens the lock screen while the app is locked; a screen that only hands over leaves it to the next. */
    protected boolean asksForPassword() {
        return true;
    }

    /**
     * Colours the top bar for the scroll position of the content: the background colour at the
     * top, a slightly shaded one below it. The listeners report only when the content reaches or
     * leaves the top.
     */
    public void onScrollOffsetChanged(int scrollY, int oldScrollY, boolean animate) {
        int background = AppUtils.getBackgroundColor(this);
        // Only the sign of the offset matters: any position below the top gets the same shaded
        // colour.
        int target = scrollY > 0 ? scrolledColor(background) : background;
        // A running animation is cancelled first, so two animators never set colours at once.
        if (scrollColorAnimator != null) {
            scrollColorAnimator.cancel();
        }
        // Without animation, or with an unchanged offset, the colour is applied at once.
        if (animate && oldScrollY != scrollY) {
            // The animation starts from the colour of the old offset, not from currentScrollColor.
            // A cancelled animation therefore jumps to that colour.
            int start = oldScrollY > 0 ? scrolledColor(background) : background;
            scrollColorAnimator = ValueAnimator.ofArgb(start, target);
            // Every frame colours both the toolbar and the status bar.
            scrollColorAnimator.addUpdateListener(animation -> applyScrollColor((Integer) animation.getAnimatedValue()));
            scrollColorAnimator.start();
        } else {
            applyScrollColor(target);
        }
    }

    private void applyScrollColor(int color) {
        currentScrollColor = color;
        if (scrollingToolbar != null) {
            scrollingToolbar.setBackgroundColor(color);
        }
        updateStatusbarColor(color);
    }

    /** The background colour shaded by a tenth towards its contrast colour. */
    public static int scrolledColor(int background) {
        // Color.rgb drops alpha, so the result is always opaque. For example, a background of
        // (255,255,255) against a contrast of (0,0,0) gives (230,230,230).
        int contrast = ThemeHelpers.getContrastColor(background);
        float share = 0.1f;
        return Color.rgb(
                Math.round(Color.red(background) * (1 - share) + Color.red(contrast) * share),
                Math.round(Color.green(background) * (1 - share) + Color.green(contrast) * share),
                Math.round(Color.blue(background) * (1 - share) + Color.blue(contrast) * share));
    }

    /** Reports scrolling of a RecyclerView or a NestedScrollView to onScrollOffsetChanged. */
    public void setupMaterialScrollListener(View scrollingView, MaterialToolbar toolbar) {
        scrollingToolbar = toolbar;
        // Offset tracking restarts at the top for the new view.
        lastScrollOffset = 0;
        // Views other than these two get no listener, and the top bar keeps its colour.
        if (scrollingView instanceof RecyclerView) {
            scrollingView.setOnScrollChangeListener(new ScrollChangeListener((ScrollingView) scrollingView, this, 0));
        } else if (scrollingView instanceof NestedScrollView) {
            scrollingView.setOnScrollChangeListener(new ScrollListener(this, 0));
        }
    }

    /** Colours the status bar, with dark icons on a light colour. */
    public void updateStatusbarColor(int color) {
        getWindow().setStatusBarColor(color);
        // A colour counts as light when its contrast colour is anything but white.
        boolean light = ThemeHelpers.getContrastColor(color) != Color.WHITE;
        // Below API 30 only the bar colour changes; the icon appearance is left as it was.
        if (Build.VERSION.SDK_INT >= 30 && getWindow().getInsetsController() != null) {
            int mask = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
            getWindow().getInsetsController().setSystemBarsAppearance(light ? mask : 0, mask);
        }
    }

    /**
     * Colours the toolbar with the given colour, its title, navigation icon and menu with the
     * contrast colour; the navigation icon closes the screen.
     */
    public void setupToolbar(MaterialToolbar toolbar, ToolbarIcon icon, int statusBarColor, MenuItem searchMenuItem) {
        int contrast = ThemeHelpers.getContrastColor(statusBarColor);
        toolbar.setBackgroundColor(statusBarColor);
        toolbar.setTitleTextColor(contrast);
        updateStatusbarColor(statusBarColor);
        if (icon != null) {
            // Cross gets the clear icon; every other icon gets the back arrow.
            Drawable drawable = getDrawable(icon == ToolbarIcon.Cross
                    ? androidx.appcompat.R.drawable.abc_ic_clear_material
                    : androidx.appcompat.R.drawable.abc_ic_ab_back_material);
            if (drawable != null) {
                // mutate keeps the tint off the drawable shared by other users of the same
                // resource.
                drawable.mutate().setColorFilter(contrast, PorterDuff.Mode.SRC_IN);
            }
            toolbar.setNavigationIcon(drawable);
            toolbar.setNavigationOnClickListener(view -> finish());
        }
        updateMenuColors(toolbar.getMenu(), statusBarColor, false, false);
        if (searchMenuItem != null && searchMenuItem.getIcon() != null) {
            searchMenuItem.getIcon().mutate().setColorFilter(contrast, PorterDuff.Mode.SRC_IN);
        }
    }

    /** Kotlin's default-argument form: the mask (bits 3 and up) leaves the search item out. */
    public static void setupToolbar(ActivityUiHelper activity, MaterialToolbar toolbar, ToolbarIcon icon, int statusBarColor, int defaultsMask) {
        // The search item is always null here, whatever the mask says.
        activity.setupToolbar(toolbar, icon, statusBarColor, null);
    }

    /** Tints every icon of the menu with the contrast colour of the base colour, or white. */
    public void updateMenuColors(Menu menu, int baseColor, boolean forceWhiteIcons, boolean isContextualMenu) {
        if (menu == null) {
            return;
        }
        int color = forceWhiteIcons ? Color.WHITE : ThemeHelpers.getContrastColor(baseColor);
        for (int i = 0; i < menu.size(); i++) {
            Drawable drawable = menu.getItem(i).getIcon();
            if (drawable != null) {
                drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
    }

    /** Kotlin's default-argument form: bits 2 and 3 of the mask leave the two flags false. */
    public static void updateMenuColors(ActivityUiHelper activity, Menu menu, int baseColor, boolean forceWhiteIcons, boolean isContextualMenu, int defaultsMask) {
        // Bit 4 of the mask forces forceWhiteIcons to false, and bit 8 forces isContextualMenu to
        // false.
        activity.updateMenuColors(menu, baseColor, (defaultsMask & 4) == 0 && forceWhiteIcons, (defaultsMask & 8) == 0 && isContextualMenu);
    }

    /** Applies the stored colours again: status bar and the scrolling top bar. */
    public void refreshTheme() {
        int background = AppUtils.getBackgroundColor(this);
        getWindow().getDecorView().setBackgroundColor(background);
        // Chooses the colour from the last offset, without animation.
        applyScrollColor(lastScrollOffset > 0 ? scrolledColor(background) : background);
    }

    /**
     * Runs the callback with true when the app may write to the path through the file system,
     * the only access this app uses: the nearest existing folder on the path is writable.
     */
    public void requestPathAccess(String path, Function1<Boolean, Unit> callback) {
        java.io.File folder = new java.io.File(path);
        // Walks up to the nearest existing folder. For /a/b/new.jpg with only /a present, /a is
        // checked. A relative path with no existing ancestor ends at null and gives false.
        while (folder != null && !folder.exists()) {
            folder = folder.getParentFile();
        }
        // The callback runs at once, on the caller's thread.
        callback.invoke(folder != null && folder.canWrite());
    }

    /** The path-access request under the name the filename dialog uses. */
    public void openPath(String path, Function1<Boolean, Unit> callback) {
        requestPathAccess(path, callback);
    }

    /** The path-access request under the compiled name the media operations call. */
    public void c0(String path, Function1<Boolean, Unit> callback) {
        requestPathAccess(path, callback);
    }
}
