package app.core;

import android.os.Bundle;

/**
 * The extras that the composer hands the media editor: the message being edited.
 */
public class PremiumMessageIntentExtrasProvider {
    public final String messageId;

    public PremiumMessageIntentExtrasProvider(String messageId) {
        this.messageId = messageId;
    }

    public void populate(Bundle bundle) {
        bundle.putString("extra_premium_message_id", messageId);
    }
}
