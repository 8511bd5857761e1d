package app.core;

/**
 * The state of the billing onboarding's code input.
 */
public class CodeInputState {
}
