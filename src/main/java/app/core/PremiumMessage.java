package app.core;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * One premium (marketing) message of the account, as the server keeps it: its id, its name in the
 * list, its body, optional media and buttons, and how many recipients it was sent to.
 */
public class PremiumMessage {
    public final String id;
    public final String messageId;
    public final String messageName;
    public final String title;
    public final String body;
    public final Uri mediaUri;
    public final String buttons;
    public final long createdAt;
    public final int sentCount;
    /** The message's links; a button with a url is a trackable link. */
    public final List<Object> links = new ArrayList<>();

    public PremiumMessage(String id, String name, String body, String media, String buttons, long createdAt, int sentCount) {
        this.id = id;
        this.messageId = id;
        this.messageName = name;
        this.title = name;
        this.body = body;
        this.mediaUri = media == null || media.isEmpty() ? null : Uri.parse(media);
        this.buttons = buttons == null ? "" : buttons;
        this.createdAt = createdAt;
        this.sentCount = sentCount;
    }

    /** The message the server's message node describes. */
    public static PremiumMessage fromNode(ProtocolNode node) {
        return new PremiumMessage(node.getAttribute("id"), node.getAttribute("name"), node.getAttribute("body"), node.getAttribute("media"),
                node.getAttribute("buttons"), parseLong(node.getAttribute("created")), (int) parseLong(node.getAttribute("sent")));
    }

    private static long parseLong(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The content as the review shows it. */
    public PremiumMessageContent getContent() {
        return new PremiumMessageContent();
    }
}
