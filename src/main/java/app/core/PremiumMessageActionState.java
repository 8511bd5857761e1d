package app.core;

/**
 * The user chose a step of the composer: its editor opens.
 */
public class PremiumMessageActionState extends PremiumMessageComposerState {
    public PremiumMessageActionState(PremiumMessageStepType stepType) {
        super(stepType);
    }
}
