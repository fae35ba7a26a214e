package app.menus;

import androidx.compose.ui.graphics.vector.ImageVector;

/** A toolbar action: its icon (ComposeBlock 18 draws it with the action's description). */
public final class ActionItem {
    /**
     * Holds only the icon; the description is supplied where the icon is drawn.
     */
    public final ImageVector icon;

    public ActionItem(ImageVector icon) {
        this.icon = icon;
    }
}
