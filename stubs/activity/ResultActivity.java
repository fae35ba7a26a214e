// Stand-in for androidx.activity's ComponentActivity under the name the image picker
// (app.media.TaggedHolder kind 12) takes, with registerForActivityResult as registerForResult.
package activity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

public class ResultActivity extends ComponentActivity {
    public <I, O> ActivityResultLauncher<I> registerForResult(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        return registerForActivityResult(contract, callback);
    }
}
