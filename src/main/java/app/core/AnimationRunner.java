package app.core;

/** Rules of the message search's queries. */
public final class AnimationRunner {
    private AnimationRunner() {
    }

    /** Whether the query has something to search for: a letter or a digit. */
    public static boolean isSearchable(String query) {
        for (int i = 0; i < query.length(); i++) {
            if (Character.isLetterOrDigit(query.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** Shows the popup over the root where the pressed view is. */
    public static void start(android.view.View view, android.view.View root, ImageAnimator animator) {
        view.getLocationInWindow(animator.location);
        animator.showAtLocation(root, android.view.Gravity.NO_GRAVITY, animator.location[0], animator.location[1]);
    }
}
