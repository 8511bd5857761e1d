package app.core;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The observers told when an existing stored subscription is updated.
 */
public class StatusListeners extends CopyOnWriteArraySet<StatusObserver> {
}
