package app.backnav;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;

import gesture.BackEventWrapper;
import motion.InterpolatorFactory;

public abstract class BaseViewTransition {
  public final View view;
  public final TimeInterpolator interpolator;
  public final int durationLong;
  public final int durationMedium;
  public final int durationShort;
  /**
   * This is the only mutable field, and it starts null.
   */
  public BackEventWrapper listener;

  public BaseViewTransition(View view) {
    this.view = view;
    // The interpolator and durations are read once from this view's context, and the final fields
    // keep them for this transition's lifetime.
    Context context = view.getContext();
    TimeInterpolator interpolator = com.bumptech.glide.c_2.I(context, /*attr*/2130969472,
            InterpolatorFactory.create(0.0f, 0.0f, 0.0f, 1.0f));
    this.interpolator = interpolator;
    this.durationLong = com.bumptech.glide.c_2.H(context, /*attr*/2130969455, 300);
    this.durationMedium = com.bumptech.glide.c_2.H(context, /*attr*/2130969460, 150);
    this.durationShort = com.bumptech.glide.c_2.H(context, /*attr*/2130969459, 100);
  }
}
