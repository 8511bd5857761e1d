package app.core;

/**
 * Served by AppComponent.userNoticeManager.
 */
public class UserNoticeManager {
}
