// Stand-in for Glide's header listener of an ImageDecoder decode under the constructor its compiled
// callers use: hands on to the served DefaultOnHeaderDecodedListener (target size, format, downsampling).
package animated;

import android.graphics.ImageDecoder;

import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;

import encoding.EncodeOptions;

public final class HeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final DefaultOnHeaderDecodedListener listener;

    public HeaderListener(int width, int height, EncodeOptions options) {
        this.listener = new DefaultOnHeaderDecodedListener(width, height, options.options);
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        listener.onHeaderDecoded(decoder, info, source);
    }
}
