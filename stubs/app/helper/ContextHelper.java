// Stand-in for Media3's DefaultDataSource under the name app.lifecycle.ComponentHolder (kind 3)
// builds: local files, assets, content and raw resources are read directly, everything else goes
// through the given base source. Hands on to the served DefaultDataSource.
package app.helper;

import android.content.Context;
import android.net.Uri;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.TransferListener;

import java.io.IOException;

public final class ContextHelper implements Helper {
    public final DefaultDataSource source;

    public ContextHelper(Context context, Helper base) {
        this.source = new DefaultDataSource(context, base);
    }

    @Override
    public void addTransferListener(TransferListener listener) {
        source.addTransferListener(listener);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        return source.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return source.read(buffer, offset, length);
    }

    @Override
    public Uri getUri() {
        return source.getUri();
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
