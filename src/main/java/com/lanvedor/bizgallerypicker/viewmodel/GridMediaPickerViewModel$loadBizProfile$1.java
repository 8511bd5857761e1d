/*
 * Coroutine body that starts the business-profile load. It turns mapper.bizProfileSource into a
 * flow and wraps that flow twice with SuspendBlockFunction: first with the mapper and 3, then with
 * 16 and a CombinedMediaListLoader$loadBizProfilePic$2 step. The resulting chain is run with a
 * LoadCallback for the view model as its receiver. label 1 marks resumption after that call has
 * suspended.
 */
package com.lanvedor.bizgallerypicker.viewmodel;

import app.core.ArrayListFactory;
import app.core.ResultUtils;
import core.SuspendResults;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.Mapper;
import core.SuspendTask;
import app.core.FlowSource;
import core.ContinuationRef;
import app.core.TwoArgFunction;
import core.LoadCallback;
import app.core.SuspendBlockFunction;

import com.lanvedor.bizgallerypicker.loader.CombinedMediaListLoader$loadBizProfilePic$2;

public final class GridMediaPickerViewModel$loadBizProfile$1 extends SuspendTask implements TwoArgFunction {
    public int label;
    public final GridMediaPickerViewModel viewModel;
    public GridMediaPickerViewModel$loadBizProfile$1(GridMediaPickerViewModel viewModel, ContinuationRef continuation) {
        super(continuation,2);
        this.viewModel = viewModel;
    }

    public Object invoke(Object arg, Object arg2) {
        ContinuationRef continuation = (ContinuationRef) arg2;
        GridMediaPickerViewModel viewModel = this.viewModel;
        GridMediaPickerViewModel$loadBizProfile$1 obj = new GridMediaPickerViewModel$loadBizProfile$1(viewModel, continuation);
        return SuspendResults.wrapSuspend(obj);

    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                Mapper mapper = viewModel.mapper;
                FlowSource bizProSoucre = mapper.bizProfileSource.asFlow();
                SuspendBlockFunction SuspenBlockFn = new SuspendBlockFunction(mapper, 3, bizProSoucre);
                CombinedMediaListLoader$loadBizProfilePic$2 bizProPic = new CombinedMediaListLoader$loadBizProfilePic$2(null);
                SuspenBlockFn = new SuspendBlockFunction(SuspenBlockFn, 16, bizProPic);
                // The second argument is the only thing that differs between the view model's
                // LoadCallback instances: 12 here, 13 for catalog, 14 for device media, 15 for
                // recent and 16 for status.
                LoadCallback callbackFn = new LoadCallback(viewModel, 12);
                label = 1;
                // A suspended invoke returns the marker. Resumption enters case 1, which only
                // rethrows a failed result before the body finishes.
                if (SuspenBlockFn.invoke(this, callbackFn) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
            default:
                // Any other label is a state this body never sets, so it throws the exception
                // built by the helper.
                throw ArrayListFactory.newIllegalStateException();

        }
        return SuspendResults.INSTANCE;
    }
}
