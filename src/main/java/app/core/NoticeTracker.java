package app.core;

/**
 * Served by AppComponent.noticeTrackerProvider.
 */
public class NoticeTracker {
}
