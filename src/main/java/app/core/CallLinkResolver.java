/*
 * Pairs the call link store with a background executor; the constructor sets both final fields
 * once, with no checks.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class CallLinkResolver {
    public final CallLinkStore callLinkStore;
    public final BackgroundExecutor backgroundExecutor;

    public CallLinkResolver(CallLinkStore callLinkStore, BackgroundExecutor backgroundExecutor) {
        this.callLinkStore = callLinkStore;
        this.backgroundExecutor = backgroundExecutor;
    }
}
