package com.simpleapp.gallery.views;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.coroutines.TaskDispatcher;
import kotlin.jvm.functions.Function2;

/**
 * A strip at a side of a photo or video: dragging up or down changes the screen brightness (or the
 * media volume), and a tap goes on to the page under it through singleTap (x, y).
 */
public class MediaSideScroll extends RelativeLayout {
    /** The strip's height, measured once it is laid out; a full-height drag is the whole range. */
    public int viewHeight;
    public boolean isBrightness;
    public TextView slideInfoView;
    public Function2 singleTap;
    private Activity activity;
    private float touchDownY;
    private int touchDownValue;
    private final GestureDetector gestures;

    public MediaSideScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (singleTap != null) {
                    singleTap.invoke(e.getRawX(), e.getRawY());
                }
                return true;
            }
        });
    }

    public void initialize(Activity activity, TextView slideInfoView, boolean isBrightness, Function2 singleTap) {
        this.activity = activity;
        this.slideInfoView = slideInfoView;
        this.isBrightness = isBrightness;
        this.singleTap = singleTap;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        new TaskDispatcher(9, this).invoke();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector gets each event first, before the activity check, so it always sees whole
        // gestures.
        gestures.onTouchEvent(event);
        if (activity == null) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDownY = event.getY();
                // The drag changes the value relative to where it stood at touch-down.
                touchDownValue = isBrightness ? getBrightnessPercent() : getVolumePercent();
                break;
            case MotionEvent.ACTION_MOVE:
                // Until the height is known, a move changes nothing, which also avoids dividing by
                // zero.
                if (viewHeight > 0) {
                    // An upward drag raises the value. For example, height 1000, start 40% and a
                    // 250 px move up gives 40 + 25 = 65%. The result is clamped to 0..100.
                    int percent = Math.max(0, Math.min(100, touchDownValue + (int) ((touchDownY - event.getY()) * 100 / viewHeight)));
                    if (isBrightness) {
                        setBrightnessPercent(percent);
                    } else {
                        setVolumePercent(percent);
                    }
                    if (slideInfoView != null) {
                        slideInfoView.setVisibility(VISIBLE);
                        slideInfoView.setText(percent + "%");
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (slideInfoView != null) {
                    slideInfoView.setVisibility(GONE);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private int getBrightnessPercent() {
        float brightness = activity.getWindow().getAttributes().screenBrightness;
        // A negative window brightness means the system setting applies, so a drag then starts
        // from 50%.
        return brightness < 0 ? 50 : (int) (brightness * 100);
    }

    private void setBrightnessPercent(int percent) {
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        // The floor is 0.01: dragging to 0% gives 0.01, not 0.
        attributes.screenBrightness = Math.max(0.01f, percent / 100f);
        activity.getWindow().setAttributes(attributes);
    }

    private int getVolumePercent() {
        AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The percent is rounded down, so volume 7 of max 15 gives 46. A max of 0 gives 0 instead
        // of dividing by zero.
        return max == 0 ? 0 : audio.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / max;
    }

    private void setVolumePercent(int percent) {
        AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        // The step is rounded down again, so a round trip can lose a step (46% of 15 gives 6).
        // Flags 0 shows no volume panel and plays no sound.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * percent / 100, 0);
    }
}
