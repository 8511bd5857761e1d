/*
 * Makes an entry's emoji button flip the popup layout's popupEnabled flag and then notify an
 * optional listener. The edit text and listener are assigned after construction, so reset() and
 * focus() act only once editText has been set.
 */
package app.core;

import android.widget.ImageButton;

import com.lanvedor.KeyboardPopupLayout;
import com.lanvedor.emoji.search.EmojiSearchProvider;
import com.lanvedor.mentions.MentionableEntry;

/**
 * The entry's emoji button: a tap shows or hides the emoji popup over the keyboard and tells the
 * listener.
 */
public class InputController {
    public final android.app.Activity activity;
    public final ImageButton emojiButton;
    public final KeyboardPopupLayout popupLayout;
    public final MentionableEntry entry;
    public ActionRunner listener;
    public com.lanvedor.WaEditText editText;
    public MenuController menuController;

    /** Focuses the edit text and shows the keyboard. */
    public void focusEditText(com.lanvedor.WaEditText text) {
        // Focus comes before showSoftInput so that the keyboard opens for this view; the flags
        // value 0 asks for no extra show behaviour.
        text.requestFocus();
        ((android.view.inputmethod.InputMethodManager) activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE)).showSoftInput(text, 0);
    }

    public InputController(android.app.Activity activity, ImageButton emojiButton, KeyboardState keyboardState, KeyboardPopupLayout popupLayout, MentionableEntry entry, MediaCallback mediaCallback, ProfileConfig profileConfig, AdsLocale adsLocale, KeyboardHelper keyboardHelper, ImageTransition imageTransition, EmojiSearchProvider emojiSearchProvider, Dispatcher featureConfig, StyleHelper styleHelper, MediaState mediaState) {
        this.activity = activity;
        this.emojiButton = emojiButton;
        this.popupLayout = popupLayout;
        this.entry = entry;
        // The listener field is read when the click happens, so a listener passed to setListener
        // after construction is still called, and a null listener just skips the notification.
        emojiButton.setOnClickListener(v -> {
            // Each tap inverts the flag, so successive taps alternate between enabled and
            // disabled.
            popupLayout.popupEnabled = !popupLayout.popupEnabled;
            if (listener != null) {
                listener.run();
            }
        });
    }

    public void setListener(ActionRunner listener) {
        this.listener = listener;
    }

    /** Clears what is typed. */
    public void reset() {
        // The constructor never sets editText, so this method and focus() do nothing until a
        // caller assigns it.
        if (editText != null) {
            editText.setText("");
        }
    }

    public void focus() {
        if (editText != null) {
            editText.requestFocus();
        }
    }
}
