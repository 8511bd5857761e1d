package app.core;

/**
 * The step guide's state: isVisible while a step's editor is open (the guide then waits).
 */
public class PremiumMessageStepState extends PremiumMessageComposerState {
    public final boolean isVisible;

    public PremiumMessageStepState(PremiumMessageStepType stepType, boolean isVisible) {
        super(stepType);
        this.isVisible = isVisible;
    }
}
