package app.core;

/**
 * Served by AppComponent.jidEqualityHelper.
 */
public class JidEqualityHelper {
}
