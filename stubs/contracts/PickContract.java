// Stand-in for a merged contract class of androidx.activity's compiled form; kind 3 starts an
// activity for its result (StartActivityForResult): the intent goes out as given, the result
// comes back as an ActivityResult.
package contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

public final class PickContract extends ActivityResultContract<Intent, ActivityResult> {
    public final int kind;

    public PickContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
