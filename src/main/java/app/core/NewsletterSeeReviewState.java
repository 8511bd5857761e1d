package app.core;

/** The geosuspension screen's state: the channel was appealed: the owner may see the review. */
public class NewsletterSeeReviewState {
}
