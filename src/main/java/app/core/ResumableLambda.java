package app.core;

/** Another name of the app's suspending lambda, {@link SuspendLambda}. */
public abstract class ResumableLambda extends SuspendLambda {
    public ResumableLambda(Object completion, int arity) {
        super(completion, arity);
    }
}
