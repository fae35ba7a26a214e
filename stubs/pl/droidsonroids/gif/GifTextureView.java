// Plain stand-in for android-gif-drawable's GifTextureView, whose render thread needs the library's native GIF decoder (libpl_droidsonroids_gif.so), which this host cannot load: a TextureView that keeps its input source and draws nothing; the photo page shows a GIF's first frame instead.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class GifTextureView extends TextureView {
    private InputSource inputSource;

    public GifTextureView(Context context) {
        super(context);
    }

    public GifTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public synchronized void setInputSource(InputSource source) {
        inputSource = source;
    }

    public synchronized InputSource getInputSource() {
        return inputSource;
    }
}
