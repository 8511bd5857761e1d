package app.core;

/**
 * A screen whose ad creation is tracked; it makes a new tracker on each call of its factory.
 */
public class AdTrackerHost {
}
