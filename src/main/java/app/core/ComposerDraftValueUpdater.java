/*
 * Casts the argument to an option and stores it on the draft's state object. It then publishes
 * that same state object so observers learn of the new option.
 */
package app.core;

public final class ComposerDraftValueUpdater extends LambdaBase implements UnaryFunction {
    public final ComposerDraft composerDraft;

    public ComposerDraftValueUpdater(ComposerDraft composerDraft) {
        super(1);
        this.composerDraft = composerDraft;
    }

    @Override
    public Object invoke(Object obj) {
        DraftOption option = (DraftOption) obj;
        ComposerDraft draft = this.composerDraft;
        ComposerDraftState draftState = draft.draftState;
        // The option is set before the publish, so listeners never observe the old option after
        // this call.
        draftState.option = option;
        draft.stateObservable.publish(draftState);
        return UnitValue.INSTANCE;
    }
}
