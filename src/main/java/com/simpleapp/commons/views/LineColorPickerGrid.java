package com.simpleapp.commons.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import app.layout.ThemeHelpers;
import app.listeners.ColorPickListener;

/** A row of colour cells; tapping one selects it and tells the listener. */
public class LineColorPickerGrid extends LinearLayout {
    private final List<Integer> colors = new ArrayList<>();
    /**
     * A value of -1 means no selection. After setColors this happens only when the list is empty.
     */
    private int selectedIndex = -1;
    public ColorPickListener listener;

    public LineColorPickerGrid(Context context) {
        this(context, null);
    }

    public LineColorPickerGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Shows the colours with the one at selectedIndex selected; -1 keeps the selection in range or selects the first. */
    public void setColors(int selectedIndex, ArrayList<Integer> newColors) {
        colors.clear();
        colors.addAll(newColors);
        // Example with 3 colours: an argument of 2 selects 2. An argument of -1 keeps a previous
        // 1, but turns a previous 4 into 0.
        if (selectedIndex >= 0 && selectedIndex < colors.size()) {
            this.selectedIndex = selectedIndex;
        } else if (this.selectedIndex < 0 || this.selectedIndex >= colors.size()) {
            this.selectedIndex = colors.isEmpty() ? -1 : 0;
        }
        removeAllViews();
        for (int i = 0; i < colors.size(); i++) {
            View cell = new View(getContext());
            // Zero width with weight 1 gives every cell an equal share of the row.
            cell.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            final int index = i;
            cell.setOnClickListener(view -> select(index));
            addView(cell);
        }
        paintCells();
    }

    public int getCurrentColor() {
        // An empty list gives transparent instead of an index error.
        return selectedIndex < 0 ? Color.TRANSPARENT : colors.get(selectedIndex);
    }

    private void select(int index) {
        selectedIndex = index;
        paintCells();
        if (listener != null) {
            listener.onColorPicked(index, colors.get(index));
        }
    }

    private void paintCells() {
        // setColors keeps one child per colour, so i indexes both.
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable cell = new GradientDrawable();
            cell.setColor(colors.get(i));
            if (i == selectedIndex) {
                // The 6-pixel ring takes the cell's contrast colour so it shows on any colour.
                cell.setStroke(6, ThemeHelpers.getContrastColor(colors.get(i)));
            }
            getChildAt(i).setBackground(cell);
        }
    }
}
