/*
 * Coroutine body that starts the status load, which needs an Android Context. This is why it is
 * launched only through the view model's loadStatus and not from its constructor. It asks
 * mapper.statusFactory for a source built from that context and wraps its flow with the mapper and
 * 7. It then wraps that with 16 and a CombinedMediaListLoader$loadStatus$2 step and runs the chain
 * with LoadCallback 16.
 */
package com.lanvedor.bizgallerypicker.viewmodel;

import app.core.ArrayListFactory;
import app.core.ResultUtils;
import core.SuspendResults;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.Mapper;
import app.core.Checks2;
import core.SuspendTask;
import app.core.FlowSource;
import core.ContinuationRef;
import app.core.TwoArgFunction;
import core.LoadCallback;
import app.core.SuspendBlockFunction;

import android.content.Context;

import com.lanvedor.bizgallerypicker.loader.CombinedMediaListLoader$loadStatus$2;

public final class GridMediaPickerViewModel$loadStatus$1 extends SuspendTask implements TwoArgFunction {
    public int label;
    public final GridMediaPickerViewModel viewModel;
    /**
     * Kept from construction and read on the first step. It is the only input here that the other
     * loader bodies do not have.
     */
    public final Context context;
    public GridMediaPickerViewModel$loadStatus$1(Context context , GridMediaPickerViewModel viewModel, ContinuationRef continuation) {
        super(continuation,2);
        this.context = context;
        this.viewModel = viewModel;
    }

    public Object invoke(Object arg, Object arg2) {
        // Unlike the sibling bodies, this does not build a fresh instance itself. It hands both
        // arguments and this object to SuspendResults.invokeSuspend.
        return SuspendResults.invokeSuspend(arg2, arg, this);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons c_sus = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                Mapper mapper = viewModel.mapper;
                // context is passed to Checks2.checkIndex before statusFactory.get receives it.
                Checks2.checkIndex(context, 0);
                FlowSource asflow = mapper.statusFactory.get(context) .asFlow();
                SuspendBlockFunction statusfn = new SuspendBlockFunction(mapper, 7, asflow);
                CombinedMediaListLoader$loadStatus$2 status_result = new CombinedMediaListLoader$loadStatus$2(null);
                statusfn = new SuspendBlockFunction(statusfn, 16, status_result);
                // 16 is the argument unique to the status stream among the view model's
                // LoadCallback instances.
                LoadCallback statload_continuation = new LoadCallback(viewModel, 16);
                label = 1;
                // A suspended chain returns the marker. Case 1 later rethrows a failed result or
                // ends the body.
                if (statusfn.invoke(this, statload_continuation) == c_sus) {
                    return c_sus;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw ArrayListFactory.newIllegalStateException();
        }
        return SuspendResults.INSTANCE;
    }
}
