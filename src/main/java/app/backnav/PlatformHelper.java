/*
 * Static wrappers that each forward to a single newer framework call for text layout, editor
 * bounds, line-break config or back dispatch, so callers reach these APIs through one place.
 */
package app.backnav;

import android.graphics.text.LineBreakConfig;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class PlatformHelper {

  public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
    return new LineBreakConfig.Builder();
  }

  public static BoringLayout.Metrics isBoring(
          CharSequence text,
          TextPaint paint,
          TextDirectionHeuristic textDir) {
    // Passes useFallbackLineSpacing as true and no reusable metrics. It returns a fresh Metrics,
    // or null when the text is not boring.
    return BoringLayout.isBoring(text, paint, textDir, true, null);
  }

  public static BoringLayout createBoringLayout(
          CharSequence text,
          TextPaint paint,
          int width,
          Layout.Alignment align,
          float spacingMultiplier,
          float spacingAddition,
          BoringLayout.Metrics metrics,
          boolean includePadding,
          boolean fallbackLineSpacing,
          TextUtils.TruncateAt ellipsize,
          int ellipsizedWidth) {
    // The framework constructor takes ellipsize and ellipsizedWidth before fallbackLineSpacing, so
    // the arguments are reordered from this method's parameter order.
    return new BoringLayout(
            text,
            paint,
            width,
            align,
            spacingMultiplier,
            spacingAddition,
            metrics,
            includePadding,
            ellipsize,
            ellipsizedWidth,
            fallbackLineSpacing);
  }

  public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
    return new EditorBoundsInfo.Builder();
  }

  public static OnBackInvokedCallback asBackCallback(Object instance) {
    // A plain cast: an object that is not an OnBackInvokedCallback raises ClassCastException.
    return (OnBackInvokedCallback) instance;
  }

  public static void setLineBreakConfig(
          StaticLayout.Builder receiver,
          LineBreakConfig config) {
    receiver.setLineBreakConfig(config);
  }

  public static void registerBackCallback(
          OnBackInvokedDispatcher instance,
          BackInvokedCallbackAdapter callback) {
    // Registers at OnBackInvokedDispatcher.PRIORITY_OVERLAY, ahead of default-priority callbacks.
    instance.registerOnBackInvokedCallback(/* priority = */ 1000000, callback);
  }
}
