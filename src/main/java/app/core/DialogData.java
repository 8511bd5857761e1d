package app.core;

/** The content of a dialog; the title may be null. */
public final class DialogData {
    public final String title;

    public DialogData(String title) {
        this.title = title;
    }
}
