package app.core;

/** What follows the status step when no status has media: the business profile's photo. */
public final class StatusFlowFallbackLambda extends Lambda implements Function0 {
    public final SequentialContentPopulator populator;

    public StatusFlowFallbackLambda(SequentialContentPopulator populator) {
        super(0);
        this.populator = populator;
    }

    @Override
    public Object invoke() {
        return populator.loadBusinessProfileMedia();
    }
}
