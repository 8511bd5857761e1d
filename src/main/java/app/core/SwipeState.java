package app.core;

/** Where the swipe between a gallery's tabs stands. */
public class SwipeState {
}
