/*
 * Carries a suspended ReportSpamDialogFragment.reportSpam call with no object slots; invokeSuspend
 * saves the resume value and calls reportSpam again with itself as the second argument.
 */
package app.core;

import kotlin.coroutines.Continuation;

import com.lanvedor.spamreport.ReportSpamDialogFragment;

public final class ReportSpamDialogContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final ReportSpamDialogFragment fragment;

    public ReportSpamDialogContinuation(ReportSpamDialogFragment reportSpamDialogFragment, Continuation continuation) {
        super(continuation);
        this.fragment = reportSpamDialogFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label flags the call below as a resume.
        this.label |= 0x80000000;
        return this.fragment.reportSpam(null, this);
    }
}
