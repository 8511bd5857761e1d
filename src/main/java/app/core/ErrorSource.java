package app.core;

/**
 * The action a generic validation error offers.
 */
public class ErrorSource {
}
