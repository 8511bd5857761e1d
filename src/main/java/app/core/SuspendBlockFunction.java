/*
 * Provides one FlowSource whose invoke dispatches on caseIndex. Most cases collect an upstream
 * source, held in first or second, through a FlowStateMachine or CaseCollector that wraps the
 * downstream collector. Cases 11, 20 and default take an array of sources, build a
 * CollectorStateMachine and start it in a scope bound to the caller's coroutine context. Cases 14,
 * 15 and 16 are hand-written suspend state machines: a typed continuation's label records where to
 * resume, and its L$ fields keep locals across suspension. The constructors fix which of first and
 * second holds the upstream source, so the index given at construction must match the layout that
 * invoke expects.
 */
package app.core;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import com.lanvedor.expressionstray.avatars.datasource.AvatarExpressionsDataFlow$all$2$invokeSuspend$$inlined$combine$1$3;

public class SuspendBlockFunction implements FlowSource {
    /**
     * Cases 0 to 20 have their own branches; any other value falls into the default combine
     * branch.
     */
    public final int caseIndex;
    /**
     * Depending on the case this holds the extra argument, the upstream source (cases 8, 13, 17)
     * or the callback used by cases 14 to 16 is in first.
     */
    public Object second;
    public Object first;

    /**
     * Indexes 15 and 17 store the block in first and the source in second; every other index,
     * including 18 as used by SwitchingSuspendFunction.create, stores the source in first and the
     * block in second, which is where cases 18 and 19 read them.
     */
    public SuspendBlockFunction(SuspendBlock block, FlowSource source, int caseIndex) {
        this.caseIndex = caseIndex;
        switch (caseIndex) {
            case 15:
                first = block;
                second = source;
                break;
            case 17:
                second = source;
                first = block;
                break;
            default:
                first = source;
                second = block;
                break;
        }
    }

