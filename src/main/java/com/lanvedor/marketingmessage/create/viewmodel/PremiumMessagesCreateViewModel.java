package com.lanvedor.marketingmessage.create.viewmodel;

import app.core.BusinessAddressStore;
import app.core.ComposerDraft;
import app.core.ComposerDraftIntUpdater;
import app.core.ComposerDraftObjectUpdater;
import app.core.ComposerDraftTextUpdater;
import app.core.ComposerDraftValueUpdater;
import app.core.DraftOption;
import app.core.DraftSelection;
import app.core.ErrorState;
import app.core.MediaType;
import app.core.Pair;
import app.core.PremiumMessage;
import app.core.PremiumMessageInteractivityCatalog;
import app.core.PremiumMessageStepState;
import app.core.PremiumMessageStepType;
import app.core.PremiumMessageStore;
import app.core.ResultFailure;

import android.app.Application;
import android.net.Uri;
import android.text.Editable;
import android.text.SpannableStringBuilder;

import androidx.lifecycle.MutableLiveData;

import com.lanvedor.w4y.R;

import java.io.InputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The premium-message composer: the message being edited or copied (loaded from the server), the
 * body, media and button the user sets, kept in a draft, and the save, which the server refuses
 * for an empty body.
 */
public class PremiumMessagesCreateViewModel extends PremiumMessagesCreateViewModelV1 {
    public static final int MAX_NAME_LENGTH = 30;

    public final Executor executor = Executors.newSingleThreadExecutor();
    public final PremiumMessageStore store;
    public final ComposerDraft draft = new ComposerDraft();
    public final MutableLiveData<Uri> mediaUriLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> textLiveData = new MutableLiveData<>();
    /** The message being edited or copied, once loaded. */
    public final MutableLiveData<PremiumMessage> loadedMessage = new MutableLiveData<>();
    public final MutableLiveData<ResultFailure> mediaResult = new MutableLiveData<>();
    public final MutableLiveData<Boolean> mediaLoading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> previewMode = new MutableLiveData<>(false);
    /** The saved message, once the server took it. */
    public final MutableLiveData<PremiumMessage> savedMessage = new MutableLiveData<>();
    /** Posted when a save is refused: the resource of the reason. */
    public final MutableLiveData<Integer> saveRefused = new MutableLiveData<>();
    public String bodyText;
    public Editable bodyEditable;
    /** True while the composer copies a message into a new one. */
    public boolean isCopy;
    public String messageId;

    public PremiumMessagesCreateViewModel(Application application) {
        super(application);
        this.store = new PremiumMessageStore(new BusinessAddressStore(application));
    }

    /** Loads the message to edit, or to copy when copy is set, into the composer. */
    public void load(String id, boolean copy) {
        this.isCopy = copy;
        executor.execute(() -> {
            PremiumMessage message = store.get(id);
            if (message != null) {
                messageId = copy ? null : message.messageId;
                // The button is kept before the text shows, so the content's refresh sees it.
                PremiumMessageInteractivityCatalog button = PremiumMessageInteractivityCatalog.parse(message.buttons);
                if (button != null) {
                    interactivityCatalog = button;
                    buttonLabel = button.label;
                }
                loadedMessage.postValue(message);
                textLiveData.postValue(message.body);
                if (message.mediaUri != null) {
                    mediaResult.postValue(new ResultFailure(new Pair(message.mediaUri, (byte) 1)));
                }
                if (button != null) {
                    // The button step's state makes the composer show the loaded button.
                    stateLiveData.postValue(new PremiumMessageStepState(PremiumMessageStepType.INTERACTIVITY, false));
                }
            }
        });
    }

    /** The body the user typed. */
    public void setBodyText(String text) {
        bodyText = text;
        bodyEditable = new SpannableStringBuilder(text);
        new ComposerDraftTextUpdater(draft).invoke(text);
        new ComposerDraftIntUpdater(draft).invoke(text.length());
        textLiveData.setValue(text);
    }

    /** The media the user picked: checked readable off the main thread, then shown. */
    public void onMediaPicked(Uri uri, byte type) {
        mediaLoading.setValue(true);
        executor.execute(() -> {
            try (InputStream in = getApplication().getContentResolver().openInputStream(uri)) {
                in.read();
                mediaResult.postValue(new ResultFailure(new Pair(uri, type)));
            } catch (Exception e) {
                mediaResult.postValue(new ResultFailure(new ErrorState(R.string.premium_message_media_unreadable)));
            }
            mediaLoading.postValue(false);
        });
    }

    /** Keeps the shown media in the draft. */
    public void setMedia(Uri uri, MediaType mediaType) {
        mediaUri = uri;
        mediaUriLiveData.setValue(uri);
        new ComposerDraftObjectUpdater(draft).invoke(new DraftSelection(uri, mediaType));
        onStepClosed(PremiumMessageStepType.MEDIA);
    }

    @Override
    public void setInteractivity(PremiumMessageInteractivityCatalog catalog) {
        super.setInteractivity(catalog);
        new ComposerDraftValueUpdater(draft).invoke(new DraftOption(catalog));
    }

    /**
     * Saves the message: an empty body is refused; a new message is named after its first line.
     */
    public void save() {
        if (bodyText == null || bodyText.trim().isEmpty()) {
            saveRefused.setValue(R.string.premium_message_body_empty);
            return;
        }
        PremiumMessage loaded = loadedMessage.getValue();
        String name = loaded != null ? loaded.messageName : bodyText.trim().split("\n")[0];
        if (name.length() > MAX_NAME_LENGTH) {
            name = name.substring(0, MAX_NAME_LENGTH);
        }
        String body = bodyText;
        String media = mediaUri == null ? null : mediaUri.toString();
        String button = interactivityCatalog == null ? null : interactivityCatalog.toString();
        String finalName = name;
        executor.execute(() -> {
            PremiumMessage saved = store.save(messageId, finalName, body, media, button);
            if (saved == null) {
                saveRefused.postValue(R.string.premium_message_save_failed);
            } else {
                messageId = saved.messageId;
                savedMessage.postValue(saved);
            }
        });
    }
}
