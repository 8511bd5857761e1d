/*
 * Gives a FlowSource with three stored values whose meaning depends on caseIndex. For indexes 0 to
 * 5 the delegate is an upstream source collected through a CaseCollector that carries second,
 * first and the downstream collector, with the case index as its selector. Any other index
 * combines delegate and second as two streams and runs first as a LabelsCallback through a
 * CollectorStateMachine in a scope bound to the caller's context.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class TwoArgSuspendFunction implements FlowSource {
    public final int caseIndex;

    public Object first;
    public Object second;
    public Object delegate;

    /**
     * The parameter order (second, first, delegate, caseIndex) is the reverse of the field order,
     * so callers must match it by position.
     */
    public TwoArgSuspendFunction(Object second, Object first, Object delegate, int caseIndex) {
        this.caseIndex = caseIndex;
        this.delegate = delegate;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Continuation continuation, FlowCollector flowCollector) {
        FlowSource flowSource;
        Object first;
        Object second;
        int i;
        Object result;

        // Cases 0 to 5 differ only in the selector, which always equals caseIndex; a new case here
        // must also exist in CaseCollector's own dispatch.
        switch (caseIndex) {
            case 0:
                flowSource = (FlowSource) delegate;
                first = this.first;
                second = this.second;
                i = 0;
                // CaseCollector receives second before first, reversing the field names.
                result = flowSource.invoke(continuation, new CaseCollector(second, first, flowCollector, i));
                break;
            case 1:
                flowSource = (FlowSource) delegate;
                first = this.first;
                second = this.second;
                i = 1;
                result = flowSource.invoke(continuation, new CaseCollector(second, first, flowCollector, i));
                break;
            case 2:
                flowSource = (FlowSource) delegate;
                first = this.first;
                second = this.second;
                i = 2;
                result = flowSource.invoke(continuation, new CaseCollector(second, first, flowCollector, i));
                break;
            case 3:
                flowSource = (FlowSource) delegate;
                first = this.first;
                second = this.second;
                i = 3;
                result = flowSource.invoke(continuation, new CaseCollector(second, first, flowCollector, i));
                break;
            case 4:
                flowSource = (FlowSource) delegate;
                first = this.first;
                second = this.second;
                i = 4;
                result = flowSource.invoke(continuation, new CaseCollector(second, first, flowCollector, i));
                break;
            case 5:
                flowSource = (FlowSource) delegate;
                first = this.first;
                second = this.second;
                i = 5;
                result = flowSource.invoke(continuation, new CaseCollector(second, first, flowCollector, i));
                break;
            default:
                // Combines both sources and collects them in the caller's context
                FlowSource[] streams = {(FlowSource) delegate, (FlowSource) this.second};

                EmptyCollector fastPathEmitter = EmptyCollector.INSTANCE;
                LabelsCallback labels1 = (LabelsCallback) this.first;
                // first must be a LabelsCallback; it is wrapped with a null first argument and
                // paired with the shared EmptyCollector as the array factory.
                CollectorLabels collectorLabelsContainer = new CollectorLabels(null, labels1);
                CollectorStateMachine stateMachine = new CollectorStateMachine(null, fastPathEmitter, collectorLabelsContainer, flowCollector, streams);
                CoroutineContext context = continuation.getContext();
                ContextContinuation contextContinuation = new ContextContinuation(continuation, context);
                result = CoroutineUtils.startInScope(contextContinuation, stateMachine, contextContinuation);
                result = ErrorFactory.toResult(result);
        }

        // Results from cases 0 to 5 pass through toResult once here, while the default result has
        // already been converted once above.
        return ErrorFactory.toResult(result);
    }
}
