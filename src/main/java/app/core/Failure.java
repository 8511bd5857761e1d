package app.core;

/** A step of the default ad media chain that found no media: the chain goes on to the next step. */
public class Failure extends LoadError {
    public Failure(Exception exception) {
        super(exception);
    }
}
