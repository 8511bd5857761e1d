package app.core;

/** The draft step's source: the media of the newest saved draft. */
public final class DraftAdFlowSourceLambda extends Lambda implements Function0 {
    public final SequentialContentPopulator populator;

    public DraftAdFlowSourceLambda(SequentialContentPopulator populator) {
        super(0);
        this.populator = populator;
    }

    @Override
    public Object invoke() {
        return new DraftAdsLoader(populator.draftSource).invoke();
    }
}
