/*
 * Casts the argument to a String and applies it to the draft's state object through setText. It
 * then publishes that state object so observers see the text change.
 */
package app.core;

public final class ComposerDraftTextUpdater extends LambdaBase implements UnaryFunction {
    public final ComposerDraft composerDraft;

    public ComposerDraftTextUpdater(ComposerDraft composerDraft) {
        super(1);
        this.composerDraft = composerDraft;
    }

    @Override
    public Object invoke(Object obj) {
        String text = (String) obj;
        ComposerDraft draft = this.composerDraft;
        ComposerDraftState draftState = draft.draftState;
        // The text is applied first, so the publish below carries the updated state.
        draftState.setText(text);
        draft.stateObservable.publish(draftState);
        return UnitValue.INSTANCE;
    }
}
