package app.dispatch;

import android.view.View;

import app.dialog.DirectoryDialog;
import com.bumptech.glide.d_2;

/**
 * Click handlers chosen by kind. 6: the folder picker's show-hidden button lists hidden folders
 * too, and goes away.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DispatchClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Any other kind does nothing.
        if (kind == 6) {
            DirectoryDialog dialog = (DirectoryDialog) target;
            d_2.j(view);
            // Set before the fetch, because fetchDirectories reads showHidden when it starts.
            dialog.showHidden = true;
            dialog.fetchDirectories();
        }
    }
}
