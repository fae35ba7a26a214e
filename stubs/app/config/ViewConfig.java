// app.config.ViewConfig: the config a library fragment shows (MultiCallbackLambda 5): whether it is enabled.
package app.config;

public class ViewConfig {
    public boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
