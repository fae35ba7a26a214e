package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import app.ui.binding.SettingsBinding;

/**
 * The customization screen's views under the names its code reads, taken from the binding
 * ViewBindingFactory type 16 builds over layout activity_customization: the theme row is its share
 * row, the text, background and primary colour rows its theme, language and feedback rows.
 */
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

    public CustomizationBinding(SettingsBinding views) {
        // views.getRoot() must be a CoordinatorLayout, or this throws ClassCastException.
        root = (CoordinatorLayout) views.getRoot();
        customizationToolbar = views.toolbar;
        // The source rows carry other names. Renaming either side must keep these pairs matched.
        customizationThemeHolder = views.shareRow;
        // The theme's value is a TextView here, while the colour rows show ImageViews.
        customizationTheme = views.shareValue;
        customizationTextColorHolder = views.themeRow;
        customizationTextColor = views.themeIcon;
        customizationBackgroundColorHolder = views.languageRow;
        customizationBackgroundColor = views.languageIcon;
        customizationPrimaryColorHolder = views.feedbackRow;
        customizationPrimaryColor = views.feedbackIcon;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
