/*
 * Coroutine body that emits the current UI state: a pair made from the load state of the selected
 * source and the selected source itself. It is launched by the view model's publishUiState and
 * suspends only if the emit does. label 1 marks resumption after that.
 */
package com.lanvedor.bizgallerypicker.viewmodel;

import app.core.ArrayListFactory;
import app.core.ResultUtils;
import core.SuspendResults;
import app.core.Pair2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.Errors;
import core.SuspendTask;
import core.ContinuationRef;
import app.core.TwoArgFunction;
import core.ValueEmitter;

public final class GridMediaPickerViewModel$publishUiState$1 extends SuspendTask implements TwoArgFunction {
    public int label;
    public final GridMediaPickerViewModel viewModel;
    public GridMediaPickerViewModel$publishUiState$1(GridMediaPickerViewModel viewModel, ContinuationRef continuation) {
        super(continuation,2);
        this.viewModel = viewModel;
    }

    public Object invoke(Object arg, Object arg2) {
        ContinuationRef sup_continuation = (ContinuationRef) arg2;
        GridMediaPickerViewModel sup_viewModel = this.viewModel;
        GridMediaPickerViewModel$publishUiState$1 obj = new GridMediaPickerViewModel$publishUiState$1(sup_viewModel, sup_continuation);
        return SuspendResults.wrapSuspend(obj);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons c_sus = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                ValueEmitter mutableUiState = viewModel.mutableUiState;
                // The load state comes from loadStates with a default of 0 when the source has no
                // entry. Example: selectedSource 4 with loadStates {4:1} emits (1, 4). With no
                // entry for 4 it emits (0, 4).
                Pair2 uistate = Pair2.ofCounts(Errors.boxed(viewModel.loadStates.get(viewModel.selectedSource, 0)), Errors.boxed(viewModel.selectedSource));
                label = 1;
                // If the emit suspends, the marker is returned. Case 1 then only rethrows a
                // failure before the body finishes.
                if (mutableUiState.emit(uistate,this) == c_sus) {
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
