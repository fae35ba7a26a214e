// app.screens.ConfigurableFragment: stand-in for a library fragment whose view follows a config it is given once created (MultiCallbackLambda 5 toggles the config and refreshes it).
package app.screens;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.config.ViewConfig;

public class ConfigurableFragment extends Fragment {
    /** Set once the fragment's view exists. */
    public boolean initialized;
    public ViewConfig mConfig;

    /** Shows the config's state on the view. */
    public void refresh() {
        View view = getView();
        if (view != null && mConfig != null) {
            view.setEnabled(mConfig.enabled);
        }
    }
}
