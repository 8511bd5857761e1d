package app.core;

/** The result an asynchronous operation delivers. */
public class OperationResult {
}
