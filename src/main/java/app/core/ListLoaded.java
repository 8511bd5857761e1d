package app.core;

/** A step of the default ad media chain that found media: the chain stops at it. */
public class ListLoaded extends ResultSuccess {
    public ListLoaded(Object value) {
        super(value);
    }
}
