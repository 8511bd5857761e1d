package app.core;

/** A row of an ad settings list: the action run when it is tapped, or null, and its id. */
public class AdListItem {
    public final Object clickAction;
    public final int id;

    public AdListItem(Object clickAction, int id) {
        this.clickAction = clickAction;
        this.id = id;
    }

    /** Runs the row's action for a tap on the view: a click listener or a runnable; nothing without one. */
    public void performClick(android.view.View view) {
        if (clickAction instanceof android.view.View.OnClickListener) {
            ((android.view.View.OnClickListener) clickAction).onClick(view);
        } else if (clickAction instanceof Runnable) {
            ((Runnable) clickAction).run();
        }
    }
}
