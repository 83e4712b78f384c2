/*
 * Adapts one existing raw-resource data source to ExoPlayer's DataSource.Factory interface. Every
 * createDataSource call hands back that same instance rather than building a new one.
 */
package app.onboarding.flow;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;

public final class DataSourceWrapper implements DataSource.Factory {

    public final RawResourceDataSource dataSource;

    public DataSourceWrapper(RawResourceDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public final DataSource createDataSource() {
        return dataSource;
    }
}
