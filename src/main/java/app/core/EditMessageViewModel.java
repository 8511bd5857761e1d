package app.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The edit screen's state: the text being edited and the preview of the link it holds. */
public class EditMessageViewModel extends ViewModel {
    public LinkPreviewInfo linkPreviewInfo = new LinkPreviewInfo();
    /** The message's text before the edit. */
    public String originalText;
    public int state;
    public boolean isEditing = true;
    public MediaRef mediaPreview;
    /** The preview of the link in the entry's text, posted on each change. */
    public final MutableLiveData<LinkPreviewInfo> previewLiveData = new MutableLiveData<>();

    /** Makes the preview of the first link in the text; its url is null when there is none. */
    public void updatePreview(String text) {
        LinkPreviewInfo info = new LinkPreviewInfo();
        info.text = text;
        info.url = new UrlExtractor().extractUrl(text);
        linkPreviewInfo = info;
        previewLiveData.setValue(info);
    }

    public void setUrl(String text) {
        linkPreviewInfo.text = text;
    }

    public void setLinkPreview(LinkPreviewInfo info) {
        linkPreviewInfo = info == null ? new LinkPreviewInfo() : info;
    }

    public boolean hasLinkPreview() {
        return linkPreviewInfo.url != null;
    }
}
