package app.core;

/** Helpers of the flow blocks' state machines. */
public final class ResumeHelpers {
    private ResumeHelpers() {
    }

    /** The emitter kept across the suspension, once the resumed call did not fail. */
    public static FlowEmitter restoreEmitter(Object saved, Object result) {
        ResultUtils.throwOnFailure(result);
        return (FlowEmitter) saved;
    }
}
