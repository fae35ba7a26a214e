// Stand-in: AndroidX ViewCompat's z lookup under the name the code calls (hands on to ViewCompat).
package app.view;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewLayering {
    private ViewLayering() {
    }

    public static float getZ(View view) {
        return ViewCompat.getZ(view);
    }
}
