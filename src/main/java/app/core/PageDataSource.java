package app.core;

import android.content.Context;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The GraphQL client of the ads screens: where it posts requests (the url and the request
 * executor), the storage replies are read through, the error parser, and the performance trace it
 * marks each request's points on. Requests run on the IO dispatcher.
 */
public class PageDataSource {
    public final UrlFactory urlFactory = new UrlFactory();
    public final CacheEvictionPolicy cachePolicy;
    public final CacheStorageProvider storage = new CacheStorageProvider();
    public final ErrorParser errorParser;
    public final QplLogger qplLogger = new QplLogger();
    public final CoroutineDispatcher dispatcher = Dispatchers.getIO();

    public PageDataSource(Context context) {
        this.cachePolicy = new RequestExecutor(context);
        this.errorParser = new ErrorParser(new AdsDependencies(new FeatureConfig(java.util.Collections.emptySet()), new WamRuntime()));
    }

    /** Marks the point the request reached on its trace, when it is traced. */
    public void markQplPoint(GraphResponse request, PerfTraceImpl trace, String point) {
        if (trace != null) {
            trace.points.add(point);
        }
    }
}
