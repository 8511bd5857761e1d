/*
 * Keeps a suspended updateMediaMetaData call's progress; invokeSuspend stores the resumed result
 * and calls the updater again with this object, passing null as its first argument.
 */
package app.core;

import com.lanvedor.adscreation.lwi.viewmodel.action.AdMediaMetaDataUpdater;

/** The state of a suspended {@code AdMediaMetaDataUpdater} call, resumed where it stopped. */
public final class UpdateMediaContinuation extends ContinuationImplBase {
    public final AdMediaMetaDataUpdater updater;
    public Object result;
    public int label;
    public Object L$0;
    public Object L$1;

    public UpdateMediaContinuation(AdMediaMetaDataUpdater updater, Object completion) {
        super(completion);
        this.updater = updater;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit while keeping the step number in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return updater.updateMediaMetaData(null, this);
    }
}
