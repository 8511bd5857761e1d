package app.core;

/** The geosuspension screen's state: the channel is being read. */
public class NewsletterLoadingState {
}
