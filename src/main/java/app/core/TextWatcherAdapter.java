package app.core;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A text watcher that hands each changed text on (kind 2: to a website row's link watcher; kind 8:
 * to the edit screen).
 */
public class TextWatcherAdapter implements TextWatcher {
    public final WebsiteLinkWatcher watcher;
    public final int kind;

    /** Kind 8: the edit screen, whose link preview follows the entry's text. */
    public final com.lanvedor.conversation.EditMessageActivity editScreen;

    public TextWatcherAdapter(WebsiteLinkWatcher watcher, int kind) {
        this.watcher = watcher;
        this.kind = kind;
        this.editScreen = null;
    }

    public TextWatcherAdapter(com.lanvedor.conversation.EditMessageActivity editScreen, int kind) {
        this.watcher = null;
        this.kind = kind;
        this.editScreen = editScreen;
    }

    public static void attach(android.widget.EditText entry, com.lanvedor.conversation.EditMessageActivity editScreen, int kind) {
        entry.addTextChangedListener(new TextWatcherAdapter(editScreen, kind));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        if (editScreen != null) {
            editScreen.applyTextStyling();
            editScreen.editViewModel.updatePreview(text.toString());
            return;
        }
        watcher.updateLink(text.length() == 0 ? null : android.net.Uri.parse(UrlUtils.normalize(text.toString())));
    }
}
