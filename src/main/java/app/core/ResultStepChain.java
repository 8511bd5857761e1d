/*
 * Lets a MutableLiveDataValue be used where AdsPublishStep's chaining wants an AsyncOperation.
 * Each public method converts the operation first, then passes its other arguments to
 * AdsPublishStep unchanged.
 */
package app.core;

/** Chains an {@link AdsPublishStep} after a live result, as the Java steps name it. */
public final class ResultStepChain {
    private ResultStepChain() {
    }

    public static AsyncOperation chainStep(MutableLiveDataValue operation, Object secondArg, Object firstArg, int opcode) {
        return AdsPublishStep.chainStep(asOperation(operation), secondArg, firstArg, opcode);
    }

    public static AsyncOperation chainStepFallback(MutableLiveDataValue operation, Object secondArg, Object firstArg, int opcode) {
        return AdsPublishStep.chainStepFallback(asOperation(operation), secondArg, firstArg, opcode);
    }

    private static AsyncOperation asOperation(MutableLiveDataValue operation) {
        if (operation instanceof AsyncOperation) {
            return (AsyncOperation) operation;
        }
        // Anything other than an AsyncOperation is bridged: a new AsyncOperation observes it
        // forever, so each later update reaches the chained step.
        AsyncOperation forwarded = new AsyncOperation();
        operation.observeForever(forwarded::update);
        return forwarded;
    }
}
