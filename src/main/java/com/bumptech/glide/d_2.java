package com.bumptech.glide;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.Collections;
import java.util.List;
import java.io.File;

import app.models.FileItem;

import app.layout.ThemeHelpers;
import app.platform.NodeConfig;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import com.simpleapp.commons.views.MyAppCompatCheckbox;
import com.simpleapp.commons.views.MyCompatRadioButton;
import com.simpleapp.commons.views.MyFloatingActionButton;
import com.simpleapp.commons.views.MyMaterialSwitch;
import com.simpleapp.commons.views.MySeekBar;
import com.simpleapp.commons.views.MyTextInputLayout;
import com.simpleapp.commons.views.MyTextView;

/**
 * View helpers of the commons library under the short names the code calls (not part of the
 * image library): visibility, a string resource, a one-item list, and the app's colours on a view
 * tree.
 */
public final class d_2 {
    private d_2() {
    }

    /** Hides the view (gone). */
    /** A semantics property of a node, or null when the node does not set it. */
    public static Object J(NodeConfig config, SemanticsPropertyKey<?> key) {
        return config.props.get(key);
    }

    /**
     * GONE rather than INVISIBLE, so the view also gives up its space in the layout.
     */
    public static void j(View view) {
        view.setVisibility(View.GONE);
    }

    /** Shows the view. */
    public static void m(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Shows the view when the condition holds, else hides it. */
    public static void n(View view, boolean visible) {
        // Hiding means GONE here too, never INVISIBLE.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Hides the view when the condition holds, else shows it. */
    public static void k(View view, boolean gone) {
        // The flag is inverted into n(), so both helpers hide the same way.
        n(view, !gone);
    }

    /**
     * True only for VISIBLE. This reads the view's own flag, so a view inside a hidden parent
     * still counts as shown.
     */
    public static boolean X(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * True only for GONE. An INVISIBLE view gives false.
     */
    public static boolean R(View view) {
        return view.getVisibility() == View.GONE;
    }

    /** The string resource, in a composable. */
    public static String o0(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** The string resource, in a composable running on the composer stand-in. */
    public static String o0(int id, U.p_2 composer) {
        return o0(id, composer.real);
    }

    /** The modifier filling the width (the settings rows' modifier). */
    public static g0.q_2 q0(U.p_2 composer, Object modifier) {
        // A fraction of 1f takes the whole available width. The composer is not read.
        return g0.q_2.of(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(g0.ModifierNamesKt.unwrap(modifier), 1f));
    }

    public static <T> List<T> Z(T element) {
        // The list is fixed at one element, so adding or removing throws.
        return Collections.singletonList(element);
    }

    /** Gives the commons views in the tree the app's text, primary and background colours. */
    public static void l0(View view, Context context) {
        int textColor = ThemeHelpers.getProperTextColor(context);
        int primaryColor = ThemeHelpers.getProperPrimaryColor(context);
        int backgroundColor = ThemeHelpers.getProperBackgroundColor(context);
        // The colours are read once and passed down, not looked up again for each view.
        applyColors(view, textColor, primaryColor, backgroundColor);
    }

    private static void applyColors(View view, int textColor, int primaryColor, int backgroundColor) {
        // Only these commons views take the colours. Any other view is left as it is, though its
        // children are still visited.
        if (view instanceof MyTextView) {
            ((MyTextView) view).setColors(textColor, primaryColor, backgroundColor);
        } else if (view instanceof MyAppCompatCheckbox) {
            ((MyAppCompatCheckbox) view).setColors(textColor, primaryColor, backgroundColor);
        } else if (view instanceof MyCompatRadioButton) {
            ((MyCompatRadioButton) view).setColors(textColor, primaryColor, backgroundColor);
        } else if (view instanceof MyMaterialSwitch) {
            ((MyMaterialSwitch) view).setColors(textColor, primaryColor, backgroundColor);
        } else if (view instanceof MySeekBar) {
            ((MySeekBar) view).setColors(textColor, primaryColor, backgroundColor);
        } else if (view instanceof MyTextInputLayout) {
            ((MyTextInputLayout) view).setColors(textColor, primaryColor, backgroundColor);
        } else if (view instanceof MyFloatingActionButton) {
            ((MyFloatingActionButton) view).setColors(textColor, primaryColor, backgroundColor);
        }
        // This recurses through every descendant, so the call depth equals the depth of the tree.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyColors(group.getChildAt(i), textColor, primaryColor, backgroundColor);
            }
        }
    }

    /** Moves the item's file or folder to the other item's path; false when that fails. */
    public static boolean w(Context context, FileItem item, FileItem target) {
        File destination = new File(target.path);
        // A path with no parent component, such as "a.txt", has no folder to create.
        if (destination.getParentFile() != null) {
            // The result of mkdirs is not checked. If creating the folder fails, renameTo below
            // fails and returns false.
            destination.getParentFile().mkdirs();
        }
        // renameTo does not copy, so a move between file systems returns false.
        return new File(item.path).renameTo(destination);
    }

    /** The index of the grid item under the packed offset, or null (drag selection in a grid). */
    public static Integer Y(LazyGridState state, long packedOffset) {
        return GridHitsKt.itemIndexAt(state, packedOffset);
    }
}
