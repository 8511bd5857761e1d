package app.core;

/**
 * Served by ActivityInjector.noticeContentProvider.
 */
public class NoticeContent {
}
