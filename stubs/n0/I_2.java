// n0.I_2: Compose ui's GraphicsLayer under its compiled name (stand-in): what was recorded into it, drawn as a picture.
package n0;

import android.graphics.Picture;

public class I_2 {
    public final Picture picture = new Picture();
}
