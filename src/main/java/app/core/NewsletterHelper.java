package app.core;

/**
 * Injected into the delete-channel screen (DeleteNewsletterBase).
 */
public class NewsletterHelper {
}
