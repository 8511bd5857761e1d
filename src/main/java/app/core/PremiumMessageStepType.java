package app.core;

/**
 * The parts of a premium message that the composer edits, in the order of the step guide.
 */
public enum PremiumMessageStepType {
    MEDIA, BODY, INTERACTIVITY
}
