package app.layout;

import android.content.Context;

import app.config.AppConfig;

/** Commons helpers under the name CommonExtensions: settings, toasts, offsets. */
public final class CommonExtensions {
    private CommonExtensions() {
    }

    public static AppConfig getConfig(Context context) {
        return AppUtils.getConfig(context);
    }

    public static void toast(Context context, int messageId, int length) {
        AppUtils.showToast(context, messageId, length);
    }

    /** Whether a packed Compose offset is set: the unspecified offset packs two NaN floats. */
    public static boolean isOffsetSpecified(long packedOffset) {
        // 0x7FC00000 is the canonical float NaN, packed in both halves; any other bits, including
        // those of another NaN, count as specified.
        return packedOffset != 0x7FC000007FC00000L;
    }
}
