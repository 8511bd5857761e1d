package X;

/**
 * Something started that can be stopped: an observer registration or a running fetch.
 */
public interface Subscription {
    void cancel();
}
