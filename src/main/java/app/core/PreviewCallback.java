package app.core;

import com.lanvedor.conversation.EditMessageActivity;

/** Kind 0: the edit screen's link preview is closed, and the message is sent without it. */
public class PreviewCallback {
    public final EditMessageActivity activity;
    public final int kind;

    public PreviewCallback(EditMessageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void onPreviewClosed() {
        activity.editViewModel.setLinkPreview(null);
        activity.webPagePreviewContainer.setVisibility(android.view.View.GONE);
        activity.updateExpandButton();
    }
}
