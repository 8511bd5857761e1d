package app.core;

/**
 * Served by AppComponent.noticeDialogProvider.
 */
public class NoticeDialog {
}
