package app.core;

/** A row of the ad settings whose click ({@code DispatchingClickListener} 17, 18) goes to its handler. */
public class ClickableItem extends AdListItem {
    public final Object value;

    public ClickableItem(Object value) {
        super(value, 0);
        this.value = value;
    }

    /** A tap on the row goes to its handler (DispatchingClickListener 17). */
    @Override
    public void performClick(android.view.View view) {
        new DispatchingClickListener(this, 17).onClick(view);
    }
}
