// e4.g_2: Glide's Target under its compiled name, as the thumbnail load listener receives it.
package e4;

import com.bumptech.glide.request.target.Target;

public final class g_2 {
    public final Target target;

    public g_2(Target target) {
        this.target = target;
    }
}
