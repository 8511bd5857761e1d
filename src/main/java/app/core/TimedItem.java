package app.core;

/** An item that has a time in milliseconds. */
public interface TimedItem {
    long getTime();
}
