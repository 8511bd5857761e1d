package app.core;

/**
 * The performance trace of one ad-creation request, as the ads loaders pass it on.
 */
public class AdCreateCallbacks extends PerfTraceImpl {
}
