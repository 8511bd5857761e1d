package app.core;

/** Takes the messaging server's answer to a request: {@link Sent}, {@link UnknownResponse} or {@link Unset}. */
public interface ResponseSink {
    void resume(Object answer);
}
