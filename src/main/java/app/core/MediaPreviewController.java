package app.core;

/**
 * The preview of a shared media in a chat: its mute button (ClickDispatcher2 23) toggles a video's
 * sound or says why it cannot, and a tap on its sender (24) opens the chat it comes from.
 */
public class MediaPreviewController {
    public MediaPreviewState state;
    public final MediaPlayerState toast;

    public MediaPreviewController(MediaPlayerState toast) {
        this.toast = toast;
    }
}
