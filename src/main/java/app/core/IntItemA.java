package app.core;

/** A list item holding one int value. */
public final class IntItemA {
    public final int value;

    public IntItemA(int value) {
        this.value = value;
    }
}
