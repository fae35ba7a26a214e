/*
 * A Context may be wrapped in a ThemeWrapper carrying the material theme overlay that was resolved
 * from the attributes and default style. The view's own android:theme or app:theme is then
 * reapplied with force, so it wins over the overlay. The original context is returned unchanged
 * when no overlay is set or when it is already a ThemeWrapper with the same overlay id.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.view.ThemeWrapper;

/** Reads a theme overlay style attribute and, if present, wraps the supplied Context. */
public abstract class ThemeOverlayHelper {

  /**
   * This has a single attribute, read at index 0 below.
   */
  public static final int[] styleAttrs = { com.google.android.material.R.attr.materialThemeOverlay };

  /**
   * The order is significant: index 0 (android:theme) takes precedence over index 1 (app:theme)
   * when both are set.
   */
  public static final int[] themeAttrs = {
    android.R.attr.theme,
    androidx.appcompat.R.attr.theme,
  };

  public static Context wrapWithThemeOverlay(
    final Context context,
    AttributeSet attrs,
    int defStyleAttr,
    int defStyleRes
  ) {
    final TypedArray overlayTypedArray = context.obtainStyledAttributes(
      attrs,
      styleAttrs,
      defStyleAttr,
      defStyleRes
    );
    final int themeOverlayId = overlayTypedArray.getResourceId(0, 0);
    // The array is recycled at once because only the resolved id is needed afterwards.
    overlayTypedArray.recycle();

    // This check prevents wrapping a context twice with the same overlay.
    boolean themeOverlay =
      (context instanceof ThemeWrapper) && (((ThemeWrapper) context).themeResId == themeOverlayId);

    // Wrap only if an overlay is set and the context does not already use it
    if (themeOverlayId != 0 && !themeOverlay) {
      final ThemeWrapper contextWithTextAppearance = new ThemeWrapper(context, themeOverlayId);

      final TypedArray typedArray = context.obtainStyledAttributes(attrs, themeAttrs);

      final int systemTheme = typedArray.getResourceId(0, 0);
      final int appTheme = typedArray.getResourceId(1, 0);
      typedArray.recycle();

      // An android:theme value of 0 falls back to app:theme. When both are 0, no extra style is
      // applied.
      final int actualTheme = systemTheme != 0 ? systemTheme : appTheme;
      if (actualTheme != 0) {
        // With force set to true, the view's theme attributes replace any values the overlay
        // already defined.
        contextWithTextAppearance.getTheme().applyStyle(actualTheme, true);
      }


      return contextWithTextAppearance;
    }

    return context;
  }
}
