/*
 * A one-shot coroutine step: create stores the send result in L$0, and invokeSuspend reads it back
 * to update the view model's state, errorState and navigation live data.
 */
package com.lanvedor.adscreation.lwi.viewmodel;

import app.core.AdResult;
import app.core.AdsEvent;
import app.core.CollectionUtils;
import app.core.EmailSent;
import app.core.EmailSubmitStateA;
import app.core.EmailSubmitStateB;
import app.core.ResultUtils;
import app.core.ResumeHandle;
import app.core.SuspendLambda;
import app.core.TwoArgFunction;
import app.core.UnitResult;

import com.lanvedor.w4y.R;

/**
 * Takes the result of sending the code (ClickDispatcher2 46): once it is e-mailed, the code screen
 * opens for the address; an address the ads server already has (error code 45) or any other
 * failure is shown under the field, and the button takes clicks again.
 */
public final class EmailSubmitViewModel$onSendCodeButtonClicked$1 extends SuspendLambda implements TwoArgFunction {
    public Object L$0;
    public int label;
    public final EmailSubmitViewModel this$0;

    public EmailSubmitViewModel$onSendCodeButtonClicked$1(EmailSubmitViewModel viewModel, ResumeHandle completion) {
        super(completion, 2);
        this$0 = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        EmailSubmitViewModel$onSendCodeButtonClicked$1 lambda = new EmailSubmitViewModel$onSendCodeButtonClicked$1(this$0, (ResumeHandle) app.core.ContinuationAdapter.wrap(continuation));
        // invokeSuspend reads the send result only from here; left null, it fails the AdsEvent
        // check and takes the success branch.
        lambda.L$0 = value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Only label 0 has a body; any other label throws.
        if (label != 0) {
            throw CollectionUtils.illegalStateException();
        }
        ResultUtils.throwOnFailure(result);
        AdResult sent = (AdResult) L$0;
        EmailSubmitViewModel viewModel = this$0;
        // An AdsEvent is the failure case: the error code is logged under 38 and the state reset
        // so the button takes clicks again; for example errorCode 45 picks
        // email_submit_already_used, any other code email_submit_failed.
        if (sent instanceof AdsEvent) {
            viewModel.analytics.logError(38, ((AdsEvent) sent).errorCode);
            viewModel.state.setValue(EmailSubmitStateA.INSTANCE);
            viewModel.errorState.setValue(viewModel.getApplication().getString(((AdsEvent) sent).errorCode == 45
                    ? R.string.email_submit_already_used : R.string.email_submit_failed));
        } else {
            // Any other result counts as sent, and the code screen opens for the address held in
            // viewModel.email.
            viewModel.state.setValue(EmailSubmitStateB.INSTANCE);
            viewModel.navigation.setValue(new EmailSent(viewModel.email));
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return UnitResult.create(completion, value, this);
    }
}
