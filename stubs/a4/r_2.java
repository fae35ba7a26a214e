// Stand-in for Media3's AsynchronousMediaCodecAdapter.Factory (not public): t turns on the asynchronous crypto flag;
// b hands the configuration on to Media3's codec adapter factory in asynchronous mode.
package a4;

import androidx.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

import java.io.IOException;

public final class r_2 {
    public final int trackType;
    public boolean t;

    public r_2(int trackType) {
        this.trackType = trackType;
    }

    public MediaCodecAdapter b(MediaCodecAdapter.Configuration config) throws IOException {
        return new DefaultMediaCodecAdapterFactory().forceEnableAsynchronous().experimentalSetAsyncCryptoFlagEnabled(t)
                .createAdapter(config);
    }
}
