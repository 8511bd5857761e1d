/*
 * Wraps a single delegate and collects it in a way chosen by caseIndex. For indexes 0 to 11 the
 * delegate is an upstream FlowSource, collected through a SwitchCollector that wraps the
 * downstream collector with a selector taken from a fixed table. Any other index treats the
 * delegate as a LabelsCallback and runs it through a LabelsCollector in a scope bound to the
 * caller's context. The create helper chains this class with SuspendBlockFunction.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class SwitchingSuspendFunction implements FlowSource {
    public final int caseIndex;
    /**
     * A FlowSource for indexes 0 to 11 and a LabelsCallback for any other index; the wrong type
     * fails at the cast inside invoke.
     */
    public Object delegate;

    public SwitchingSuspendFunction(Object delegate, int caseIndex) {
        this.caseIndex = caseIndex;
        this.delegate = delegate;
    }

    /**
     * Index 18 makes SuspendBlockFunction store the source in first and the block in second. Index
     * 10 here then collects that function through a SwitchCollector with selector 27, so the
     * block's FlowStateMachine sits between the source and the SwitchCollector.
     */
    public static SwitchingSuspendFunction create(SuspendBlock block, FlowSource source) {
        SuspendBlockFunction function = new SuspendBlockFunction(block, source, 18);
        return new SwitchingSuspendFunction(function, 10);
    }

    @Override
    public Object invoke(Continuation continuation, FlowCollector flowCollector) {
        Object obj;
        FlowSource flowSource;
        int i;

        int caseIndex = this.caseIndex;
        Object obj2 = this.delegate;
        switch (caseIndex) {
            case 0:
                flowSource = (FlowSource) obj2;
                // The selector table is not contiguous (0→1, 1→2, 2→4, 3→6, 4→7, 5→8, 6→9, 7→10,
                // 8→11, 9→19, 10→27, 11→30), so a new case must pick its SwitchCollector selector
                // on purpose.
                i = 1;
                obj = flowSource.invoke(continuation, new SwitchCollector(flowCollector, i));
                break;
            case 1:
                flowSource = (FlowSource) obj2;
                i = 2;
                obj = flowSource.invoke(continuation, new SwitchCollector(flowCollector, i));
                break;
            case 2:
                flowSource = (FlowSource) obj2;
                i = 4;
                obj = flowSource.invoke(continuation, new SwitchCollector(flowCollector, i));
                break;
            case 3:
                flowSource = (FlowSource) obj2;
                i = 6;
                obj = flowSource.invoke(continuation, new SwitchCollector(flowCollector, i));
                break;
            case 4:
                flowSource = (FlowSource) obj2;
                i = 7;
                obj = flowSource.invoke(continuation, new SwitchCollector(flowCollector, i));
                break;
            case 5:
                flowSource = (FlowSource) obj2;
                i = 8;
                obj = flowSource.invoke(continuation, new SwitchCollector(flowCollector, i));
                break;
            case 6:
                flowSource = (FlowSource) obj2;
                i = 9;
                obj = flowSource.invoke(continuation, new SwitchCollector(flowCollector, i));
                break;
            case 7:
                flowSource = (FlowSource) obj2;
                i = 10;
                obj = flowSource.invoke(continuation, new SwitchCollector(flowCollector, i));
                break;
            case 8:
                flowSource = (FlowSource) obj2;
                i = 11;
                obj = flowSource.invoke(continuation, new SwitchCollector(flowCollector, i));
                break;
            case 9:
                flowSource = (FlowSource) obj2;
                i = 19;
                obj = flowSource.invoke(continuation, new SwitchCollector(flowCollector, i));
                break;
            case 10:
                flowSource = (FlowSource) obj2;
                i = 27;
                obj = flowSource.invoke(continuation, new SwitchCollector(flowCollector, i));
                break;
            case 11:
                flowSource = (FlowSource) obj2;
                i = 30;
                obj = flowSource.invoke(continuation, new SwitchCollector(flowCollector, i));
                break;
            default:
                // Runs the labels callback in a scope bound to the caller's context
                LabelsCallback labelsInfo = (LabelsCallback) obj2;
                // The collector gets a null first argument, the callback and the downstream
                // collector, and is started in a ContextContinuation that carries the caller's
                // context.
                LabelsCollector emitter = new LabelsCollector(null, labelsInfo, flowCollector);
                CoroutineContext contextLoad = continuation.getContext();
                ContextContinuation contextContinuation = new ContextContinuation(continuation, contextLoad);
                obj = CoroutineUtils.startInScope(contextContinuation, emitter, contextContinuation);
                break;
        }

        // Every branch's result, suspension marker included, passes through toResult before
        // returning.
        return ErrorFactory.toResult(obj);
    }
}
