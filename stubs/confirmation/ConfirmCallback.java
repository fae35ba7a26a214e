// Stand-in for the callback of a confirmation dialog (app.common.MultiHolder kind 16): told once the
// user confirms.
package confirmation;

public interface ConfirmCallback {
    void onConfirmed();
}
