package app.core;

/**
 * Where a sync request of reviews fetches them from.
 */
public class ReviewSource {
}
