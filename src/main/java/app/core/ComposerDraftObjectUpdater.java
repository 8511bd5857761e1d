/*
 * Casts the argument to a selection and stores it on the draft's state object. It then publishes
 * that same state object so observers pick up the new selection.
 */
package app.core;

public final class ComposerDraftObjectUpdater extends LambdaBase implements UnaryFunction {
    public final ComposerDraft composerDraft;

    public ComposerDraftObjectUpdater(ComposerDraft composerDraft) {
        super(1);
        this.composerDraft = composerDraft;
    }

    @Override
    public Object invoke(Object obj) {
        DraftSelection selection = (DraftSelection) obj;
        ComposerDraft draft = this.composerDraft;
        ComposerDraftState draftState = draft.draftState;
        // A wrong argument type fails at the cast above, before any state is touched or published.
        draftState.selection = selection;
        draft.stateObservable.publish(draftState);
        return UnitValue.INSTANCE;
    }
}
