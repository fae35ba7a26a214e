package app.media;

import android.view.View;

/**
 * The bindings of small control groups, one shape per use: the thumbnail settings dialog's switches
 * and rows (eleven views), or a group of five views of a kind (kind).
 */
public final class ControlsBinding {
    public final View root;
    public final int kind;
    public View favoriteItemsSwitch, favoriteItemsHolder, roundedCornersSwitch, roundedCornersHolder, fileTypesSwitch,
            fileTypesHolder, videoDurationSwitch, videoDurationHolder, spacingText, spacingHolder;
    public View first, second, third, fourth, fifth;

    public ControlsBinding(View root, View favoriteItemsSwitch, View favoriteItemsHolder, View roundedCornersSwitch,
                           View roundedCornersHolder, View fileTypesSwitch, View fileTypesHolder, View videoDurationSwitch,
                           View videoDurationHolder, View spacingText, View spacingHolder) {
        this.root = root;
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
