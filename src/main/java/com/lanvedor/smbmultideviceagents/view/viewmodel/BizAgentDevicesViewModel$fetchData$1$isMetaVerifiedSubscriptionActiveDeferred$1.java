/*
 * Async child of fetchData that returns the subscription check from
 * subscriptionManager.hasActiveBlueSubscription(). It reaches that manager through the view
 * model's deviceRepository rather than the view model's own subscriptionManager field. It runs
 * beside the device query and never suspends.
 */
package com.lanvedor.smbmultideviceagents.view.viewmodel;

import app.core.CollectionUtils;
import app.core.ResultUtils;
import app.core.UnitResult;
import app.core.SuspendLambda;
import app.core.Consumer;
import app.core.Function2;

public final class BizAgentDevicesViewModel$fetchData$1$isMetaVerifiedSubscriptionActiveDeferred$1 extends SuspendLambda implements Function2 {
    public int label;
    public final BizAgentDevicesViewModel viewModel;

    public BizAgentDevicesViewModel$fetchData$1$isMetaVerifiedSubscriptionActiveDeferred$1(BizAgentDevicesViewModel bizAgentDevicesViewModel, Consumer continuation) {
        super(continuation, 2);
        this.viewModel = bizAgentDevicesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The body has no suspension point, so only label 0 is a valid entry state.
        if (this.label != 0) {
            throw CollectionUtils.createIllegalStateException();
        }
        ResultUtils.throwOnFailure(result);
        // The returned value is boxed. fetchData turns it into a boolean with
        // CollectionUtils.asBoolean.
        return this.viewModel.deviceRepository.subscriptionManager.hasActiveBlueSubscription();
    }

    @Override
    public final Consumer create(Object wrapped, Consumer continuation) {
        return new BizAgentDevicesViewModel$fetchData$1$isMetaVerifiedSubscriptionActiveDeferred$1(this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object unused, Object line) {
        Consumer continuation = (Consumer) line;
        return UnitResult.wrap(new BizAgentDevicesViewModel$fetchData$1$isMetaVerifiedSubscriptionActiveDeferred$1(this.viewModel, continuation));
    }
}
