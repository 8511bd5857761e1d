package app.core;

/**
 * The sign-in session of the payment service.
 */
public class SessionStore {
}
