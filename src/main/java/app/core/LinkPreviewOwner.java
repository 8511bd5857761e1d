package app.core;

import android.view.View;

/**
 * A text with a link whose preview is shown inline: the cache of previews, the stub the preview is
 * inflated from, and the plain text shown when there is no preview.
 */
public class LinkPreviewOwner {
    public PreviewCache previewCache;
    public LinkMessage link;
    public ViewStubHolder previewStub;
    public View previewView;
    /** 2 expanded, 3 collapsed. */
    public int previewMode;
    public UrlExtractor urlExtractor;
    public String previewUrl;
    public LinkChecker linkChecker;
    public PreviewSettings settings;
    public TextFallback textFallback;
    /** The view the preview is shown against. */
    public View anchorView;

    /** Whether the point falls on the shown preview; an up on it is the preview's own tap. */
    public boolean hitTest(float x, float y, boolean up) {
        if (previewView == null || previewView.getVisibility() != View.VISIBLE) {
            return false;
        }
        android.graphics.Rect rect = new android.graphics.Rect();
        previewView.getGlobalVisibleRect(rect);
        return rect.contains((int) x, (int) y);
    }
}
