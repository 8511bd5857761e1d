package app.core;

/**
 * A request that the ads server answered with an error.
 */
public class GraphErrorException extends Exception {
    public final GraphError error;

    public GraphErrorException(GraphError error) {
        super(error.message);
        this.error = error;
    }
}
