package app.core;

/** A failed action the user may try again. */
public class RetryableError extends ErrorAction {
}
