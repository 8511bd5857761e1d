/*
 * Holds the six collaborators of a purchase: request and locale wrappers, a purchase requester and
 * verifier, a dispatcher and a lifecycle scope. The constructor sets each of them once in a final
 * field, and the class has no methods of its own.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class PurchaseFlow {
    public final RequestWrapper requestWrapper;
    public final LocaleWrapper localeWrapper;
    public final PurchaseRequester requester;
    public final PurchaseVerifier verifier;
    public final Dispatcher dispatcher;
    public final LifecycleScope flowScope;

    public PurchaseFlow(RequestWrapper requestWrapper, LocaleWrapper localeWrapper, PurchaseRequester requester, PurchaseVerifier verifier, Dispatcher dispatcher, LifecycleScope flowScope) {
        this.requestWrapper = requestWrapper;
        this.localeWrapper = localeWrapper;
        this.requester = requester;
        this.verifier = verifier;
        this.dispatcher = dispatcher;
        this.flowScope = flowScope;
    }
}
