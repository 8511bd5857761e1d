package app.core;

/**
 * Another name of the integration {@link Context}, which the system action, settings and process
 * spec builders are made in.
 */
public class Environment extends Context {
    /**
     * Read by ActionRunnable.
     */
    public String name;
}
