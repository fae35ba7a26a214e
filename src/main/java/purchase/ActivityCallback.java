package purchase;

import app.layout.AppUtils;
import app.prefs.PrefsUtils;
import com.simpleapp.commons.activities.ManageBlockedNumbersActivity;
import models.TextContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The blocked-numbers screen's one-argument callbacks; kind picks the action: 2 copies a blocked
 * number, 3 saves "block unknown numbers", 4 saves "block hidden numbers".
 */
public final class ActivityCallback extends Lambda implements k6.z_2 {
    public final ManageBlockedNumbersActivity activity;
    public final int kind;

    public ActivityCallback(ManageBlockedNumbersActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 2:
                // Copies the number as entered, not its normalized form.
                AppUtils.copyToClipboard(activity, ((TextContent) value).number);
                break;
            case 3:
                // The cast unboxes the value, so a null value throws.
                PrefsUtils.putBoolean(AppUtils.getBaseConfig(activity).prefs, "block_unknown_numbers", (Boolean) value);
                break;
            // Any kind other than 2 and 3 saves "block hidden numbers".
            default:
                PrefsUtils.putBoolean(AppUtils.getBaseConfig(activity).prefs, "block_hidden_numbers", (Boolean) value);
        }
        return Unit.INSTANCE;
    }
}
