// Stand-in for a view binding's root accessor under the name app.common.MultiHolder implements.
package billing;

import android.view.View;

public interface RootViewProvider {
    View getRootView();
}
