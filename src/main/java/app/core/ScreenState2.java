package app.core;

/** The state of an ads settings screen that its observers follow: what it shows and whether it loads. */
public class ScreenState2 {
}
