package com.simpleapp.commons.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.dispatch.DispatchRunnable;
import app.compose.lambdas.ActionDispatchLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The search bar above the folder grid: the field's text goes to the search text listener; R
 * tells whether the search is open.
 */
public class MySearchMenuTop extends AppBarLayout {
    public final MaterialToolbar toolbar;
    public final EditText searchQuery;
    /** Whether the search is open. */
    public boolean R;
    private Function1<String, Unit> onSearchTextChangedListener;

    public MySearchMenuTop(Context context) {
        this(context, null);
    }

    public MySearchMenuTop(Context context, AttributeSet attrs) {
        super(context, attrs);
        toolbar = new MaterialToolbar(context);
        searchQuery = new EditText(context);
        searchQuery.setSingleLine(true);
        searchQuery.setHint(android.R.string.search_go);
        toolbar.addView(searchQuery);
        addView(toolbar);
        MySearchMenu.colorField(this, searchQuery);
        // The menu itself takes the focus the field gives up on closing, so it does not reopen.
        setFocusableInTouchMode(true);
        searchQuery.setOnFocusChangeListener((view, hasFocus) -> {
            // There is no openSearch here: the flag is set at once and the focus and keyboard
            // change is posted.
            if (hasFocus && !R) {
                R = true;
                post(new DispatchRunnable(2, this));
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
                new ActionDispatchLambda(10, MySearchMenuTop.this).invoke(text.toString());
            }
        });
    }

    public Function1<String, Unit> getOnSearchTextChangedListener() {
        return onSearchTextChangedListener;
    }

    public void setOnSearchTextChangedListener(Function1<String, Unit> listener) {
        onSearchTextChangedListener = listener;
    }

    /** Closes the search and clears its text, which reports an empty query. */
    public void closeSearch() {
        R = false;
        // R is already false here, so the empty-text report that setText triggers sees a closed
        // search.
        searchQuery.setText("");
        post(new DispatchRunnable(2, this));
    }

    /** Applies the open state once more after the results changed (the grid may have taken the focus). */
    public void j() {
        // R is left as it is, so this re-applies whichever state is current.
        post(new DispatchRunnable(2, this));
    }

    /** Applies the open state after layout: the field takes the focus and keyboard, or gives them up. */
    public static void applyPendingState(MySearchMenuTop menu) {
        // R is read when this runs, so the last open or close before it wins.
        MySearchMenu.applyOpenState(menu.searchQuery, menu.R);
    }
}
