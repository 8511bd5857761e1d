package app.core;

/** Another name of the state machine of a suspend function, {@link ContinuationImplBase}. */
public abstract class ContinuationBase extends ContinuationImplBase {
    public ContinuationBase(Object completion) {
        super(completion);
    }
}
