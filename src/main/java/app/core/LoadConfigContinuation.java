/*
 * Carries the progress of loadConfig across suspensions: label records the step to resume at, and
 * result holds the value the awaited call produced.
 */
package app.core;

import com.lanvedor.adscreation.lwi.viewmodel.action.AdCreationConfigLoader;

/** The state machine of AdCreationConfigLoader.loadConfig. */
public final class LoadConfigContinuation extends ContinuationImplBase {
    public Object L$0;
    public int label;
    public Object result;
    public final AdCreationConfigLoader this$0;

    public LoadConfigContinuation(AdCreationConfigLoader loader, Object continuation) {
        super(continuation);
        this.this$0 = loader;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before loadConfig is entered again with this object as its
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this$0.loadConfig(this);
    }
}
