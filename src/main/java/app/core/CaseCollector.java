package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.lanvedor.adscreation.lwi.viewmodel.action.AccessTokenNonceLoader;

/**
 * One collector of several flow operators with two values of their own, chosen by index. Index 7
 * drops values while the predicate holds and hands on every value from the first that fails it
 * (kotlinx's dropWhile). Index 0 is the silent nonce's: each answer to the nonce request (first,
 * the nonce observer; second, the {@link AccessTokenNonceLoader}) is turned into the nonce the
 * device received, or the failure, and handed on; the other indexes serve operators of files not
 * in this build.
 */
public final class CaseCollector implements FlowCollector2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int index;

    public CaseCollector(Object first, Object second, Object third, int index) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.index = index;
    }

    @Override
    public Object emit(Object value, Consumer completion) {
        if (index == 0) {
            FlowCollector downstream = (FlowCollector) third;
            if (!(value instanceof NavigateAction)) {
                // The request itself failed: stage 43, as the loader's other failures.
                return downstream.emit(AdResult.error(((DismissAction) value).cause, 43, 36), completion);
            }
            AccessTokenNonceLoader loader = (AccessTokenNonceLoader) second;
            return EmitStep.run(downstream, continuation -> loader.loadNonce((MutableLiveDataValue) first, (NavigateAction) value,
                    (kotlin.coroutines.Continuation) continuation), completion);
        }
        if (index != 7) {
            throw new IllegalStateException("Flow operator " + index + " is not in this build");
        }
        ValueRef matched = (ValueRef) first;
        FlowCollector downstream = (FlowCollector) second;
        if (matched.element) {
            return downstream.emit(value, completion);
        }
        kotlin.jvm.functions.Function2 predicate = (kotlin.jvm.functions.Function2) third;
        return EmitStep.run(new FlowCollector() {
            @Override
            public Object emit(Object keep, Continuation continuation) {
                if (Boolean.TRUE.equals(keep)) {
                    return kotlin.Unit.INSTANCE;
                }
                matched.element = true;
                return downstream.emit(value, continuation);
            }
        }, continuation -> predicate.invoke(value, continuation), completion);
    }
}
