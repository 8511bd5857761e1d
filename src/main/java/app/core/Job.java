package app.core;

/** A unit of work the app runs on some thread: a Runnable under the app's name. */
public interface Job extends Runnable {
}
