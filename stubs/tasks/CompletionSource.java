// Stand-in for Play services' TaskCompletionSource under the member name its compiled callers use
// (setError = setException).
package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

public class CompletionSource<T> extends TaskCompletionSource<T> {
    public void setError(Exception error) {
        setException(error);
    }
}
