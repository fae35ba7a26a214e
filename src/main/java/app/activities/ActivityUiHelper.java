package app.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The commons base activity every screen of the app stands on.
 */
public abstract class ActivityUiHelper extends AppCompatActivity {
}
