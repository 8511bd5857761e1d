package app.core;

/** Sets the state of a screen's state holder. */
public final class StateUtils {
    private StateUtils() {
    }

    /** The holder's state becomes the number. */
    public static void A11(StateHolder holder, int value) {
        holder.update(value);
    }
}
