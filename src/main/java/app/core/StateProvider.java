package app.core;

/** The ads flow the reach estimate belongs to: the session's context. */
public class StateProvider {
    public final AdsContext context;

    public StateProvider(AdsContext context) {
        this.context = context;
    }
}
