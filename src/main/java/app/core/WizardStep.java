package app.core;

/** One step of a wizard, as a WizardStepState holds it. */
public interface WizardStep {
}
