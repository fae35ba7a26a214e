package app.media;

import android.view.View;

/**
 * The bindings of small control groups, one shape per use: the thumbnail settings dialog's switches
 * and rows (eleven views), a group of five views of a kind (kind), or the folder picker's views.
 */
public final class ControlsBinding {
    public final View root;
    public final int kind;
    /**
     * Each constructor fills only its own shape's fields, and the other shapes' fields stay null.
     */
    public View favoriteItemsSwitch, favoriteItemsHolder, roundedCornersSwitch, roundedCornersHolder, fileTypesSwitch,
            fileTypesHolder, videoDurationSwitch, videoDurationHolder, spacingText, spacingHolder;
    public View first, second, third, fourth, fifth;
    public View directoriesGrid, directoriesEmptyPlaceholder, directoriesSearchMenu, directoriesFastscroller, directoriesShowHidden;

    public ControlsBinding(View root, View favoriteItemsSwitch, View favoriteItemsHolder, View roundedCornersSwitch,
                           View roundedCornersHolder, View fileTypesSwitch, View fileTypesHolder, View videoDurationSwitch,
                           View videoDurationHolder, View spacingText, View spacingHolder) {
        this.root = root;
        // The settings shape is kind 0, and only the five-view constructor sets any other kind.
        this.kind = 0;
        this.favoriteItemsSwitch = favoriteItemsSwitch;
        this.favoriteItemsHolder = favoriteItemsHolder;
        this.roundedCornersSwitch = roundedCornersSwitch;
        this.roundedCornersHolder = roundedCornersHolder;
        this.fileTypesSwitch = fileTypesSwitch;
        this.fileTypesHolder = fileTypesHolder;
        this.videoDurationSwitch = videoDurationSwitch;
        this.videoDurationHolder = videoDurationHolder;
        this.spacingText = spacingText;
        this.spacingHolder = spacingHolder;
    }

    /** The folder picker (app.dialog.DirectoryDialog). */
    public ControlsBinding(View root, View directoriesGrid, View directoriesEmptyPlaceholder, View directoriesSearchMenu,
                           View directoriesFastscroller, View directoriesShowHidden) {
        this.root = root;
        // This shape is also kind 0, so kind alone cannot tell it apart from the settings shape.
        this.kind = 0;
        this.directoriesGrid = directoriesGrid;
        this.directoriesEmptyPlaceholder = directoriesEmptyPlaceholder;
        this.directoriesSearchMenu = directoriesSearchMenu;
        this.directoriesFastscroller = directoriesFastscroller;
        this.directoriesShowHidden = directoriesShowHidden;
    }

    /**
     * The five views keep the order they are passed in, and kind tells callers which group they
     * form.
     */
    public ControlsBinding(View root, View first, View second, View third, View fourth, View fifth, int kind) {
        this.root = root;
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
