/*
 * A row click listener for the thumbnail controls toggles one switch per mode. Mode 0 toggles
 * rounded corners, 1 toggles video duration, 2 toggles file types, and any other value toggles
 * favorite items. This lets a tap anywhere on a row flip its switch.
 */
package app.dialog;

import android.view.View;

import com.simpleapp.commons.views.MyMaterialSwitch;

import app.media.ControlsBinding;

public final class SwitchToggleClickListener implements View.OnClickListener {
    public final int mode;

    /**
     * The binding is shared with the dialog that reads the switch states when it saves.
     */
    public final ControlsBinding binding;

    public SwitchToggleClickListener(ControlsBinding controlsBinding, int i) {
        this.mode = i;
        this.binding = controlsBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ControlsBinding controlsBinding = this.binding;
                ((MyMaterialSwitch) controlsBinding.roundedCornersSwitch).toggle();
                return;
            case 1:
                ControlsBinding controlsBinding2 = this.binding;
                ((MyMaterialSwitch) controlsBinding2.videoDurationSwitch).toggle();
                return;
            case 2:
                ControlsBinding controlsBinding3 = this.binding;
                ((MyMaterialSwitch) controlsBinding3.fileTypesSwitch).toggle();
                return;
            // Modes 3 and above, and negative modes, all toggle the favorite-items switch.
            default:
                ControlsBinding controlsBinding4 = this.binding;
                ((MyMaterialSwitch) controlsBinding4.favoriteItemsSwitch).toggle();
                return;
        }
    }
}
