/*
 * Coroutine body launched by fetchData. It starts two async jobs in the incoming scope, then
 * awaits the device list and the subscription flag in that order and stores both on the view
 * model. It then sets loadComplete, posts to dataChanged, and may update the premium device-limit
 * preference. label records the resume point: 0 is a fresh start, 1 resumes after the device
 * await, and 2 resumes after the subscription await. create puts the scope into L$0, which the
 * label 0 branch reads.
 */
package com.lanvedor.smbmultideviceagents.view.viewmodel;

import app.core.CollectionUtils;
import app.core.ActivityUtils;
import app.core.Clock;
import app.core.Checks;
import app.core.DeviceRepository;
import app.core.PreferenceStore;
import app.core.ResultUtils;
import app.core.UnitResult;
import app.core.DeviceDefaults;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.google.common.collect.ImmutableList;
import app.core.Dispatchers;
import app.core.Observables;
import app.core.CoroutineRunner;
import app.core.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.core.Consumer;
import app.core.Function2;
import kotlinx.coroutines.Deferred;

import java.util.AbstractCollection;

public final class BizAgentDevicesViewModel$fetchData$1 extends SuspendLambda implements Function2 {
    /**
     * Spill slots: L$0 holds the scope on entry, then the pending subscription Deferred, then the
     * view model. L$1 holds the view model that receives the device list across the first await.
     */
    public Object L$0;
    public Object L$1;
    public int label;
    public final BizAgentDevicesViewModel viewModel;

    public BizAgentDevicesViewModel$fetchData$1(BizAgentDevicesViewModel bizAgentDevicesViewModel, Consumer continuation) {
        super(continuation, 2);
        this.viewModel = bizAgentDevicesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        boolean asBoolean = true;
        BizAgentDevicesViewModel bizAgentDevicesViewModel;
        // Resumes at the await step recorded in label
        awaitSteps:
        {
            Deferred isMetaVerifiedSubscriptionActiveDeferred;
            BizAgentDevicesViewModel target;
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        throw CollectionUtils.createIllegalStateException();
                    }
                    // Label 2 restores the view model. Here result is the subscription value, so
                    // the code jumps straight to the shared tail.
                    bizAgentDevicesViewModel = (BizAgentDevicesViewModel) this.L$0;
                    ResultUtils.throwOnFailure(result);
                    break awaitSteps;
                }
                // Label 1 restores the pending subscription job and the target view model. Here
                // result is the device list.
                target = (BizAgentDevicesViewModel) this.L$1;
                isMetaVerifiedSubscriptionActiveDeferred = (Deferred) this.L$0;
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
                // Both jobs are started before either is awaited, so the database query and the
                // subscription check run concurrently.
                Deferred async = Observables.async(CoroutineRunner.INSTANCE, new BizAgentDevicesViewModel$fetchData$1$agentDevicesDeferred$1(this.viewModel, null), coroutineScope, Dispatchers.DEFAULT);
                isMetaVerifiedSubscriptionActiveDeferred = Observables.async(CoroutineRunner.INSTANCE, new BizAgentDevicesViewModel$fetchData$1$isMetaVerifiedSubscriptionActiveDeferred$1(this.viewModel, null), coroutineScope, Dispatchers.DEFAULT);
                target = this.viewModel;
                // Locals are saved before suspending. If await returns COROUTINE_SUSPENDED, that
                // marker is returned, and a later resume re-enters with label 1.
                this.L$0 = isMetaVerifiedSubscriptionActiveDeferred;
                this.L$1 = target;
                this.label = 1;
                result = async.await(this);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            target.agentDevices = (ImmutableList) result;
            bizAgentDevicesViewModel = this.viewModel;
            this.L$0 = bizAgentDevicesViewModel;
            // L$1 is cleared because the target is not needed after the device list is stored.
            this.L$1 = null;
            this.label = 2;
            result = isMetaVerifiedSubscriptionActiveDeferred.await(this);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        bizAgentDevicesViewModel.isMetaVerifiedSubscriptionActive = CollectionUtils.asBoolean(result);
        // Both signals fire only after both results are stored, so observers see the list and the
        // flag together.
        Clock.setValue(this.viewModel.loadComplete, true);
        this.viewModel.dataChanged.postValue(null);
        PreferenceStore s = this.viewModel.deviceRepository.preferences;
        // The preference is read only when the key exists and is false. If it is absent or already
        // true, nothing is written.
        if (s.getAll().contains("smb_md_premium_device_limit_upgrade_used")) {
            boolean upgradeUsed = Checks.getBooleanValue(s.getAll(), "smb_md_premium_device_limit_upgrade_used");
            if (!upgradeUsed) {
                BizAgentDevicesViewModel bizAgentDevicesViewModel3 = this.viewModel;
                AbstractCollection deviceList = bizAgentDevicesViewModel3.agentDevices;
                if (deviceList != null) {
                    // Mark the upgrade as used when the device count exceeds the configured limit
                    DeviceRepository deviceRepository = bizAgentDevicesViewModel3.deviceRepository;
                    // asBoolean starts true and becomes false when the count is within the limit.
                    // Example with a limit of 5: 6 devices gives 6 > 5, so true is written; 5
                    // devices writes false, leaving the stored value unchanged.
                    if (deviceList.size() <= bizAgentDevicesViewModel3.config.settings.getInt(DeviceDefaults.AGENT_DEVICE_LIMIT)) {
                        asBoolean = false;
                    }
                    ActivityUtils.putBoolean(PreferenceStore.getInstance(deviceRepository.preferences), "smb_md_premium_device_limit_upgrade_used", asBoolean);
                }
            }
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public final Consumer create(Object line, Consumer continuation) {
        BizAgentDevicesViewModel$fetchData$1 bizAgentDevicesViewModel$fetchData$1 = new BizAgentDevicesViewModel$fetchData$1(this.viewModel, continuation);
        bizAgentDevicesViewModel$fetchData$1.L$0 = line;
        return bizAgentDevicesViewModel$fetchData$1;
    }

    @Override
    public Object invoke(Object u, Object line) {
        return UnitResult.invokeSuspend(line, u, this);
    }
}
