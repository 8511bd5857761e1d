package com.lanvedor.marketingmessage.create.viewmodel;

import app.core.PremiumMessageActionState;
import app.core.PremiumMessageComposerState;
import app.core.PremiumMessageInteractivityCatalog;
import app.core.PremiumMessageStepState;
import app.core.PremiumMessageStepType;

import android.app.Application;
import android.net.Uri;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * The composer's steps: which step the user chose and whether its editor is open, and the media
 * and button chosen so far.
 */
public class PremiumMessagesCreateViewModelV1 extends AndroidViewModel {
    public final MutableLiveData<PremiumMessageComposerState> stateLiveData = new MutableLiveData<>();
    public PremiumMessageInteractivityCatalog interactivityCatalog;
    public Uri mediaUri;
    /** The button's text while the message has a button, else null. */
    public String buttonLabel;

    public PremiumMessagesCreateViewModelV1(Application application) {
        super(application);
    }

    /** The user chose a step: its editor opens and the guide waits. */
    public void onStepClicked(PremiumMessageStepType stepType) {
        stateLiveData.setValue(new PremiumMessageActionState(stepType));
        stateLiveData.setValue(new PremiumMessageStepState(stepType, true));
    }

    /** A step's editor closed: the guide goes on. */
    public void onStepClosed(PremiumMessageStepType stepType) {
        stateLiveData.setValue(new PremiumMessageStepState(stepType, false));
    }

    /** Sets the message's button (null removes it). */
    public void setInteractivity(PremiumMessageInteractivityCatalog catalog) {
        interactivityCatalog = catalog;
        buttonLabel = catalog == null ? null : catalog.label;
        onStepClosed(PremiumMessageStepType.INTERACTIVITY);
    }
}
