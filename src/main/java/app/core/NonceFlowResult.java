package app.core;

import kotlin.coroutines.Continuation;

/**
 * The outcomes of a request as ads results: a success carries the parsed value; a failure fails
 * stage 44 (the Google onboarding) with the error code given.
 */
public class NonceFlowResult implements DataFlow {
    public final Object owner;
    public final int errorCode;
    public final FlowSource outcomes;

    public NonceFlowResult(Object owner, int errorCode, FlowSource outcomes) {
        this.owner = owner;
        this.errorCode = errorCode;
        this.outcomes = outcomes;
    }

    @Override
    public Object invoke(Continuation continuation, FlowCollector collector) {
        return outcomes.invoke(continuation, new FlowCollector2() {
            @Override
            public Object emit(Object outcome, Consumer completion) {
                AdResult result = outcome instanceof SuccessOutcome ? ProfileEvent.of(((SuccessOutcome) outcome).value)
                        : AdsEvent.of(((DismissAction) outcome).cause, 44, errorCode);
                return collector.emit(result, completion);
            }
        });
    }
}
