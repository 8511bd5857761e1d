package app.core;

/**
 * Work for a target object, posted to the background workers: when run it hands the action code
 * and the data to the target, which must be a {@link SettingsEvent.Target}.
 */
public class SettingsEvent implements Runnable {
    /** Does the work an action code names. */
    public interface Target {
        void onSettingsEvent(int action, Object data);
    }

    public final Object target;
    public final int action;
    public final Object data;

    public SettingsEvent(Object target, int action, Object data) {
        this.target = target;
        this.action = action;
        this.data = data;
    }

    @Override
    public void run() {
        ((Target) target).onSettingsEvent(action, data);
    }
}
