package app.core;

/** Another kind of list item holding one int value. */
public final class IntItemB {
    public final int value;

    public IntItemB(int value) {
        this.value = value;
    }
}
