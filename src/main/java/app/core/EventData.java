package app.core;

/**
 * A LiveData of the events a state hands to its screen: each value set is one event.
 */
public class EventData<T> extends MutableLiveDataValue<T> {
}
