/*
 * Coroutine body that starts the catalog load. It turns mapper.catalogSource into a flow and wraps
 * it in a SuspendBlockFunction with the mapper and 4. It then maps mapper.combinedFlow through
 * that block, wraps the mapped flow with 16 and a CombinedMediaListLoader$loadCatalog$2 step, and
 * runs the chain with LoadCallback 13. label 1 marks resumption after the call suspends.
 */
package com.lanvedor.bizgallerypicker.viewmodel;

import app.core.ArrayListFactory;
import app.core.ResultUtils;
import core.SuspendResults;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.FlowOperators;
import app.core.Mapper;
import core.SuspendTask;
import app.core.FlowSource;
import core.ContinuationRef;
import app.core.TwoArgFunction;
import core.LoadCallback;
import app.core.SuspendBlockFunction;

import com.lanvedor.bizgallerypicker.loader.CombinedMediaListLoader$loadCatalog$2;

public final class GridMediaPickerViewModel$loadCatalog$1 extends SuspendTask implements TwoArgFunction {
    public int label;
    public final GridMediaPickerViewModel viewModel;
    public GridMediaPickerViewModel$loadCatalog$1(GridMediaPickerViewModel viewModel, ContinuationRef continuation) {
        super(continuation,2);
        this.viewModel = viewModel;
    }

    public Object invoke(Object arg, Object arg2) {
        ContinuationRef sup_continuation = (ContinuationRef) arg2;
        GridMediaPickerViewModel sup_viewModel = this.viewModel;
        GridMediaPickerViewModel$loadCatalog$1 obj = new GridMediaPickerViewModel$loadCatalog$1(sup_viewModel, sup_continuation);
        return SuspendResults.wrapSuspend(obj);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons c_sus = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                Mapper mapper = viewModel.mapper;
                FlowSource catalogSource = mapper.catalogSource.asFlow();
                SuspendBlockFunction sus_block_fn = new SuspendBlockFunction(mapper, 4, catalogSource);
                // Unlike the business-profile and recent loaders, the catalog block is not invoked
                // directly: it is applied to mapper.combinedFlow, so this chain is driven by that
                // flow.
                FlowSource mapFlow = FlowOperators.mapFlow(mapper.combinedFlow, sus_block_fn);
                CombinedMediaListLoader$loadCatalog$2 catalog_appinfo = new CombinedMediaListLoader$loadCatalog$2(null);
                sus_block_fn = new SuspendBlockFunction(mapFlow, 16, catalog_appinfo);
                // 13 is the argument unique to the catalog stream among the view model's
                // LoadCallback instances.
                LoadCallback load_continuation = new LoadCallback(viewModel, 13);
                label = 1;
                // If the chain suspends, the marker is returned. Resumption lands in case 1, which
                // rethrows a failed result and otherwise ends the body.
                if (sus_block_fn.invoke(this, load_continuation) == c_sus) {
                    return c_sus;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
            default:
                // Reached only for a label this body never assigns.
                throw ArrayListFactory.newIllegalStateException();
        }
        return SuspendResults.INSTANCE;
    }
}
