/*
 * Creates a web page preview view inside the given activity, and closes the preview through the
 * callback when that view is long-pressed.
 */
package app.core;

import android.app.Activity;

import com.lanvedor.webpagepreview.WebPagePreviewView;

/** The link preview shown above a message entry, closed through its callback. */
public class LinkPreviewController {
    public final WebPagePreviewView previewView;
    public final PreviewCallback callback;
    public final int previewOptions = 0;

    public LinkPreviewController(Activity activity, Navigator navigator, PreviewCallback callback, EditMessageViewModel viewModel, ChatSettings chatSettings, boolean compact, boolean loadPictures) {
        this.previewView = new WebPagePreviewView(activity);
        this.callback = callback;
        previewView.setOnLongClickListener(v -> {
            callback.onPreviewClosed();
            // Returning true marks the long click as handled, so no plain click follows it.
            return true;
        });
    }
}
