package app.core;

import android.graphics.Typeface;

import com.lanvedor.TextEmojiLabel;

/** A row's name label: the contact's name, plain or in the broadcast style. */
public class TextLabelHolder {
    public final TextEmojiLabel label;
    public final ChatStore chatStore;

    public TextLabelHolder(TextEmojiLabel label, ChatStore chatStore) {
        this.label = label;
        this.chatStore = chatStore;
    }

    /** Shows the name; highlight is what the search marks in it (nothing here). */
    public void setName(Object highlight, String name) {
        label.setText(name);
    }

    /** Style 1 sets the name in italics, as a broadcast list's. */
    public void setStyle(int style) {
        label.setTypeface(Typeface.DEFAULT, style == 1 ? Typeface.ITALIC : Typeface.NORMAL);
    }

    public void bindContact(ChatInfo2 contact, Object highlight) {
        setName(highlight, chatStore.getDisplayName(contact));
    }
}
