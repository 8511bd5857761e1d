package app.core;

/**
 * Base of the app's manager classes: the subscription manager and the subscription tasks.
 */
public class BaseManager {
    public BaseManager() {
    }
}
