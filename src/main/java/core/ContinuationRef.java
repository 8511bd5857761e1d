package core;

/** Another name of the continuation that a suspending body resumes, {@link app.core.Consumer}. */
public interface ContinuationRef extends app.core.Consumer {
}
