/*
 * Base class for back transitions on a view. It resolves one easing interpolator and three
 * durations from the view's theme for subclasses to use.
 */
package app.backnav;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;

import androidx.activity.BackEventCompat;
import androidx.core.view.animation.PathInterpolatorCompat;
import com.google.android.material.motion.MotionUtils;

public abstract class BaseViewTransition {
  public final View view;
  public final TimeInterpolator interpolator;
  public final int durationLong;
  public final int durationMedium;
  public final int durationShort;
  public BackEventCompat listener;

  public BaseViewTransition(View view) {
    this.view = view;
    Context context = view.getContext();
    // Uses the theme's standard-decelerate easing. If the theme has none, it falls back to a cubic
    // path with control points (0,0) and (0,1).
    TimeInterpolator interpolator = MotionUtils.resolveThemeInterpolator(context, com.google.android.material.R.attr.motionEasingStandardDecelerateInterpolator,
            PathInterpolatorCompat.create(0.0f, 0.0f, 0.0f, 1.0f));
    this.interpolator = interpolator;
    // Each duration is a theme value in milliseconds, with fallbacks of 300, 150 and 100.
    this.durationLong = MotionUtils.resolveThemeDuration(context, com.google.android.material.R.attr.motionDurationMedium2, 300);
    this.durationMedium = MotionUtils.resolveThemeDuration(context, com.google.android.material.R.attr.motionDurationShort3, 150);
    this.durationShort = MotionUtils.resolveThemeDuration(context, com.google.android.material.R.attr.motionDurationShort2, 100);
  }
}
