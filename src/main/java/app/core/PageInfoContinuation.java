/*
 * Holds the state a suspended loadPageInfo resumes from: label records its step, and result holds
 * the value the request handed back.
 */
package app.core;

import com.lanvedor.adscreation.lwi.viewmodel.request.facebook.FBPageInfoLoader;

/** The frame of FBPageInfoLoader.loadPageInfo: it resumes the load with the request's result. */
public final class PageInfoContinuation extends ContinuationImplBase {
    public int label;
    public Object result;
    public final FBPageInfoLoader this$0;

    public PageInfoContinuation(FBPageInfoLoader loader, Object completion) {
        super(completion);
        this.this$0 = loader;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its low bits, then re-enters loadPageInfo with
        // this frame and null arguments.
        this.label |= Integer.MIN_VALUE;
        return this$0.loadPageInfo(null, null, this);
    }
}
