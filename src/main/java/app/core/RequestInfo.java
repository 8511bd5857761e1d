package app.core;

/**
 * The request a parsed response answers.
 */
public class RequestInfo {
}
