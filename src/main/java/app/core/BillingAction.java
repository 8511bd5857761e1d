package app.core;

/**
 * An action of the billing service's pages: its label and the payment wizard it opens.
 */
public class BillingAction {
    public final Object target;
    public final String label;
    public final String wizardName;
    public final boolean inline;

    public BillingAction(Object target, String label, String wizardName, boolean inline) {
        this.target = target;
        this.label = label;
        this.wizardName = wizardName;
        this.inline = inline;
    }
}
