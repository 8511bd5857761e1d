package app.core;

/**
 * Makes the uploaders of a premium message's media (the screens that hold it only keep it), and
 * the bubbles that show a message.
 */
public class MediaUploaderFactory {
    /** The maker of message bubbles in the style given. */
    public MediaUploaderFactory create(androidx.fragment.app.FragmentManager fragmentManager, int bubbleId) {
        return this;
    }

    /** A bubble showing the message's text. */
    public android.view.View createView(android.content.Context context, BubbleListener listener, IncomingMessageEvent message) {
        android.widget.TextView bubble = new android.widget.TextView(context);
        bubble.setText(message.getText());
        return bubble;
    }
}
