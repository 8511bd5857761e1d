/*
 * Holds a wizard step, its name and a listener with one new Draft; the constructor only stores
 * them and has no logic.
 */
package app.core;

public final class WizardStepState extends ViewModelBase {
    public final WizardStep wizardStep;
    public final Draft draft;
    public final String wizardName;
    public final StateListener listener;

    public WizardStepState(WizardStep wizardStep, String str, StateListener stateListener) {
        this.wizardName = str;
        this.listener = stateListener;
        this.wizardStep = wizardStep;
        this.draft = FutureFactory.newDraft();
    }
}
