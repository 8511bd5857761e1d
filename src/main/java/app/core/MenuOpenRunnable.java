package app.core;

/**
 * Runs its task each time the options menu opens.
 */
public class MenuOpenRunnable implements Runnable {
    public final ActionRunnable actionRunnable;

    public MenuOpenRunnable(ActionRunnable actionRunnable) {
        this.actionRunnable = actionRunnable;
    }

    @Override
    public void run() {
        actionRunnable.run();
    }
}
