/*
 * Supplies ExoPlayer with data sources that read through a cache. Each createDataSource call wraps
 * a new DefaultDataSource, built from the stored context, as the upstream of a CacheDataSource
 * over the Cache passed at construction.
 */
package app.gallery;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;

import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

public class NetworkJobProvider implements DataSource.Factory {
    public final Context context;
    /**
     * The one Cache shared by every data source this factory creates.
     */
    public final Cache executor;

    public NetworkJobProvider(Context context, Cache executor) {
        this.context = context;
        this.executor = executor;
    }

    @Override
    public DataSource createDataSource() {
        DefaultDataSource networkConfig =
                new DefaultDataSource.Factory(context).createDataSource();
        return new CacheDataSource(executor, networkConfig, 3);
    }
}
