// Stand-in for Glide's ResourceEncoder under the member names its compiled callers use: encode a
// resource to a file, and the encode strategy (an EncodeStrategy ordinal) for the options.
package encoding;

import java.io.File;

public interface Encoder {
    boolean encodeBitmap(Object resource, File file, EncodeOptions options);

    int getSourceSize(EncodeOptions options);
}
