// Stand-in for Glide's Options as the compiled encoders and decoders pass them: the served Options.
package encoding;

import com.bumptech.glide.load.Options;

public final class EncodeOptions {
    public final Options options;

    public EncodeOptions(Options options) {
        this.options = options;
    }
}
