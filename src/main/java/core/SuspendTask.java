package core;

/** Another name of the app's suspending lambda, {@link app.core.SuspendLambda}. */
public abstract class SuspendTask extends app.core.SuspendLambda {
    public SuspendTask(Object completion, int arity) {
        super(completion, arity);
    }
}
