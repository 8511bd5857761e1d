package app.core;

/** Gives a holder of a comparable value. */
public interface ValueHolder2 {
    Wrapper getValue();
}
