package app.core;

/**
 * Served by ActivityInjector.userNoticeProvider.
 */
public class UserNotice {
}
