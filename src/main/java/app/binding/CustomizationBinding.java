package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.simpleapp.commons.R;

/** The views of the customization screen (layout activity_customization). */
public final class CustomizationBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final MaterialToolbar customizationToolbar;
    public final RelativeLayout customizationThemeHolder;
    public final TextView customizationTheme;
    public final RelativeLayout customizationTextColorHolder;
    public final ImageView customizationTextColor;
    public final RelativeLayout customizationBackgroundColorHolder;
    public final ImageView customizationBackgroundColor;
    public final RelativeLayout customizationPrimaryColorHolder;
    public final ImageView customizationPrimaryColor;

    private CustomizationBinding(View view) {
        root = (CoordinatorLayout) view;
        customizationToolbar = view.findViewById(R.id.customization_toolbar);
        customizationThemeHolder = view.findViewById(R.id.customization_theme_holder);
        customizationTheme = view.findViewById(R.id.customization_theme);
        customizationTextColorHolder = view.findViewById(R.id.customization_text_color_holder);
        customizationTextColor = view.findViewById(R.id.customization_text_color);
        customizationBackgroundColorHolder = view.findViewById(R.id.customization_background_color_holder);
        customizationBackgroundColor = view.findViewById(R.id.customization_background_color);
        customizationPrimaryColorHolder = view.findViewById(R.id.customization_primary_color_holder);
        customizationPrimaryColor = view.findViewById(R.id.customization_primary_color);
    }

    public static CustomizationBinding inflate(LayoutInflater inflater) {
        return new CustomizationBinding(inflater.inflate(R.layout.activity_customization, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
