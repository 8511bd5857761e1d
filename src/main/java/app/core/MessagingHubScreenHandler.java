package app.core;

/**
 * The custom preload handler of the Bloks messaging-hub screen
 * ("com.bloks.www.ctwa.messaging.hub").
 */
public class MessagingHubScreenHandler {
}
