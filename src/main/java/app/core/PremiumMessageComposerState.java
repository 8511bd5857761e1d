package app.core;

/**
 * A state of the premium-message composer: an action on one step, or the state of the steps.
 */
public abstract class PremiumMessageComposerState {
    public final PremiumMessageStepType stepType;

    public PremiumMessageComposerState(PremiumMessageStepType stepType) {
        this.stepType = stepType;
    }
}
