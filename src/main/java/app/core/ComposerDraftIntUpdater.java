/*
 * Converts the argument to an int and stores it as the count on the draft's state object. It then
 * publishes that same state object, so observers read the updated count.
 */
package app.core;

public final class ComposerDraftIntUpdater extends LambdaBase implements UnaryFunction {
    public final ComposerDraft composerDraft;

    public ComposerDraftIntUpdater(ComposerDraft composerDraft) {
        super(1);
        this.composerDraft = composerDraft;
    }

    @Override
    public Object invoke(Object obj) {
        int value = ArrayListFactory.toIntValue(obj);
        ComposerDraft draft = this.composerDraft;
        ComposerDraftState draftState = draft.draftState;
        // The field is written before publish so that subscribers see the new count when they are
        // notified.
        draftState.count = value;
        draft.stateObservable.publish(draftState);
        return UnitValue.INSTANCE;
    }
}
