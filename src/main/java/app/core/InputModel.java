package app.core;

/** A text field row of the ads settings: its text (followed by the row), hint and how it shows. */
public class InputModel extends AdListItem {
    public final X.ObservableValue text = new X.ObservableValue();
    public final String hint;
    public final boolean multiline;
    public final boolean hasError;
    public final boolean readOnly;

    public InputModel(Object clickAction, String hint, boolean multiline, boolean hasError, boolean readOnly) {
        super(clickAction, 0);
        this.hint = hint;
        this.multiline = multiline;
        this.hasError = hasError;
        this.readOnly = readOnly;
    }
}
