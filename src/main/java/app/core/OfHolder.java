package app.core;

/** Three values handed on together to the next step. */
public class OfHolder {
    public final Object first;
    public final Object second;
    public final Object third;

    public OfHolder(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
