/*
 * Static one-call wrappers around newer framework APIs. They build WindowInsets, create and offset
 * RenderNodes, turn off force dark and check the dialer role.
 */
package app.layout;

import android.app.role.RoleManager;
import android.graphics.Insets;
import android.graphics.RenderNode;
import android.view.View;
import android.view.WindowInsets;

public abstract class PlatformCompatHelper {
    public static void setMandatoryGestureInsets(
            WindowInsets.Builder instance, Insets insets) {
        instance.setMandatorySystemGestureInsets(insets);
    }

    public static void setTappableInsets(
            WindowInsets.Builder instance, Insets insets) {
        instance.setTappableElementInsets(insets);
    }

    public static RenderNode createRenderNode() {
        // The name is only a debugging label for the node.
        return new RenderNode("Compose");
    }

    public static WindowInsets.Builder newInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    /**
     * Starts from the existing insets' values, so single inset types can be replaced.
     */
    public static WindowInsets.Builder newInsetsBuilderFrom(
            WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    /**
     * Shifts the node vertically by offset pixels while keeping its height.
     */
    public static void offsetTopAndBottom(RenderNode receiver, int offset) {
        receiver.offsetTopAndBottom(offset);
    }

    public static void disableForceDark(View instance) {
        instance.setForceDarkAllowed(false);
    }

    public static void setSystemWindowInsets(
            WindowInsets.Builder instance, Insets insets) {
        instance.setSystemWindowInsets(insets);
    }

    public static boolean isDialerRoleAvailable(RoleManager instance) {
        // The string is RoleManager.ROLE_DIALER. Availability means the device supports the role,
        // not that this app holds it.
        return instance.isRoleAvailable("android.app.role.DIALER");
    }

    public static void setStableInsets(
            WindowInsets.Builder instance,
            Insets insets) {
        instance.setStableInsets(insets);
    }

    public static boolean isDialerRoleHeld(RoleManager instance) {
        // True only when the calling app currently holds the dialer role.
        return instance.isRoleHeld("android.app.role.DIALER");
    }

    public static void setSystemGestureInsets(
            WindowInsets.Builder instance,
            Insets insets) {
        instance.setSystemGestureInsets(insets);
    }
}
