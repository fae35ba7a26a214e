/*
 * Holds final references to every view of a settings screen: a toolbar, a NestedScrollView, and
 * rows built from a RelativeLayout with an icon, label, switch, value or hint view. The
 * constructor takes the views by position in an order that does not follow the field order.
 * getRoot returns the outer CoordinatorLayout named root. The annotations mark each reference as
 * non-null, but nothing here checks that at runtime.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.simpleapp.commons.views.MyMaterialSwitch;
import com.simpleapp.commons.views.MyTextView;

import androidx.viewbinding.ViewBinding;

public final class SettingsBinding implements ViewBinding {

    /**
     * The lock entries are a switch, its RelativeLayout row and a CardView. The card is declared
     * further down as lockCard and is passed third to the constructor.
     */
    @NonNull
    public final MyMaterialSwitch lockSwitch;
    @NonNull
    public final RelativeLayout lockRow;
    /**
     * The hidden group has six parts: switch, icon, row, label, card and hint. All six come right
     * after toolbar in the constructor's parameter list.
     */
    @NonNull
    public final MyMaterialSwitch hiddenSwitch;
    @NonNull
    public final ImageView hiddenIcon;
    @NonNull
    public final RelativeLayout hiddenRow;
    @NonNull
    public final MyTextView hiddenLabel;
    @NonNull
    public final CardView hiddenCard;
    @NonNull
    public final MyTextView hiddenHint;
    /**
     * passcodeSwitch and passcodeRow follow the hidden group in the constructor as well.
     */
    @NonNull
    public final MyMaterialSwitch passcodeSwitch;
    @NonNull
    public final RelativeLayout passcodeRow;
    /**
     * Although named systemCard, this is a RelativeLayout, not a CardView. Its constructor
     * argument comes after useSystemSwitch, even though the field is declared before it.
     */
    @NonNull
    public final RelativeLayout systemCard;
    @NonNull
    public final MyMaterialSwitch useSystemSwitch;
    /**
     * themeCard is the last constructor argument, while themeIcon, themeRow and themeLabel come
     * early, right after lockCard.
     */
    @NonNull
    public final CardView themeCard;
    @NonNull
    public final ImageView themeIcon;
    @NonNull
    public final RelativeLayout themeRow;
    @NonNull
    public final MyTextView themeLabel;
    @NonNull
    public final ImageView languageIcon;
    @NonNull
    public final RelativeLayout languageRow;
    @NonNull
    public final MyTextView languageLabel;
    @NonNull
    public final CardView lockCard;
    /**
     * A CoordinatorLayout separate from root; both are held, and getRoot returns only root.
     */
    @NonNull
    public final CoordinatorLayout scrollRoot;
    @NonNull
    public final RelativeLayout privacyRow;
    /**
     * The NestedScrollView is passed between privacyRow and privacyIcon in the constructor.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ImageView privacyIcon;
    @NonNull
    public final RelativeLayout aboutRow;
    @NonNull
    public final MyTextView aboutLabel;
    @NonNull
    public final ImageView aboutIcon;
    /**
     * The feedback and share groups each carry a second MyTextView named value besides the label;
     * share adds a third, shareHint.
     */
    @NonNull
    public final RelativeLayout feedbackRow;
    @NonNull
    public final MyTextView feedbackLabel;
    @NonNull
    public final ImageView feedbackIcon;
    @NonNull
    public final MyTextView feedbackValue;
    @NonNull
    public final RelativeLayout shareRow;
    @NonNull
    public final MyTextView shareLabel;
    @NonNull
    public final MyTextView shareValue;
    @NonNull
    public final MyTextView shareHint;
    @NonNull
    public final RelativeLayout rateRow;
    @NonNull
    public final MyTextView rateLabel;
    /**
     * The toolbar is passed after rateLabel and splits the constructor list in two. The views
     * before it run from the lock row to the rate row, and the hidden, passcode, system and theme
     * card views follow it.
     */
    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final CoordinatorLayout root;

    /**
     * Each argument is stored in the same-named field with no renaming or checks. A caller that
     * mixes up two arguments of the same type, such as two RelativeLayouts, gets no compile error
     * and simply binds the wrong view.
     */
    public SettingsBinding(@NonNull CoordinatorLayout root, @NonNull MyMaterialSwitch lockSwitch,
                           @NonNull RelativeLayout lockRow, @NonNull CardView lockCard,
                           @NonNull ImageView themeIcon, @NonNull RelativeLayout themeRow,
                           @NonNull MyTextView themeLabel,
                           @NonNull ImageView languageIcon, @NonNull RelativeLayout languageRow,
                           @NonNull MyTextView languageLabel, @NonNull CoordinatorLayout scrollRoot,
                           @NonNull RelativeLayout privacyRow, @NonNull NestedScrollView scrollView,
                           @NonNull ImageView privacyIcon, @NonNull RelativeLayout aboutRow,
                           @NonNull MyTextView aboutLabel, @NonNull ImageView aboutIcon,
                           @NonNull RelativeLayout feedbackRow,
                           @NonNull MyTextView feedbackLabel, @NonNull ImageView feedbackIcon,
                           @NonNull MyTextView feedbackValue,
                           @NonNull RelativeLayout shareRow, @NonNull MyTextView shareLabel,
                           @NonNull MyTextView shareValue, @NonNull MyTextView shareHint,
                           @NonNull RelativeLayout rateRow, @NonNull MyTextView rateLabel,
                           @NonNull MaterialToolbar toolbar,
                           @NonNull MyMaterialSwitch hiddenSwitch, @NonNull ImageView hiddenIcon,
                           @NonNull RelativeLayout hiddenRow, @NonNull MyTextView hiddenLabel,
                           @NonNull CardView hiddenCard, @NonNull MyTextView hiddenHint,
                           @NonNull MyMaterialSwitch passcodeSwitch,
                           @NonNull RelativeLayout passcodeRow,
                           @NonNull MyMaterialSwitch useSystemSwitch,
                           @NonNull RelativeLayout systemCard,
                           @NonNull CardView themeCard) {
        this.root = root;
        this.lockSwitch = lockSwitch;
        this.lockRow = lockRow;
        this.hiddenSwitch = hiddenSwitch;
        this.hiddenIcon = hiddenIcon;
        this.hiddenRow = hiddenRow;
        this.hiddenLabel = hiddenLabel;
        this.hiddenCard = hiddenCard;
        this.hiddenHint = hiddenHint;
        this.passcodeSwitch = passcodeSwitch;
        this.passcodeRow = passcodeRow;
        this.systemCard = systemCard;
        this.useSystemSwitch = useSystemSwitch;
        this.themeCard = themeCard;
        this.themeIcon = themeIcon;
        this.themeRow = themeRow;
        this.themeLabel = themeLabel;
        this.languageIcon = languageIcon;
        this.languageRow = languageRow;
        this.languageLabel = languageLabel;
        this.lockCard = lockCard;
        this.scrollRoot = scrollRoot;
        this.privacyRow = privacyRow;
        this.scrollView = scrollView;
        this.privacyIcon = privacyIcon;
        this.aboutRow = aboutRow;
        this.aboutLabel = aboutLabel;
        this.aboutIcon = aboutIcon;
        this.feedbackRow = feedbackRow;
        this.feedbackLabel = feedbackLabel;
        this.feedbackIcon = feedbackIcon;
        this.feedbackValue = feedbackValue;
        this.shareRow = shareRow;
        this.shareLabel = shareLabel;
        this.shareValue = shareValue;
        this.shareHint = shareHint;
        this.rateRow = rateRow;
        this.rateLabel = rateLabel;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Returns root, not scrollRoot or scrollView.
        return root;
    }

}
