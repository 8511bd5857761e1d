package app.core;

/**
 * Stands for a continuation under the app's continuation names. With a body it starts that body
 * once, as Kotlin starts a suspend function that has no state machine of its own; without one it
 * passes each result on to the continuation it wraps.
 */
public final class ContinuationAdapter extends ContinuationImplBase {
    private final kotlin.jvm.functions.Function2<Object, Object, Object> body;
    private final Object receiver;
    private int label;

    ContinuationAdapter(Object completion, kotlin.jvm.functions.Function2<Object, Object, Object> body, Object receiver) {
        super(completion);
        this.body = body;
        this.receiver = receiver;
        this.label = body == null ? 1 : 0;
    }

    /** Returns the continuation itself when it already answers to the app's names, else a pass-through. */
    public static Consumer wrap(Object completion) {
        if (completion instanceof ContinuationImplBase || completion instanceof SuspendLambda) {
            return (Consumer) completion;
        }
        return new ContinuationAdapter(completion, null, null);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            return body.invoke(receiver, this);
        }
        label = 2;
        return result;
    }
}
