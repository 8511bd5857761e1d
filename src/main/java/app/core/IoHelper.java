package app.core;

/**
 * Served by AppComponent.ioHelper.
 */
public class IoHelper {
}
