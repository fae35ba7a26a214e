// Stand-in for Media3's DefaultHttpDataSource.Factory under the name app.lifecycle.ComponentHolder
// (kind 3) keeps as its base factory: each create() is a new HTTP source of the served
// DefaultHttpDataSource.
package app.defaults;

import android.net.Uri;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.TransferListener;

import java.io.IOException;

import app.helper.Helper;
import app.helper.HelperFactory;

public final class DefaultConfig implements HelperFactory {
    public final DefaultHttpDataSource.Factory factory = new DefaultHttpDataSource.Factory();

    @Override
    public Helper create() {
        final DataSource http = factory.createDataSource();
        return new Helper() {
            @Override
            public void addTransferListener(TransferListener listener) {
                http.addTransferListener(listener);
            }

            @Override
            public long open(DataSpec dataSpec) throws IOException {
                return http.open(dataSpec);
            }

            @Override
            public int read(byte[] buffer, int offset, int length) throws IOException {
                return http.read(buffer, offset, length);
            }

            @Override
            public Uri getUri() {
                return http.getUri();
            }

            @Override
            public void close() throws IOException {
                http.close();
            }
        };
    }
}
