package app.core;

import com.lanvedor.jid.UserJid;

/**
 * The banner over a chat with a business, redrawn when the business's profile changes.
 */
public class ChatBannerController {
    public UserJid chatJid;

    /** The number of times the banner was asked to redraw. */
    public int refreshCount;

    /** Redraws the banner. */
    public void refresh() {
        refreshCount++;
    }
}
