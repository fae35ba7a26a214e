/*
 * Opens a chooser for one file. Tag 0 offers it to apps that accept ATTACH_DATA, and any other tag
 * shares it through SEND as a stream. Both resolve a content Uri for the file first and show
 * toasts for some launch failures.
 */
package app.layout;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.TransactionTooLargeException;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ShareFileAction extends Lambda implements Function0 {
  public final int tag;
  public final Activity activity;
  public final String packageName;
  public final String fileName;

  public ShareFileAction(Activity activity, String fileName, int tag) {
    super(0);
    this.tag = tag;
    this.activity = activity;
    this.fileName = fileName;
    // The package name used to resolve the Uri is fixed here rather than taken from a parameter.
    this.packageName = "com.simpleapp.gallery";
  }

  @Override
  public final Object invoke() {
    switch (this.tag) {
      case 0:
        String packageName = this.packageName;
        Activity activity = this.activity;
        String filePath = this.fileName;
        Uri uri = ViewFinder.getFileUri(activity, filePath, packageName);
        // With no Uri, nothing launches, yet Unit is still returned.
        if (uri != null) {
          Intent intent = new Intent();
          intent.setAction("android.intent.action.ATTACH_DATA");
          String mime = AppUtils.getMimeType(activity, uri, filePath);
          intent.setDataAndType(uri, mime);
          // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app read the
          // Uri.
          intent.addFlags(1);
          Intent chooser = Intent.createChooser(
                  intent,
                  activity.getString(2131953130));
          try {
            // Request code 1004 identifies this launch when a result comes back to the activity.
            activity.startActivityForResult(chooser, 1004);
          } catch (ActivityNotFoundException e) {
            // Raised when no app can handle the chooser intent. Any other exception ends the
            // action with no message.
            AppUtils.showToast(activity, 2131952691, 0);
          } catch (Exception e2) {
          }
        }
        return Unit.INSTANCE;
      default:
        String pkg2 = this.packageName;
        Activity activity2 = this.activity;
        String filePath2 = this.fileName;
        Uri uri2 = ViewFinder.getFileUri(activity2, filePath2, pkg2);
        if (uri2 != null) {
          Intent intent2 = new Intent();
          intent2.setAction("android.intent.action.SEND");
          intent2.putExtra("android.intent.extra.STREAM", uri2);
          String type = AppUtils.getMimeType(activity2, uri2, filePath2);
          intent2.setType(type);
          intent2.addFlags(1);
          // Also grants read access on the Uri to the system package named android.
          activity2.grantUriPermission("android", uri2, 1);
          try {
            Intent shareIntent = Intent.createChooser(
                    intent2,
                    activity2.getString(2131953145));
            activity2.startActivity(shareIntent);
          } catch (ActivityNotFoundException e3) {
            AppUtils.showToast(activity2, 2131952691, 0);
          } catch (RuntimeException e4) {
            // Binder failures arrive wrapped in a RuntimeException. Only a
            // TransactionTooLargeException cause gets its own toast; other runtime errors show
            // nothing.
            if (e4.getCause() instanceof TransactionTooLargeException) {
              AppUtils.showToast(activity2, 2131952561, 0);
            }
          } catch (Exception e5) {
          }
        }
        return Unit.INSTANCE;
    }
  }
}
