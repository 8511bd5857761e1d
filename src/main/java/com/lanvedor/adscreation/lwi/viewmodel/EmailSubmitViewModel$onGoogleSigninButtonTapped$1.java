package com.lanvedor.adscreation.lwi.viewmodel;

import app.core.ActivityLaunchRequested;
import app.core.CollectionUtils;
import app.core.ResultUtils;
import app.core.ResumeHandle;
import app.core.SuspendLambda;
import app.core.TwoArgFunction;
import app.core.UnitResult;

/**
 * The Google sign-in button was tapped while the screen was ready (ClickDispatcher2 44): the
 * screen is asked to start the Google sign-in, whose account comes back to the view model.
 */
public final class EmailSubmitViewModel$onGoogleSigninButtonTapped$1 extends SuspendLambda implements TwoArgFunction {
    public int label;
    public final EmailSubmitViewModel this$0;

    public EmailSubmitViewModel$onGoogleSigninButtonTapped$1(EmailSubmitViewModel viewModel, ResumeHandle completion) {
        super(completion, 2);
        this$0 = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new EmailSubmitViewModel$onGoogleSigninButtonTapped$1(this$0, (ResumeHandle) app.core.ContinuationAdapter.wrap(continuation));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label != 0) {
            throw CollectionUtils.illegalStateException();
        }
        ResultUtils.throwOnFailure(result);
        this$0.navigation.setValue(ActivityLaunchRequested.INSTANCE);
        return UnitResult.INSTANCE;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return UnitResult.create(completion, value, this);
    }
}
