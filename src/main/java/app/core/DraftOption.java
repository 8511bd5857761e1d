package app.core;

/**
 * The button chosen for a draft.
 */
public class DraftOption {
    public final PremiumMessageInteractivityCatalog button;

    public DraftOption(PremiumMessageInteractivityCatalog button) {
        this.button = button;
    }
}
