package app.core;

/** An ad account's page in the settings: its name and its state, which the row follows. */
public class AccountItem extends AdListItem {
    public final String name;
    public final X.ObservableValue state = new X.ObservableValue();

    public AccountItem(Object clickAction, String name) {
        super(clickAction, 0);
        this.name = name;
    }
}
