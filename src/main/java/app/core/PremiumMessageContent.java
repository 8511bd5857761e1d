package app.core;

/**
 * The content of a premium message as the review shows it: body, media and button.
 */
public class PremiumMessageContent {
}
