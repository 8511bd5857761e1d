package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * Edits one of the account's sent messages: finds it on the server by its key and sends the new
 * text; the message as the server keeps it goes to stateLiveData, a refusal to errorLiveData.
 */
public class MessageComposer {
    public final EditMessageViewModel viewModel;
    public final MessageQueue messageQueue;
    /** The message being edited, as a text message. */
    public final IncomingMessageEvent message;
    /** The preview of the link the message holds; null for a message without one. */
    public LinkPreviewInfo linkPreviewInfo;
    public final MutableLiveData<IncomingMessageEvent> stateLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> errorLiveData = new MutableLiveData<>();

    public MessageComposer(CacheStorageProvider cacheStorage, MediaPreviewStore mediaPreviewStore, Formatter formatter, EditMessageViewModel viewModel, BaseViewModel2 baseViewModel, Dispatcher dispatcher, MessageQueue messageQueue, FMessageKey messageKey, MediaSelectionHelper mediaSelectionHelper) {
        this.viewModel = viewModel;
        this.messageQueue = messageQueue;
        TextItem item = new TextItem(messageKey);
        for (IncomingMessageEvent kept : messageQueue.load(messageKey.remoteJid)) {
            if (kept.key.id.equals(messageKey.id)) {
                item = new TextItem(kept.key);
                item.text = kept.text;
                item.timestamp = kept.timestamp;
            }
        }
        this.message = item;
        viewModel.originalText = item.text;
        String url = new UrlExtractor().extractUrl(item.text);
        if (url != null) {
            linkPreviewInfo = new LinkPreviewInfo();
            linkPreviewInfo.text = item.text;
            linkPreviewInfo.url = url;
        }
    }

    /** Sends the new text of the message, trimmed as a new message's is; a blank one is refused. */
    public void submit(String text) {
        IncomingMessageEvent edited = messageQueue.edit(message.key, text.trim());
        if (edited == null) {
            errorLiveData.setValue(Boolean.TRUE);
        } else {
            stateLiveData.setValue(edited);
        }
    }
}
