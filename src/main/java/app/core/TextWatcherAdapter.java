package app.core;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A text watcher that hands each changed text on (kind 2: to a website row's link watcher).
 */
public class TextWatcherAdapter implements TextWatcher {
    public final WebsiteLinkWatcher watcher;
    public final int kind;

    public TextWatcherAdapter(WebsiteLinkWatcher watcher, int kind) {
        this.watcher = watcher;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        watcher.updateLink(text.length() == 0 ? null : android.net.Uri.parse(UrlUtils.normalize(text.toString())));
    }
}
