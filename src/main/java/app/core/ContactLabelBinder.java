package app.core;

import android.content.Context;
import android.widget.TextView;

import com.lanvedor.TextEmojiLabel;

/**
 * Binds the label shown beside a contact's name in a list.
 */
public class ContactLabelBinder {
    public final Context context;
    public final TextEmojiLabel label;
    public final ChatStore nameFormatter;
    public final AdsLocale locale;
    /** The contact's name beside the label, when the row has one. */
    public final TextView contactName;
    public final Dispatcher settings;

    public ContactLabelBinder(Context context, TextEmojiLabel label, ChatStore nameFormatter, AdsLocale locale, TextView contactName, Dispatcher settings) {
        this.context = context;
        this.label = label;
        this.nameFormatter = nameFormatter;
        this.locale = locale;
        this.contactName = contactName;
        this.settings = settings;
    }
}