    /**
     * Stores the values exactly as given; note the parameter order (second, caseIndex, first).
     */
    public SuspendBlockFunction(Object second, int caseIndex, Object first) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Continuation continuation, FlowCollector flowCollector) {
        Object wrappedEmitter;
        FlowCollector stateMachine;
        Object obj;

        // Cases 14 and 15 reassign this from the continuation when resuming, so later steps use
        // the collector saved before suspension.
        FlowCollector emitter = flowCollector;
        wrappedEmitter = emitter;
        int caseIndex = this.caseIndex;

        switch (caseIndex) {
            case 0:
                FlowSource flowSource00 = (FlowSource) this.first;
                // The int handed to FlowStateMachine is that class's own case selector and is
                // offset from this index (0→0, 1→3, 2→4 … 7→9, 9→11, 10→12, 12→13), so a new case
                // here needs its selector chosen to match.
                stateMachine = new FlowStateMachine(emitter, 0, this.second);
                obj = flowSource00.invoke(continuation, stateMachine);
                break;
            case 1:
                FlowSource flowSource01 = (FlowSource) this.first;
                stateMachine = new FlowStateMachine(emitter, 3, this.second);
                obj = flowSource01.invoke(continuation, stateMachine);
                break;
            case 2:
                FlowSource flowSource02 = (FlowSource) this.first;
                stateMachine = new FlowStateMachine(emitter, 4, this.second);
                obj = flowSource02.invoke(continuation, stateMachine);
                break;
            case 3:
                FlowSource flowSource03 = (FlowSource) this.first;
                stateMachine = new FlowStateMachine(emitter, 5, this.second);
                obj = flowSource03.invoke(continuation, stateMachine);
                break;
            case 4:
                FlowSource flowSource04 = (FlowSource) this.first;
                stateMachine = new FlowStateMachine(emitter, 6, this.second);
                obj = flowSource04.invoke(continuation, stateMachine);
                break;
            case 5:
                FlowSource flowSource05 = (FlowSource) this.first;
                stateMachine = new FlowStateMachine(emitter, 7, this.second);
                obj = flowSource05.invoke(continuation, stateMachine);
                break;
            case 6:
                FlowSource flowSource06 = (FlowSource) this.first;
                stateMachine = new FlowStateMachine(emitter, 8, this.second);
                obj = flowSource06.invoke(continuation, stateMachine);
                break;
            case 7:
                FlowSource flowSource07 = (FlowSource) this.first;
                stateMachine = new FlowStateMachine(emitter, 9, this.second);
                obj = flowSource07.invoke(continuation, stateMachine);
                break;
            case 8:
                FlowSource flowSource08 = (FlowSource) this.second;
                // Roles are swapped here: the upstream source is second, while first takes the
                // state machine's first slot and the emitter goes last.
                stateMachine = new FlowStateMachine(this.first, 10, emitter);
                obj = flowSource08.invoke(continuation, stateMachine);
                break;
            case 9:
                FlowSource flowSource09 = (FlowSource) this.first;
                stateMachine = new FlowStateMachine(emitter, 11, this.second);
                obj = flowSource09.invoke(continuation, stateMachine);
                break;
            case 10:
                FlowSource flowSource10 = (FlowSource) this.first;
                stateMachine = new FlowStateMachine(emitter, 12, this.second);
                obj = flowSource10.invoke(continuation, stateMachine);
                break;
            case 11: {
                // first must be a FlowSource array and second a CombineFunction; the same array
                // feeds both the array factory and the state machine, which runs in a
                // ContextContinuation carrying the caller's context.
                FlowSource[] streams = (FlowSource[]) this.first;
                LabelsCallback labelsCallback = new AvatarExpressionsDataFlow$all$2$invokeSuspend$$inlined$combine$1$3((CombineFunction) this.second, null);
                ArrayFactory fastPathEmitter = new ExpressionsFlowArrayFactory(streams);
                CollectorStateMachine stateMachine2 = new CollectorStateMachine(null, fastPathEmitter, labelsCallback, emitter, streams);
                CoroutineContext context = continuation.getContext();
                ContextContinuation contextContinuation = new ContextContinuation(continuation, context);
                obj = CoroutineUtils.startInScope(contextContinuation, stateMachine2, contextContinuation);
                obj = ErrorFactory.toResult(obj);
                break;
            }
            case 12:
                FlowSource flowSource = (FlowSource) first;
                stateMachine = new FlowStateMachine(emitter, 13, second);
                obj = flowSource.invoke(continuation, stateMachine);
                break;
            case 13:
                FlowSource flowSource13 = (FlowSource) second;
                stateMachine = new FlowStateMachine(first, 14, emitter);
                obj = flowSource13.invoke(continuation, stateMachine);
                break;

            case 14: {
                // Collects the source, routes failures to the error callback, then runs the completion callback
                FlowContinuation continuationIfClassMatches00;
                // A FlowContinuation whose label has the sign bit set is reused after that bit is
                // cleared (Integer.MIN_VALUE + 1 becomes 1), keeping its saved L$ fields; any
                // other continuation is wrapped in a fresh FlowContinuation starting at label 0.
                if (continuation instanceof FlowContinuation) {
                    continuationIfClassMatches00 = (FlowContinuation) continuation;
                    int label00 = continuationIfClassMatches00.label;
                    if ((label00 & Integer.MIN_VALUE) != 0) {
                        continuationIfClassMatches00.label = label00 - Integer.MIN_VALUE;
                    } else {
                        continuationIfClassMatches00 = new FlowContinuation(this, continuation);
                    }
                } else {
                    continuationIfClassMatches00 = new FlowContinuation(this, continuation);
                }
                // Holds the value or failure from the last resumption; each label checks it with
                // throwOnFailure before going on.
                obj = continuationIfClassMatches00.result;
                Object suspendReturn00 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label00 = continuationIfClassMatches00.label;

                CompletionCallback safeLatestValueEmitter = null;
                SuspendBlockFunction sourceCollector = this;

                switch (label00) {
                    case 0:
                        ResultUtils.throwOnFailure(obj);
                        try {
                            FlowSource sourceWithFlowOp = (FlowSource) this.second;
                            // This and the collector are saved and the label is set to 1 before
                            // the call, so that if the source suspends, resumption enters case 1
                            // with both restored.
                            continuationIfClassMatches00.L$0 = this;
                            continuationIfClassMatches00.L$1 = flowCollector;
                            continuationIfClassMatches00.label = 1;
                            if (sourceWithFlowOp.invoke(continuationIfClassMatches00, emitter) == suspendReturn00) {
                                return suspendReturn00;
                            }
                            // When the source completes without suspending, control leaves the
                            // switch and runs the completion step below.
                            break;
                        } catch (Throwable th1) {
                            // A failure goes to ErrorRecovery.handle with the callback from first
                            // and a FailureResult, with label 2 set. If handle does not suspend,
                            // the original throwable is rethrown here; if it does suspend, case 2
                            // rethrows the throwable saved in L$0.
                            sourceCollector = this;
                            FailureResult exceptionWrapper = new FailureResult(th1);
                            LabelsCallback labelsCallback = (LabelsCallback) sourceCollector.first;
                            continuationIfClassMatches00.L$0 = th1;
                            continuationIfClassMatches00.L$1 = null;
                            continuationIfClassMatches00.label = 2;
                            if (ErrorRecovery.handle(th1, continuationIfClassMatches00, labelsCallback, exceptionWrapper) != suspendReturn00) {
                                throw th1;
                            }
                            return suspendReturn00;
                        }

                    case 1:
                        // Restores the collector and receiver saved in case 0; a failure delivered
                        // on resumption gets the same error handling as a synchronous one.
                        wrappedEmitter = continuationIfClassMatches00.L$1;
                        emitter = (FlowCollector) wrappedEmitter;
                        sourceCollector = (SuspendBlockFunction) continuationIfClassMatches00.L$0;
                        try {
                            ResultUtils.throwOnFailure(obj);
                        } catch (Throwable th1) {
                            FailureResult exceptionWrapper = new FailureResult(th1);
                            LabelsCallback labelsCallback = (LabelsCallback) sourceCollector.first;
                            continuationIfClassMatches00.L$0 = th1;
                            continuationIfClassMatches00.L$1 = null;
                            continuationIfClassMatches00.label = 2;
                            if (ErrorRecovery.handle(th1, continuationIfClassMatches00, labelsCallback, exceptionWrapper) != suspendReturn00) {
                                throw th1;
                            }
                            return suspendReturn00;
                        }
                        break;

                    case 2:
                        Throwable th11 = (Throwable) continuationIfClassMatches00.L$0;
                        // throwOnFailure runs first, so a failure raised by the error handler
                        // itself wins over the throwable saved in L$0.
                        ResultUtils.throwOnFailure(obj);
                        throw rethrow(th11);

                    case 3:
                        // The completion callback suspended earlier; the collector saved in L$0 is
                        // released on resumption whether the callback failed or not.
                        safeLatestValueEmitter = (CompletionCallback) continuationIfClassMatches00.L$0;
                        try {
                            ResultUtils.throwOnFailure(obj);
                        } catch (Throwable th) {
                            safeLatestValueEmitter.release();
                            throw th;
                        }
                        safeLatestValueEmitter.release();
                        return Unit.INSTANCE;

                    default:
                        throw ArrayListFactory.invalidStateException();
                }

                // Reached after the source finishes normally: the collector is wrapped in a
                // CancellableCollector bound to the continuation's context, and the callback from
                // first runs with it and a null second argument.
                CoroutineContext contextLoad00 = continuationIfClassMatches00.getContext();
                safeLatestValueEmitter = new CancellableCollector(contextLoad00, emitter);

                try {
                    LabelsCallback labelsCallback2 = (LabelsCallback) sourceCollector.first;
                    // The collector is saved with label 3 so that if the callback suspends, case 3
                    // can release it after resumption.
                    continuationIfClassMatches00.L$0 = safeLatestValueEmitter;
                    continuationIfClassMatches00.L$1 = null;
                    continuationIfClassMatches00.label = 3;
                    if (labelsCallback2.invoke(safeLatestValueEmitter, null, continuationIfClassMatches00) == suspendReturn00) {
                        return suspendReturn00;
                    }
                } catch (Throwable th) {
                    safeLatestValueEmitter.release();
                    throw th;
                }

                // On a synchronous return or a throw the collector is released here; after a
                // suspension, release is left to case 3.
                safeLatestValueEmitter.release();
                return Unit.INSTANCE;
            }
            case 15: {
                // Runs the block with a cancellable collector, then collects the source
                LabelContinuation continuationIfClassMatches;
                // Same resume test as case 14, but with LabelContinuation and three saved slots.
                if (continuation instanceof LabelContinuation) {
                    continuationIfClassMatches = (LabelContinuation) continuation;
                    int label = continuationIfClassMatches.label;
                    if ((label & Integer.MIN_VALUE) != 0) {
                        continuationIfClassMatches.label = label - Integer.MIN_VALUE;
                    } else {
                        continuationIfClassMatches = new LabelContinuation(this, continuation);
                    }
                } else {
                    continuationIfClassMatches = new LabelContinuation(this, continuation);
                }
                obj = continuationIfClassMatches.result;
                Object suspendReturn = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = continuationIfClassMatches.label;

                CompletionCallback completionCallback = null;
                SuspendBlockFunction sourceCollector = this;

                switch (label) {
                    case 0:
                        ResultUtils.throwOnFailure(obj);
                        CoroutineContext contextLoad = continuationIfClassMatches.getContext();
                        // The block from first gets a CancellableCollector bound to the current
                        // context; if the block throws synchronously, the collector is released
                        // before the throwable propagates.
                        completionCallback = new CancellableCollector(contextLoad, emitter);
                        try {
                            SuspendBlock labelsFn = (SuspendBlock) this.first;

                            // Receiver, collector and CancellableCollector are saved before the
                            // call so case 1 can restore all three if the block suspends.
                            continuationIfClassMatches.L$0 = this;
                            continuationIfClassMatches.L$1 = emitter;
                            continuationIfClassMatches.L$2 = completionCallback;
                            continuationIfClassMatches.label = 1;
                            if (labelsFn.invoke(completionCallback, continuationIfClassMatches) == suspendReturn) {
                                return suspendReturn;
                            }
                        } catch (Throwable th) {
                            completionCallback.release();
                            throw th;
                        }
                        // When the block finishes without suspending, control falls through to
                        // release the collector and collect the source.
                        break;
                    case 1:
                        completionCallback = (CompletionCallback) continuationIfClassMatches.L$2;
                        wrappedEmitter = continuationIfClassMatches.L$1;
                        emitter = (FlowCollector) wrappedEmitter;
                        sourceCollector = (SuspendBlockFunction) continuationIfClassMatches.L$0;
                        try {
                            ResultUtils.throwOnFailure(obj);
                        } catch (Throwable th) {
                            completionCallback.release();
                            throw th;
                        }
                        break;
                    case 2:
                        // Label 2 means the final source collection resumed; only a failure check
                        // remains.
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    default:
                        throw ArrayListFactory.invalidStateException();
                }

                // The block's collector is released before the source from second is collected,
                // and the L$ slots are cleared so the continuation keeps no references during that
                // last step.
                completionCallback.release();
                FlowSource source = (FlowSource) sourceCollector.second;
                continuationIfClassMatches.L$0 = null;
                continuationIfClassMatches.L$1 = null;
                continuationIfClassMatches.L$2 = null;
                continuationIfClassMatches.label = 2;
                obj = source.invoke(continuationIfClassMatches, emitter);
                if (obj == suspendReturn) {
                    return suspendReturn;
                }
                return Unit.INSTANCE;
            }
            case 16: {
                // Awaits a value from the source and passes it to the callback when not null
                ConditionContinuation continuationIfClassMatches11;
                // Same resume test as case 14, using ConditionContinuation.
                if (continuation instanceof ConditionContinuation) {
                    continuationIfClassMatches11 = (ConditionContinuation) continuation;
                    int label00 = continuationIfClassMatches11.label;
                    if ((label00 & Integer.MIN_VALUE) != 0) {
                        continuationIfClassMatches11.label = label00 - Integer.MIN_VALUE;
                    } else{
                        continuationIfClassMatches11 = new ConditionContinuation(this, continuation);}
                } else {
                    continuationIfClassMatches11 = new ConditionContinuation(this, continuation);
                }
                obj = continuationIfClassMatches11.result;
                Object suspendReturnValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label000 = continuationIfClassMatches11.label;

                SuspendBlockFunction sourceCollector2 = this;

                switch (label000) {
                    case 0:
                        ResultUtils.throwOnFailure(obj);
                        FlowSource sourceWithFlowOp2 = (FlowSource) this.second;
                        continuationIfClassMatches11.L$0 = this;
                        continuationIfClassMatches11.L$1 = emitter;
                        continuationIfClassMatches11.label = 1;
                        // awaitValue is given the source from second and the collector; a returned
                        // value goes straight to the null check, while a suspension delivers the
                        // value later through case 1.
                        obj = CoroutineUtils2.awaitValue(continuationIfClassMatches11, sourceWithFlowOp2,
                                emitter);
                        if (obj == suspendReturnValue) {
                            return suspendReturnValue;
                        }
                        break;

                    case 1:
                        // Only wrappedEmitter is restored, and it is the one passed to the
                        // callback below, so the emitter local is not needed on this path.
                        wrappedEmitter = continuationIfClassMatches11.L$1;
                        sourceCollector2 = (SuspendBlockFunction) continuationIfClassMatches11.L$0;
                        ResultUtils.throwOnFailure(obj);
                        break;

                    case 2:
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;

                    default:
                        throw ArrayListFactory.invalidStateException();
                }

                // A null value ends collection without calling the callback.
                if (obj == null) {
                    return Unit.INSTANCE;
                }

                // The callback from first receives the collector and the non-null value; label 2
                // makes a resumption return Unit after its failure check.
                LabelsCallback labelsCallback = (LabelsCallback) sourceCollector2.first;
                continuationIfClassMatches11.L$0 = null;
                continuationIfClassMatches11.L$1 = null;
                continuationIfClassMatches11.label = 2;
                Object label = labelsCallback.invoke(wrappedEmitter, obj, continuationIfClassMatches11);
                if (label == suspendReturnValue) {
                    return suspendReturnValue;
                }

                return Unit.INSTANCE;
            }
            case 17:
                // A new ValueRef is made on each invoke, so separate collections of the same
                // instance never share it; the upstream source is read from second, as the
                // constructor stores it for index 17.
                ValueRef booleanRef = new ValueRef();
                FlowSource flowSource1701 = (FlowSource) second;
                Object second1701 = first;
                stateMachine = new CaseCollector(booleanRef, emitter, second1701, 7);
                obj = flowSource1701.invoke(continuation, stateMachine);
                break;
            case 18:
                // The emitter must also be a FlowCollector2, or this cast fails before collection
                // starts.
                FlowSource flowSource1801 = (FlowSource) first;
                SuspendBlock second1801 = (SuspendBlock) second;
                // The emitter goes first and the block second, with index 18. Case 19 does the
                // same with index 19.
                stateMachine = new FlowStateMachine((FlowCollector2) emitter, second1801, 18);
                obj = flowSource1801.invoke(continuation, stateMachine);
                break;
            case 19:
                FlowSource flowSource1901 = (FlowSource) first;
                SuspendBlock second1901 = (SuspendBlock) this.second;
                stateMachine = new FlowStateMachine((FlowCollector2) emitter, second1901, 19);
                obj = flowSource1901.invoke(continuation, stateMachine);
                break;
            case 20:{
                // Like case 11, but it uses the shared EmptyCollector as the array factory and a
                // NodeCollector around the Callback3 in second.
                FlowSource[] streams2 = (FlowSource[]) this.first;
                LabelsCallback nodeFn = new NodeCollector(null, (Callback3) this.second);
                ArrayFactory mainCollector = EmptyCollector.INSTANCE;
                CollectorStateMachine stateHandler = new CollectorStateMachine(null, mainCollector, nodeFn, emitter, streams2);
                CoroutineContext cont = continuation.getContext();
                ContextContinuation contextContinuation = new ContextContinuation(continuation, cont);
                obj = CoroutineUtils.startInScope(contextContinuation, stateHandler, contextContinuation);
                obj = ErrorFactory.toResult(obj);
                break;
                }
            default:{
                // Fallback for every unlisted index: first must be a FlowSource array and second a
                // ValueFunction, wrapped in a ValueCollector.
                FlowSource[] streams = (FlowSource[]) this.first;
                ArrayFactory labelsFn = EmptyCollector.INSTANCE;
                ValueCollector collectorStateHandler = new ValueCollector(null, (ValueFunction) this.second);
                LabelsCallback mainCollector = collectorStateHandler;
                CollectorStateMachine stateHandler = new CollectorStateMachine(null, labelsFn, mainCollector, emitter, streams);
                CoroutineContext contextLoad = continuation.getContext();
                ContextContinuation contextContinuation = new ContextContinuation(continuation, contextLoad);
                obj = CoroutineUtils.startInScope(contextContinuation, stateHandler, contextContinuation);
                obj = ErrorFactory.toResult(obj);
            }

        }

        // Every branch that leaves the switch ends here; cases 14, 15 and 16 return from inside
        // their blocks and never reach this line.
        return ErrorFactory.toResult(obj);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates unchanged; the RuntimeException return type only lets callers write throw
        // rethrow(...) and is never actually returned.
        throw (T) thrown;
    }
}
