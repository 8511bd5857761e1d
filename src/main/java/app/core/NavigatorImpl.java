package app.core;

/** The navigator of the ad edit hub, with the pages it went through. */
public class NavigatorImpl extends Navigator {
    public final java.util.List<String> backStack = new java.util.ArrayList<>();
}
