/*
 * Coroutine body that starts the recently-shared media load. It turns mapper.recentSource into a
 * flow and wraps it in a SuspendBlockFunction with the mapper and 6. That block is wrapped again
 * with 16 and a CombinedMediaListLoader$loadRecentlySharedMedia$2 step, and the chain is run with
 * LoadCallback 15. label 1 marks resumption after a suspension.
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

import com.lanvedor.bizgallerypicker.loader.CombinedMediaListLoader$loadRecentlySharedMedia$2;

public final class GridMediaPickerViewModel$loadRecent$1 extends SuspendTask implements TwoArgFunction {
    public int label;
    public final GridMediaPickerViewModel viewModel;
    public GridMediaPickerViewModel$loadRecent$1(GridMediaPickerViewModel viewModel, ContinuationRef continuation) {
        super(continuation,2);
        this.viewModel = viewModel;
    }

    /**
     * arg is unused. Each call builds a new instance around the continuation in arg2, so the label
     * of this instance is never reused.
     */
    public Object invoke(Object arg, Object arg2) {
        ContinuationRef sup_continuation = (ContinuationRef) arg2;
        GridMediaPickerViewModel sup_viewModel = this.viewModel;
        GridMediaPickerViewModel$loadRecent$1 obj = new GridMediaPickerViewModel$loadRecent$1(sup_viewModel, sup_continuation);
        return SuspendResults.wrapSuspend(obj);

    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons c_sus = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                Mapper mapper = viewModel.mapper;
                FlowSource asflow = mapper.recentSource.asFlow();
                SuspendBlockFunction sup_block_fn = new SuspendBlockFunction(mapper, 6, asflow);
                CombinedMediaListLoader$loadRecentlySharedMedia$2 combined_recent = new CombinedMediaListLoader$loadRecentlySharedMedia$2(null);
                sup_block_fn = new SuspendBlockFunction(sup_block_fn, 16, combined_recent);
                // 15 is the argument unique to the recent stream among the view model's
                // LoadCallback instances.
                LoadCallback recent_load_continuation = new LoadCallback(viewModel, 15);
                label = 1;
                // If the chain suspends, the marker is returned. Case 1 later rethrows a failed
                // result or ends the body.
                if (sup_block_fn.invoke(this, recent_load_continuation) == c_sus) {
                    return c_sus;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
            default:
                // Thrown for any label value other than 0 or 1, which this body never assigns.
                throw ArrayListFactory.newIllegalStateException();
        }
        return SuspendResults.INSTANCE;
    }
}
