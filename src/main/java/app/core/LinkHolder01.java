package app.core;

/** The edit screen's view of its components: the activity's, and the application's above it. */
public class LinkHolder01 {
    public final Outer outer;

    public LinkHolder01(ActivityCImpl activityComponent) {
        this.outer = new Outer(activityComponent);
    }

    /** The components the screen builds its composer from. */
    public static class Outer {
        public final ActivityCImpl activityComponent;
        public final Singleton singletonComponent = new Singleton();

        public Outer(ActivityCImpl activityComponent) {
            this.activityComponent = activityComponent;
        }
    }

    /** The application-wide part. */
    public static class Singleton {
        public Formatter createFormatter() {
            return new Formatter();
        }
    }
}
