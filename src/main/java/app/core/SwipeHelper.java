package app.core;

/** The swipe between a gallery's tabs. */
public class SwipeHelper {
}
