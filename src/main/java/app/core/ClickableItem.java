package app.core;

/** A row of the ad settings whose click ({@code DispatchingClickListener} 17, 18) goes to its handler. */
public class ClickableItem {
    public final Object value;

    public ClickableItem(Object value) {
        this.value = value;
    }
}
