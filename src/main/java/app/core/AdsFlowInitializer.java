/*
 * On invoke, builds a request from ChatSummary.of() with a null second argument, loads it through
 * the captured source's ads-flow repository, and returns the result as a flow wrapped with that
 * source.
 */
package app.core;

public final class AdsFlowInitializer extends LambdaBase implements Function0 {
    public final CatalogSource source;

    public AdsFlowInitializer(CatalogSource source) {
        super(0);
        this.source = source;
    }

    @Override
    public Object invoke() {
        AdsFlowRepository repository = this.source.adsFlowRepository;
        ChatSummary chatSummary = ChatSummary.of();
        FlowRequest request = new FlowRequest(chatSummary, null);
        // The source is handed to SuspendBlockFunction together with the converted flow, so each
        // invoke returns a fresh wrapper around a fresh load.
        return new SuspendBlockFunction(this.source, 1, FlowConverter.asFlow(repository.load(request)));
    }
}
