package app.core;

/** A completed request, with what it gave. */
public class Completion extends ResultState {
    public final Object value;

    public Completion(Object value) {
        super(1);
        this.value = value;
    }
}
