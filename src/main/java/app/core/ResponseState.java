package app.core;

/** How the messaging server answered a request: with a result, with an error, or not at all. */
public abstract class ResponseState {
}
