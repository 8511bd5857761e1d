package app.core;

/** The geosuspension screen's state: the channel is suspended and not appealed: the owner may request a review. */
public class NewsletterRequestReviewState {
}
