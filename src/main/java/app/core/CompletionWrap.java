package app.core;

/** A flow of one step result that is already known, as {@link ResultWrapper}. */
public class CompletionWrap extends ResultWrapper {
    public CompletionWrap(Object value) {
        super(value);
    }
}
