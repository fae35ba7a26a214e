/*
 * Holds final references to the views of a dialog layout: a toolbar, a title and message, and a
 * row of three buttons. getRoot returns root, the outer CoordinatorLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.simpleapp.commons.views.MyTextView;

import androidx.viewbinding.ViewBinding;

public final class DialogBinding implements ViewBinding {

    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final MyTextView titleLabel;
    @NonNull
    public final MyTextView messageLabel;
    @NonNull
    public final RelativeLayout messageRow;
    @NonNull
    public final AppCompatButton purchaseButton;
    @NonNull
    public final AppCompatButton firstSubscriptionButton;
    @NonNull
    public final AppCompatButton secondSubscriptionButton;
    @NonNull
    public final RelativeLayout buttonRow;
    /**
     * A second CoordinatorLayout, held apart from root; getRoot never returns it.
     */
    @NonNull
    public final CoordinatorLayout dialogRoot;

    @NonNull
    public final CoordinatorLayout root;

    /**
     * Arguments are positional. The buttons passed as positiveButton, negativeButton and
     * neutralButton land in purchaseButton, firstSubscriptionButton and secondSubscriptionButton
     * in that order, so swapping two of them silently rebinds the buttons.
     */
    public DialogBinding(@NonNull CoordinatorLayout root,
                         @NonNull AppCompatButton positiveButton,
                         @NonNull AppCompatButton negativeButton,
                         @NonNull AppCompatButton neutralButton,
                         @NonNull RelativeLayout buttonRow, @NonNull MyTextView titleLabel,
                         @NonNull CoordinatorLayout dialogRoot, @NonNull MaterialToolbar toolbar,
                         @NonNull MyTextView messageLabel, @NonNull RelativeLayout messageRow) {
        this.root = root;
        this.purchaseButton = positiveButton;
        this.firstSubscriptionButton = negativeButton;
        this.secondSubscriptionButton = neutralButton;
        this.buttonRow = buttonRow;
        this.titleLabel = titleLabel;
        this.dialogRoot = dialogRoot;
        this.toolbar = toolbar;
        this.messageLabel = messageLabel;
        this.messageRow = messageRow;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

}
