package com.simpleapp.commons.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.shape.MaterialShapeDrawable;

import androidx.core.graphics.ColorUtils;
import app.layout.ThemeHelpers;

import app.dispatch.DispatchRunnable;
import app.compose.lambdas.ActionDispatchLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The top app bar with a search field: the field's text goes to the search text listener; opening
 * or closing the search focuses the field or hides the keyboard once the view is laid out.
 */
public class MySearchMenu extends AppBarLayout {
    public final MaterialToolbar toolbar;
    public final EditText searchQuery;
    /** Whether the search is open. */
    public boolean isSearchOpen;
    private Function1<String, Unit> onSearchTextChangedListener;

    public MySearchMenu(Context context) {
        this(context, null);
    }

    public MySearchMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        toolbar = new MaterialToolbar(context);
        searchQuery = new EditText(context);
        searchQuery.setSingleLine(true);
        searchQuery.setHint(android.R.string.search_go);
        toolbar.addView(searchQuery);
        addView(toolbar);
        // A bar background that is not a MaterialShapeDrawable, or has no fill, is treated as
        // white.
        colorField(this, searchQuery);
        // The menu itself takes the focus the field gives up on closing, so it does not reopen.
        setFocusableInTouchMode(true);
        searchQuery.setOnFocusChangeListener((view, hasFocus) -> {
            // The isSearchOpen check keeps the focus that openSearch itself requests from opening
            // the search again.
            if (hasFocus && !isSearchOpen) {
                openSearch();
            }
        });
        searchQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                // This runs on every edit, including the clearing in closeSearch.
                new ActionDispatchLambda(9, MySearchMenu.this).invoke(text.toString());
            }
        });
    }

    public Function1<String, Unit> getOnSearchTextChangedListener() {
        return onSearchTextChangedListener;
    }

    public void setOnSearchTextChangedListener(Function1<String, Unit> listener) {
        onSearchTextChangedListener = listener;
    }

    public void openSearch() {
        isSearchOpen = true;
        // The change is posted, not applied at once. The field's focus and keyboard change after
        // layout.
        post(new DispatchRunnable(1, this));
    }

    /** Closes the search and clears its text, which reports an empty query. */
    public void closeSearch() {
        isSearchOpen = false;
        // isSearchOpen is already false here, so the empty-text report that setText triggers sees
        // a closed search.
        searchQuery.setText("");
        post(new DispatchRunnable(1, this));
    }

    /** Applies the open state after layout: the field takes the focus and keyboard, or gives them up. */
    public static void applyPendingState(MySearchMenu menu) {
        // isSearchOpen is read when this runs, not when it was posted. If a close follows an open
        // before it runs, the search ends closed.
        applyOpenState(menu.searchQuery, menu.isSearchOpen);
    }

    /** The field's text and hint take the contrast colour of the bar's own background; both search menus use it. */
    static void colorField(AppBarLayout bar, EditText searchQuery) {
        ColorStateList fill = bar.getBackground() instanceof MaterialShapeDrawable
                ? ((MaterialShapeDrawable) bar.getBackground()).getFillColor() : null;
        // With no fill colour, the contrast is taken against white.
        int contrast = ThemeHelpers.getContrastColor(fill != null ? fill.getDefaultColor() : Color.WHITE);
        searchQuery.setTextColor(contrast);
        // An alpha of 0xb0 (176 of 255, about 69% opaque) makes the hint a dimmer form of the text
        // colour.
        searchQuery.setHintTextColor(ColorUtils.setAlphaComponent(contrast, 0xb0));
    }

    /** The search field takes the focus and keyboard when open, or gives them up; both search menus use it. */
    static void applyOpenState(EditText searchQuery, boolean open) {
        InputMethodManager keyboard = (InputMethodManager) searchQuery.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (open) {
            // The field takes the focus first, so the keyboard has a view to attach to.
            searchQuery.requestFocus();
            keyboard.showSoftInput(searchQuery, 0);
        } else {
            searchQuery.clearFocus();
            keyboard.hideSoftInputFromWindow(searchQuery.getWindowToken(), 0);
        }
    }
}
