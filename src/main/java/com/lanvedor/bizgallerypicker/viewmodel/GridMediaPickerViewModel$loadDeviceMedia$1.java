/*
 * Coroutine body that starts a device-media load, unless the source it would load matches the one
 * recorded by the previous request. It looks up a value in mediaBySource under Checks.boxedKey()
 * and compares it with requestedSource. On a match it only logs a warning. On a mismatch it
 * records the new value and builds a layered flow: a batched loader fed from
 * deviceMediaList.loadFlow, wrapped by a switching step and the mapper. That chain is run with
 * LoadCallback 14. label 1 marks resumption after the chain suspends.
 */
package com.lanvedor.bizgallerypicker.viewmodel;

import app.core.ArrayListFactory;
import app.core.RequireUtils;
import app.core.Checks;
import app.core.ActionBarHelper;
import app.core.ResultUtils;
import core.SuspendResults;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.NodeUtils;
import app.core.Mapper;
import app.core.ListHolder;
import core.SuspendTask;
import app.core.FlowSourceB;
import app.core.FlowSource;
import core.ContinuationRef;
import app.core.TwoArgFunction;
import core.LoadCallback;
import app.core.SwitchingSuspendFunction;
import app.core.SuspendBlockFunction;
import app.core.FlowOperators;

import com.lanvedor.bizgallerypicker.loader.CombinedMediaListLoader$loadDeviceMedia$2;
import com.lanvedor.bizgallerypicker.loader.DeviceMediaListLoader$loadBatched$1;
import com.lanvedor.bizgallerypicker.loader.DeviceMediaListLoader$loadBatched$3;

import java.util.Map;

public final class GridMediaPickerViewModel$loadDeviceMedia$1 extends SuspendTask implements TwoArgFunction {
    public int label;
    public final GridMediaPickerViewModel viewModel;
    public GridMediaPickerViewModel$loadDeviceMedia$1(GridMediaPickerViewModel viewModel, ContinuationRef continuation) {
        super(continuation,2);
        this.viewModel = viewModel;
    }

    public Object invoke(Object arg, Object arg2) {
        ContinuationRef continuation = (ContinuationRef) arg2;
        GridMediaPickerViewModel viewModel = this.viewModel;
        GridMediaPickerViewModel$loadDeviceMedia$1 obj = new GridMediaPickerViewModel$loadDeviceMedia$1(viewModel, continuation);
        return SuspendResults.wrapSuspend(obj);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutinesus = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                int req_src = viewModel.requestedSource;
                Map mediaBySource = viewModel.mediaBySource;
                Integer key = Checks.boxedKey();
                // Example: requestedSource starts at -1 from the constructor. If the lookup gives
                // 0, the values differ, so requestedSource becomes 0 and the load runs. A later
                // call that still looks up 0 takes the warning branch and starts nothing.
                if (req_src != NodeUtils.intValue(ActionBarHelper.lookup(key, mediaBySource))) {
                    // requestedSource is updated before the chain is built, so a second call
                    // arriving while this load is still running sees the same value and is treated
                    // as a duplicate.
                    viewModel.requestedSource = NodeUtils.intValue(ActionBarHelper.lookup(key, viewModel.mediaBySource));
                    Mapper mapper = viewModel.mapper;
                    int req_src2 = viewModel.requestedSource;
                    ListHolder deviceMediaList = mapper.deviceMediaList;

                    // The loader is created with the device list, the newly recorded source and
                    // 540. The resulting FlowSourceB is then mapped over deviceMediaList.loadFlow.
                    DeviceMediaListLoader$loadBatched$1 loadBatched = new DeviceMediaListLoader$loadBatched$1(
                            deviceMediaList, null, 540, req_src2);
                    FlowSourceB batchSource = new FlowSourceB(loadBatched);
                    FlowSource contentFlow = FlowOperators.mapFlow(deviceMediaList.loadFlow, batchSource);
                    // The chain is built from the inside out: first a switching step (8) over the
                    // content flow, then a loadBatched$3 step (16), then the mapper (5), and
                    // finally the CombinedMediaListLoader$loadDeviceMedia$2 step (16).
                    SuspendBlockFunction suspend_Block_fn = new SuspendBlockFunction(new SwitchingSuspendFunction(contentFlow, 8), 16, new DeviceMediaListLoader$loadBatched$3(null));
                    SuspendBlockFunction suspbkfn = new SuspendBlockFunction(mapper, 5, suspend_Block_fn);
                    suspbkfn = new SuspendBlockFunction(suspbkfn, 16, new CombinedMediaListLoader$loadDeviceMedia$2(null));
                    // 14 is the argument unique to the device-media stream among the view model's
                    // LoadCallback instances.
                    LoadCallback load_continuation = new LoadCallback(viewModel, 14);
                    label = 1;
                    if (suspbkfn.invoke(this, load_continuation) == coroutinesus) {
                        return coroutinesus;
                    }
                } else
                    RequireUtils.warn(ArrayListFactory.newStringBuilder()
                            .append("GridMediaPickerViewModel/duplicate load request for "), viewModel.requestedSource);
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
