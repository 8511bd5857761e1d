package app.core;

/** The id of a saved draft. */
public class DraftHolder {
    public final Object draft;

    public DraftHolder(Object draft) {
        this.draft = draft;
    }
}
