package app.core;

/**
 * The second action a generic validation error offers.
 */
public class ErrorDetails {
}
