/*
 * Sizes a preview once after layout. On the first change it hears, it removes itself and gives the
 * preview the content's height as its minimum when expanded, or zero otherwise.
 */
package app.core;

import android.view.View;

import com.lanvedor.webpagepreview.WebPagePreviewView;

/** Once the preview's content is laid out, the preview takes its size, expanded or not. */
public class LinkPreviewListener implements View.OnLayoutChangeListener {
    public final View content;
    public final View preview;
    public final LinkPreviewOwner owner;
    public final WebPagePreviewView previewView;
    public final boolean expanded;

    public LinkPreviewListener(View content, View preview, LinkPreviewOwner owner, WebPagePreviewView previewView, boolean expanded) {
        this.content = content;
        this.preview = preview;
        this.owner = owner;
        this.previewView = previewView;
        this.expanded = expanded;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing first makes this run once rather than on each later layout.
        view.removeOnLayoutChangeListener(this);
        // For example, with content 240 px tall, expanded gives a 240 px minimum and collapsed
        // gives 0.
        preview.setMinimumHeight(expanded ? content.getHeight() : 0);
    }
}
