package app.core;

/**
 * A callback a link runs when it is clicked, besides opening the link's URL (which its span
 * does). The code names the callback; these callbacks capture no state, and running one changes
 * nothing else.
 */
public class ClickRunnable implements Runnable {
    public final int code;

    public ClickRunnable(int code) {
        this.code = code;
    }

    @Override
    public void run() {
        // The URL of the clicked link is opened by its span; this callback adds nothing to that.
    }
}
