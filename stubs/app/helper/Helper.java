// Stand-in name for Media3's DataSource, as the data source factory (app.lifecycle.ComponentHolder
// kind 3) hands it out.
package app.helper;

import androidx.media3.datasource.DataSource;

public interface Helper extends DataSource {
}
