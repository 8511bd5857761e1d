package app.core;

/** The e-mail screen starts the Google sign-in screen. */
public final class ActivityLaunchRequested extends ReservedBaseA12 {
    public static final ActivityLaunchRequested INSTANCE = new ActivityLaunchRequested();

    private ActivityLaunchRequested() {
    }
}
