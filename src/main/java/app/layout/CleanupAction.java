/*
 * A no-argument action whose kind picks one of four context tasks: refresh the stored SD card
 * path, handle each listed entry, or load the primary or secondary value.
 */
package app.layout;

import app.compose.lambdas.EntrySource;

import android.content.Context;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class CleanupAction extends Lambda implements Function0 {
  public final int kind;
  public final Context context;

  public CleanupAction(Context context, int kind) {
    super(0);
    this.kind = kind;
    this.context = context;
  }

  @Override
  public final Object invoke() {
    // Label order does not matter here. Kind 0 still reaches case 0, and only values other than 0,
    // 1 and 2 reach default.
    switch (kind) {
      case 1:
        Context context1 =  context;
        Iterator iterator = new EntrySource(context1).listEntries().iterator();
        while (iterator.hasNext()) {
            ViewFinder.handleEntry(context1, (String) iterator.next());
        }
        return Unit.INSTANCE;
      case 2:
        return AppUtils.loadPrimary(context);
      default:
        return AppUtils.loadSecondary(context);
      case 0:
        Context context0 =  context;
        String previous = AppUtils.getConfig(context0).getSdCardPath();
        AppUtils.getConfig(context0).setSdCardPath(ContextValues.resolveValue(context0));
        // The stored tree Uri is reset only when the newly resolved path differs from the previous
        // one. A null previous path would make equals throw.
        if (!previous.equals(AppUtils.getConfig(context0).getSdCardPath())) {
            AppUtils.getConfig(context0).setTreeUri("");
        }
        return Unit.INSTANCE;
    }
  }
}
