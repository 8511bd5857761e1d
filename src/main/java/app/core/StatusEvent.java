package app.core;

/** What a status row of the updates tab shows. */
public interface StatusEvent {
}
