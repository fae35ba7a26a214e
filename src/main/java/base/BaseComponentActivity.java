package base;

import androidx.activity.ComponentActivity;

/** The base of the commons screens drawn with Compose. */
public abstract class BaseComponentActivity extends ComponentActivity {
}
