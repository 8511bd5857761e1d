package app.core;

/** The boost, alert and action an alert's action was applied for. */
public class OhHolder {
    public final Object first;
    public final Object second;
    public final Object third;

    public OhHolder(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
