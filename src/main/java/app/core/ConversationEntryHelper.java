package app.core;

import android.app.Activity;
import android.content.Context;

import com.lanvedor.KeyboardPopupLayout;
import com.lanvedor.jid.UserJid;

import java.util.Locale;

/**
 * The text entry of a message to one contact: the locale it is laid out in, and the contact's
 * name shown above it.
 */
public class ConversationEntryHelper {
    public final Context context;
    public final ContactLookup contactLookup;
    public final Locale localeSettings;

    public ConversationEntryHelper(Context context, ContactLookup contactLookup) {
        this.context = context;
        this.contactLookup = contactLookup;
        this.localeSettings = context.getResources().getConfiguration().getLocales().get(0);
    }

    /** Lays the entry out in the locale's direction within the activity. */
    public void attach(Activity activity, KeyboardPopupLayout layout) {
        layout.setLayoutDirection(LayoutDirection.isRtl(localeSettings) ? KeyboardPopupLayout.LAYOUT_DIRECTION_RTL : KeyboardPopupLayout.LAYOUT_DIRECTION_LTR);
    }

    /** The name the contact is shown under. */
    public String getRecipientName(UserJid jid) {
        return contactLookup.displayName(context, jid);
    }
}
