package app.core;

/** Onboarding is done: the e-mail screen closes. */
public final class DismissRequested extends ReservedBaseA12 {
    public static final DismissRequested INSTANCE = new DismissRequested();

    private DismissRequested() {
    }
}
