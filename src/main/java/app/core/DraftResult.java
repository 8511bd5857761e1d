package app.core;

/** The answer to saving a draft: the draft's id. */
public class DraftResult {
    public final Object value;

    public DraftResult(Object value) {
        this.value = value;
    }
}
