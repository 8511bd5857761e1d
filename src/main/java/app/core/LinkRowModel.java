package app.core;

/** A link row of the ads settings: its title and flags (2: shown as a card); the row follows the observable. */
public class LinkRowModel extends AdListItem {
    public final String title;
    public final Integer flags;
    public final X.ObservableValue observable = new X.ObservableValue();

    public LinkRowModel(Object clickAction, String title, Integer flags) {
        super(clickAction, 0);
        this.title = title;
        this.flags = flags;
    }
}
