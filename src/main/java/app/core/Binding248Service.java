/*
 * Pairs a CoroutineScopeHolder with a ScopeFactory, both stored unchanged in public final fields
 * by the constructor.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class Binding248Service {
    public final CoroutineScopeHolder scopeHolder;
    public final ScopeFactory scopeFactory;

    public Binding248Service(CoroutineScopeHolder scopeHolder, ScopeFactory scopeFactory) {
        this.scopeHolder = scopeHolder;
        this.scopeFactory = scopeFactory;
    }
}
