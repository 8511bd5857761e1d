package app.core;

/** Another kind of list item holding one int value. */
public final class IntItemB {
    public final int value;
    /** The budget sheet a duration option belongs to, null for none. */
    public com.lanvedor.adscreation.lwi.ui.settings.BudgetSettingsFragment spend;

    public IntItemB(int value) {
        this.value = value;
    }
}
