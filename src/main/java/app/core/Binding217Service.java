/*
 * Collects ServerProps, a MediaEntryPoint, a Dispatcher and two LazyValue handles into final
 * fields that are set once.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class Binding217Service {
    public final ServerProps serverProps;
    public final MediaEntryPoint entryPoint;
    public final LazyValue mediaPlayer;
    public final LazyValue mediaPreview;
    public final Dispatcher dispatcher;

    /**
     * Parameter entryPoint fills field entryPoint, and every value is kept exactly as passed.
     */
    public Binding217Service(ServerProps serverProps, MediaEntryPoint entryPoint, LazyValue mediaPlayer, LazyValue mediaPreview, Dispatcher dispatcher) {
        this.serverProps = serverProps;
        this.entryPoint = entryPoint;
        this.mediaPlayer = mediaPlayer;
        this.mediaPreview = mediaPreview;
        this.dispatcher = dispatcher;
    }
}
