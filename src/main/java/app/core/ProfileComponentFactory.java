package app.core;

/**
 * The component of an activity, as the activity bases look it up; ActivityComponent is the one
 * the app makes.
 */
public interface ProfileComponentFactory {
}
