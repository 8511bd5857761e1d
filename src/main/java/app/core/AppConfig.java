package app.core;

/**
 * The app's configuration that a subscription task reads its context from.
 */
public class AppConfig {
}
