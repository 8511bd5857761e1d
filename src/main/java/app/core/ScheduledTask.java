package app.core;

/**
 * A task of {@link DispatchRunnable}'s kinds, handed to the app's workers or to a link.
 */
public final class ScheduledTask extends DispatchRunnable {
    public ScheduledTask(Object target, int kind) {
        super(target, kind);
    }

    /** Runs the kind's task for the target on the workers. */
    public static void schedule(ChatSettings settings, Object target, int kind) {
        settings.schedule(new DispatchRunnable(target, kind));
    }
}
