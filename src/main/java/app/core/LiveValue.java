package app.core;

/** A live value a coroutine sets once it has it. */
public class LiveValue<T> extends MutableLiveDataValue<T> {
}
