/*
 * Holds direct references to the views of two different layouts in one class, so code that handles
 * either layout can share one binding type. Each constructor fills the same public fields from its
 * own layout's views and sets kind to 0 or 1. getRoot then uses kind to return the container with
 * the matching concrete type. Because the fields are typed as View or ViewGroup and may be null,
 * callers read kind before casting a field to its concrete widget.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.simpleapp.commons.views.LineColorPickerGrid;
import com.simpleapp.commons.views.MyTextView;
import com.simpleapp.commons.views.PinTab;

import androidx.viewbinding.ViewBinding;

/**
 * Binding shared by two layouts: {@code kind} 0 is the color picker rooted at a
 * {@link ScrollView}, {@code kind} 1 is the layout rooted at a {@link PinTab}.
 */
public final class ColorPickerBinding implements ViewBinding {

    /**
     * Typed ViewGroup because it holds a ScrollView when kind is 0 and a PinTab when kind is 1;
     * getRoot returns it.
     */
    @Nullable
    public final ViewGroup container;
    @Nullable
    public final MyTextView titleLabel;
    /**
     * gridOne through gridNine are typed View because the same slot holds a LineColorPickerGrid
     * for kind 0 and a MyTextView for kind 1; in kind 1, gridNine receives the extraLabel
     * argument.
     */
    @Nullable
    public final View gridOne;
    @Nullable
    public final View gridTwo;
    @Nullable
    public final View gridThree;
    @Nullable
    public final View gridFour;
    @Nullable
    public final View gridFive;
    @Nullable
    public final View gridSix;
    @Nullable
    public final View gridSeven;
    @Nullable
    public final View gridEight;
    @Nullable
    public final View gridNine;
    /**
     * Holds a CardView for kind 0 and a MyTextView for kind 1.
     */
    @Nullable
    public final View swatchView;
    @Nullable
    public final ImageView iconView;
    /**
     * For kind 1 this holds the extraIcon argument, since that constructor has no parameter named
     * previewIcon.
     */
    @Nullable
    public final ImageView previewIcon;
    /**
     * Holds a LineColorPickerGrid for kind 0 and a PinTab for kind 1; tabView likewise holds a
     * LineColorPickerGrid or a MyTextView.
     */
    @Nullable
    public final ViewGroup tabContainer;
    @Nullable
    public final View tabView;
    /** The tenth grid, read when the picker is at step 1 (kind 0 only). */
    @Nullable
    public final View gridTen;
    /** The picked colour as hex text (kind 0 only). */
    @Nullable
    public final MyTextView hexCode;
    /**
     * Set only by the constructors, to 0 or 1, and never changed afterwards, so it records which
     * layout these fields came from.
     */
    public final int kind;

    /**
     * Builds the kind 0 binding. Arguments are matched by position, so callers must follow this
     * parameter list, whose order differs from the field order.
     */
    public ColorPickerBinding(@Nullable ScrollView container, @Nullable ImageView extraIcon,
                              @Nullable ImageView iconView, @Nullable CardView swatchView,
                              @Nullable MyTextView extraLabel, @Nullable MyTextView titleLabel,
                              @Nullable LineColorPickerGrid gridOne, @Nullable LineColorPickerGrid gridTwo,
                              @Nullable LineColorPickerGrid gridThree,
                              @Nullable LineColorPickerGrid gridFour,
                              @Nullable LineColorPickerGrid gridFive,
                              @Nullable LineColorPickerGrid gridSix,
                              @Nullable LineColorPickerGrid gridSeven,
                              @Nullable LineColorPickerGrid gridEight,
                              @Nullable LineColorPickerGrid gridNine,
                              @Nullable ImageView previewIcon,
                              @Nullable LineColorPickerGrid tabContainer,
                              @Nullable LineColorPickerGrid tabView, @Nullable LineColorPickerGrid gridTen, @Nullable MyTextView hexCode) {
        this.kind = 0;
        this.gridTen = gridTen;
        this.hexCode = hexCode;
        this.container = container;
        this.iconView = iconView;
        this.swatchView = swatchView;
        this.titleLabel = titleLabel;
        this.gridOne = gridOne;
        this.gridTwo = gridTwo;
        this.gridThree = gridThree;
        this.gridFour = gridFour;
        this.gridFive = gridFive;
        this.gridSix = gridSix;
        this.gridSeven = gridSeven;
        this.gridEight = gridEight;
        this.gridNine = gridNine;
        this.previewIcon = previewIcon;
        this.tabContainer = tabContainer;
        this.tabView = tabView;
    }

    /**
     * Builds the kind 1 binding. gridTen and hexCode are set to null because this constructor
     * takes no such views, and Java requires every final field to be assigned exactly once.
     */
    public ColorPickerBinding(@Nullable PinTab container, @Nullable MyTextView titleLabel,
                              @Nullable MyTextView swatchView, @Nullable MyTextView gridOne,
                              @Nullable MyTextView gridTwo, @Nullable MyTextView gridThree,
                              @Nullable MyTextView gridFour, @Nullable MyTextView gridFive,
                              @Nullable MyTextView gridSix, @Nullable MyTextView gridSeven,
                              @Nullable MyTextView gridEight, @Nullable ImageView iconView,
                              @Nullable MyTextView extraLabel, @Nullable PinTab tabContainer,
                              @Nullable MyTextView tabView, @Nullable ImageView extraIcon) {
        this.kind = 1;
        this.gridTen = null;
        this.hexCode = null;
        this.container = container;
        this.titleLabel = titleLabel;
        this.swatchView = swatchView;
        this.gridOne = gridOne;
        this.gridTwo = gridTwo;
        this.gridThree = gridThree;
        this.gridFour = gridFour;
        this.gridFive = gridFive;
        this.gridSix = gridSix;
        this.gridSeven = gridSeven;
        this.gridEight = gridEight;
        this.iconView = iconView;
        this.gridNine = extraLabel;
        this.tabContainer = tabContainer;
        this.tabView = tabView;
        this.previewIcon = extraIcon;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Casts container to the type its constructor accepted. Any kind other than 0 falls to the
        // PinTab branch, which with the two constructors here means kind 1.
        switch (kind) {
            case 0:
                return (ScrollView) container;
            default:
                return (PinTab) container;
        }
    }

}
