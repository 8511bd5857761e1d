package app.core;

import android.content.Context;

import com.lanvedor.w4y.R;

/**
 * The name a contact picker shows for a jid: its phone number, with a plus.
 */
public class ContactLookup {
    public String displayName(Context context, ChatKey jid) {
        return context.getString(R.string.contact_phone_number, jid.user);
    }
}
