/*
 * Builds a fixed view tree in its constructor: a media frame holding the thumbnail, and a vertical
 * text column with the title above the address. Binding fills only the two text views. showPreview
 * forwards a LinkPreviewInfo's title and url to bind, with fixed defaults for the rest.
 */
package com.lanvedor.webpagepreview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.LinkPreviewInfo;
import app.core.PreviewCache;
import app.core.UrlExtractor;

/** A link's preview: its title and address, with room for a picture. */
public class WebPagePreviewView extends FrameLayout {
    public final LinearLayout textContainer;
    public final FrameLayout mediaContainer;
    public final ImageView thumbnailView;
    public final TextView titleView;
    public final TextView urlView;
    public UrlExtractor urlExtractor = new UrlExtractor();
    public PreviewCache previewCache = new PreviewCache();

    public WebPagePreviewView(Context context) {
        super(context);
        textContainer = new LinearLayout(context);
        textContainer.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(context);
        urlView = new TextView(context);
        textContainer.addView(titleView);
        textContainer.addView(urlView);
        mediaContainer = new FrameLayout(context);
        thumbnailView = new ImageView(context);
        mediaContainer.addView(thumbnailView);
        // The media frame is added first, so the text column, added later, is drawn over it at the
        // same top-left position in this FrameLayout.
        addView(mediaContainer);
        addView(textContainer);
    }

    /** Shows the title (the address when there is none) and the address. */
    public void bind(int previewType, String description, String siteName, String title, String url, Object thumbnail, int thumbnailColor, boolean cached, boolean compact, boolean loadPictures) {
        titleView.setText(title != null ? title : url);
        urlView.setText(url);
        // Each bind makes the view visible again, even if it was hidden.
        setVisibility(View.VISIBLE);
    }

    /** Shows the preview of the info. */
    public void showPreview(LinkPreviewInfo info, Object thumbnail, boolean compact, int options) {
        // With info.title null, the address fills both the title and the address view.
        bind(0, null, null, info.title, info.url, thumbnail, -1, false, compact, false);
    }
}
