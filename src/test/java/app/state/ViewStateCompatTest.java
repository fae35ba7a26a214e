package app.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Insets;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.WindowInsets;

import app.layout.PlatformCompatHelper;
import app.theme.ThemeOverlayHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewStateCompatTest {

    @Test
    public void extendableStateSurvivesParcel() {
        // EMPTY_STATE is the super state, so only the named bundles are written.
        ExtendableSavedState state = new ExtendableSavedState(View.BaseSavedState.EMPTY_STATE);
        Bundle first = new Bundle();
        first.putInt("checked", 3);
        Bundle second = new Bundle();
        second.putString("text", "abc");
        state.states.put("first", first);
        state.states.put("second", second);

        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // The parcel must be rewound before reading, or the creator reads past the written data.
        parcel.setDataPosition(0);
        // Views restore their state through the class-loader form of the creator.
        ExtendableSavedState restored = ((Parcelable.ClassLoaderCreator<ExtendableSavedState>) ExtendableSavedState.CREATOR)
                .createFromParcel(parcel, getClass().getClassLoader());
        // The parcel is recycled only after reading is done.
        parcel.recycle();

        // Both bundles return under their own keys with their contents.
        assertEquals(2, restored.states.size);
        assertEquals(3, ((Bundle) restored.states.get("first")).getInt("checked"));
        assertEquals("abc", ((Bundle) restored.states.get("second")).getString("text"));
    }

    @Test
    public void noOverlayKeepsContext() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With no overlay the same context object comes back, not a wrapper.
        assertSame(activity, ThemeOverlayHelper.wrapWithThemeOverlay(activity, null, 0, 0));
    }

    @Test
    public void insetsBuilderKeepsUnsetTypes() {
        WindowInsets.Builder builder = PlatformCompatHelper.newInsetsBuilder();
        // Insets.of takes left, top, right, bottom, so the system-window bottom is 48.
        PlatformCompatHelper.setSystemWindowInsets(builder, Insets.of(1, 24, 3, 48));
        WindowInsets insets = builder.build();
        // A builder copied from insets keeps what was already set: setting the tappable top leaves
        // the system-window bottom at 48.
        WindowInsets.Builder copy = PlatformCompatHelper.newInsetsBuilderFrom(insets);
        PlatformCompatHelper.setTappableInsets(copy, Insets.of(0, 10, 0, 0));
        WindowInsets result = copy.build();
        assertEquals(48, result.getSystemWindowInsetBottom());
        assertEquals(10, result.getTappableElementInsets().top);
    }
}
