package app.layout;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.BlockedNumberContract;
import android.provider.ContactsContract;
import android.provider.Telephony;
import android.telecom.TelecomManager;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import app.config.AppConfig;
import app.export.AppLockManager;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.text.ImageHeaderParsers;
import com.simpleapp.commons.R;

/** Context helpers of the commons library: settings, colours, toasts, clipboard, comparisons. */
public final class AppUtils {
    private AppUtils() {
    }

    /**
     * The app's settings: a new object over the shared "Prefs" preferences, so every instance sees
     * the same values.
     */
    public static AppConfig getConfig(Context context) {
        return new AppConfig(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public static AppConfig getBaseConfig(Context context) {
        return getConfig(context);
    }

    public static AppConfig config(Context context) {
        return getConfig(context);
    }

    /** The app lock, one for the whole app. */
    public static AppLockManager getAppLockManager(Context context) {
        return AppLockManager.getInstance(context);
    }

    public static String getInternalStoragePath(Context context) {
        return getConfig(context).getInternalStoragePath();
    }

    /** Shows a toast on the main thread; length 1 is Toast.LENGTH_LONG. */
    public static void showToast(Context context, String message, int length) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context.getApplicationContext(), message, length).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context.getApplicationContext(), message, length).show());
        }
    }

    public static void showToast(Context context, int messageId, int length) {
        showToast(context, context.getString(messageId), length);
    }

    public static void showToast(int length, Context context, String message) {
        showToast(context, message, length);
    }

    public static void toast(Context context, int messageId, int length) {
        showToast(context, messageId, length);
    }

    public static void showMessage(Context context, int messageId, int length) {
        showToast(context, messageId, length);
    }

    /** The toast under the short name ExportLambda calls. */
    public static void C1(Context context, int messageId, int length) {
        showToast(context, messageId, length);
    }

    /** Puts the text on the clipboard and tells the user. */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
        showToast(context, R.string.value_copied_to_clipboard, 0);
    }

    /**
     * Shows the launcher icon in the stored icon colour: of the launcher's activity aliases, each
     * named with a colour's hex as its last part (".FF0000"), the one of the stored colour is
     * enabled and the others disabled. Without aliases nothing changes.
     */
    public static void checkAppIconColor(Context context) {
        String suffix = String.format(Locale.ROOT, ".%06X", getConfig(context).getAppIconColor() & 0xFFFFFF);
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo info = packageManager.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_ACTIVITIES | PackageManager.MATCH_DISABLED_COMPONENTS);
            for (ActivityInfo activity : info.activities) {
                if (activity.targetActivity != null) {
                    int state = activity.name.endsWith(suffix) ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                            : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
                    packageManager.setComponentEnabledSetting(new ComponentName(context, activity.name), state,
                            PackageManager.DONT_KILL_APP);
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }

    /** Opens a web address or mail link found in an FAQ answer. */
    public static void handleFaqText(Activity activity, String text) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(text)));
        } catch (ActivityNotFoundException e) {
            showToast(activity, R.string.no_app_found, 0);
        }
    }

    /** Compares two nullable values, null first. */
    public static int compareValues(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }

    /** The content type of a uri, else the one its path's extension names. */
    public static String getMimeType(Context context, Uri uri, String path) {
        String type = context.getContentResolver().getType(uri);
        if (type == null || type.isEmpty()) {
            String extension = ImageHeaderParsers.getFilenameExtension(path).toLowerCase(Locale.ROOT);
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type == null ? "*/*" : type;
    }

    /**
     * With the system theme on (Android 12 and up) the screens take fixed colours from the
     * resources instead of the stored ones.
     */
    public static boolean usesFixedColors(Context context) {
        return Build.VERSION.SDK_INT >= 31 && getConfig(context).prefs.getBoolean("is_using_system_theme", false);
    }

    public static int getTextColor(Context context) {
        return ThemeHelpers.getProperTextColor(context);
    }

    public static int getBackgroundColor(Context context) {
        return ThemeHelpers.getProperBackgroundColor(context);
    }

    public static int getPrimaryColor(Context context) {
        return ThemeHelpers.getProperPrimaryColor(context);
    }

    /** The internal storage path (the first value CleanupAction loads). */
    public static Object loadPrimary(Context context) {
        return StoragePaths.defaultInternalStoragePath(context);
    }

    /** The SD card path, "" without one (the second value CleanupAction loads). */
    public static Object loadSecondary(Context context) {
        return StoragePaths.defaultSdCardPath(context);
    }

    public static <T> Lazy<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /**
     * Runs the callback on each row the query gives. Kotlin's default-argument form: mask bit 2
     * leaves no selection, bit 3 no selection arguments, bit 4 shows no errors. A failing query is
     * shown as a toast when showErrors holds.
     */
    public static void queryCursor(Context context, Uri uri, String[] projection, String selection, String[] selectionArgs,
                                   boolean showErrors, Function1<? super Cursor, ?> callback, int defaultsMask) {
        if ((defaultsMask & 4) != 0) {
            selection = null;
        }
        if ((defaultsMask & 8) != 0) {
            selectionArgs = null;
        }
        if ((defaultsMask & 16) != 0) {
            showErrors = false;
        }
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    callback.invoke(cursor);
                }
            }
        } catch (Exception e) {
            if (showErrors) {
                showToast(context, String.valueOf(e.getMessage()), 0);
            }
        }
    }

    /** Two floats in one long, the first in the high half (how Compose packs offsets and sizes). */
    public static long packFloats(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }

    /** An offset of x and y, packed as Compose packs it. */
    public static long e(float x, float y) {
        return packFloats(x, y);
    }

    /** A video's length in whole seconds, or null when it cannot be read. */
    public static Integer getVideoDuration(Context context, String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? null : Math.round(Long.parseLong(duration) / 1000f);
        } catch (Exception e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** Only the default dialer and the default SMS app may read the system's blocked numbers. */
    public static boolean canReadBlockedNumbers(Context context) {
        String packageName = context.getPackageName();
        TelecomManager telecom = context.getSystemService(TelecomManager.class);
        return (telecom != null && packageName.equals(telecom.getDefaultDialerPackage()))
                || packageName.equals(Telephony.Sms.getDefaultSmsPackage(context));
    }

    /** The system's blocked numbers, without contact names (ContactsQueryAction 0 reads each row). */
    public static ArrayList getBlockedNumbers(Context context) {
        ArrayList blockedNumbers = new ArrayList();
        queryCursor(context, BlockedNumberContract.BlockedNumbers.CONTENT_URI,
                new String[]{"_id", "original_number", "e164_number"}, null, null, false, new ContactsQueryAction(0, blockedNumbers), 0);
        return blockedNumbers;
    }

    public static void addBlockedNumber(Context context, String number) {
        ContentValues values = new ContentValues();
        values.put(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, number);
        try {
            context.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, values);
        } catch (Exception e) {
            showToast(context, String.valueOf(e.getMessage()), 0);
        }
    }

    public static void deleteBlockedNumber(Context context, String number) {
        context.getContentResolver().delete(BlockedNumberContract.BlockedNumbers.CONTENT_URI,
                BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER + " = ?", new String[]{number});
    }

    /**
     * Contact names by phone number, keyed the way ContactsLambda 4 looks blocked numbers up: the
     * number as entered and its E.164 form, each with only digits and a leading plus.
     */
    public static HashMap<String, String> getContactNamesByNumber(Context context) {
        HashMap<String, String> names = new HashMap<>();
        String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER,
                ContactsContract.Contacts.DISPLAY_NAME};
        queryCursor(context, ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, ContactsContract.Data.MIMETYPE + " = ?",
                new String[]{ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE}, false, cursor -> {
                    String name = cursor.getString(2);
                    for (int column = 0; column < 2 && name != null; column++) {
                        String number = cursor.getString(column);
                        if (number != null) {
                            names.put(ImageHeaderParsers.normalizePhoneNumber(number), name);
                        }
                    }
                    return Unit.INSTANCE;
                }, 0);
        return names;
    }

    /**
     * Turns a saved JPEG by its EXIF orientation instead of its pixels: the image whose tags exif
     * holds is marked as turned clockwise by degrees more, and the tags are written back.
     */
    public static void scanAndNotify(Context context, androidx.exifinterface.media.ExifInterface exif, int degrees) {
        try {
            // An image without a valid orientation is upright: rotate() leaves an undefined one as it is.
            if (exif.getAttributeInt(androidx.exifinterface.media.ExifInterface.TAG_ORIENTATION, 0) == 0) {
                exif.setAttribute(androidx.exifinterface.media.ExifInterface.TAG_ORIENTATION, "1");
            }
            exif.rotate(degrees);
            exif.saveAttributes();
        } catch (java.io.IOException | RuntimeException e) {
            showToast(context, R.string.unknown_error_occurred, 0);
        }
    }

    /** Copies the EXIF tags a saved image keeps (orientation, date, place, camera) from source to target. */
    public static void copyAttributes(androidx.exifinterface.media.ExifInterface source, androidx.exifinterface.media.ExifInterface target) {
        if (source == null) {
            return;
        }
        String[] tags = {androidx.exifinterface.media.ExifInterface.TAG_DATETIME_ORIGINAL, androidx.exifinterface.media.ExifInterface.TAG_DATETIME,
                androidx.exifinterface.media.ExifInterface.TAG_GPS_LATITUDE, androidx.exifinterface.media.ExifInterface.TAG_GPS_LATITUDE_REF,
                androidx.exifinterface.media.ExifInterface.TAG_GPS_LONGITUDE, androidx.exifinterface.media.ExifInterface.TAG_GPS_LONGITUDE_REF,
                androidx.exifinterface.media.ExifInterface.TAG_MAKE, androidx.exifinterface.media.ExifInterface.TAG_MODEL};
        try {
            for (String tag : tags) {
                String value = source.getAttribute(tag);
                if (value != null) {
                    target.setAttribute(tag, value);
                }
            }
            target.saveAttributes();
        } catch (java.io.IOException | RuntimeException ignored) {
        }
    }

    /** The file path behind a content URI (its data column), or the path itself when it has none. */
    public static String resolvePath(Context context, String path) {
        try (Cursor cursor = context.getContentResolver().query(Uri.parse(path), new String[]{"_data"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        } catch (Exception ignored) {
        }
        return path;
    }

    /** A composable editor of a screen's rows; each row goes through onChange. */
    public static void stateEditor(app.state.ScreenState state, kotlin.jvm.functions.Function1 onChange, androidx.compose.runtime.Composer composer, int changed) {
        for (Object row : state.rows) {
            onChange.invoke(row);
        }
    }
}
