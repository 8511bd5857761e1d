package app.core;

/**
 * One row of the review of a premium message.
 */
public class ReviewItem {
}
