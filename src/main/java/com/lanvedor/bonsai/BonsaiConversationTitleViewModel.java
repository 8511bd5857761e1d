/*
 * Holds the live values that drive a bot conversation's title bar: the alpha and visibility of the
 * title, the subtitle and an info element, plus the subtitle text. `updateVisibility` sets them
 * from three inputs: the expanded flag, whether the bot is available and the stored alignment. On
 * one path it calls `scheduleAutoHide`, which posts a delayed action. `onCleared` unregisters the
 * bot listener created in the constructor.
 */
package com.lanvedor.bonsai;

import app.core.ActionRequestBuilder;
import app.core.BaseViewModel;
import app.core.BotInfoProvider;
import app.core.CollectionUtils;
import app.core.DelayedAction;
import app.core.Draft;
import app.core.DraftWriter;
import app.core.EventRegistry;
import app.core.FileUtils;
import app.core.FutureFactory;
import app.core.ListenerRegistry;
import app.core.MediaPlayerState;
import app.core.MessageChangeListener;
import app.core.MutableLiveDataValue;
import app.core.NonNullLiveData;
import app.core.RequireUtils;
import app.core.SetUtils;
import app.core.SubtitleType;
import app.core.TitlePosition;
import app.core.ViewModelFactoryHelper;

import com.lanvedor.jid.UserJid;

public final class BonsaiConversationTitleViewModel extends BaseViewModel {
    public UserJid botJid;
    /**
     * When true, `updateVisibility` hides every element.
     */
    public boolean isExpanded;
    public final MediaPlayerState handler;
    public final BotInfoProvider botManager;
    public final EventRegistry eventSource;
    public final NonNullLiveData infoAlpha;
    public final NonNullLiveData subtitleVisibility;
    public final NonNullLiveData titleAlpha;
    public final NonNullLiveData titleVisibility;
    public final Draft tapToInfoText;
    public final MessageChangeListener botListener;
    /**
     * Null until assigned; in `updateVisibility`, null or any value other than CENTER or END
     * leaves the title visibility and info alpha unchanged.
     */
    public TitlePosition alignment = null;

    public BonsaiConversationTitleViewModel(MediaPlayerState mediaPlayerState, BotInfoProvider botInfoProvider, EventRegistry eventRegistry) {
        RequireUtils.checkNotNull(mediaPlayerState, botInfoProvider, eventRegistry);
        this.handler = mediaPlayerState;
        this.botManager = botInfoProvider;
        this.eventSource = eventRegistry;
        Integer hidden = ActionRequestBuilder.hiddenValue();
        this.titleAlpha = ViewModelFactoryHelper.newWrappedObject(hidden);
        Integer visible = FileUtils.visibleValue();
        this.subtitleVisibility = ViewModelFactoryHelper.newWrappedObject(visible);
        this.titleVisibility = ViewModelFactoryHelper.newWrappedObject(visible);
        this.infoAlpha = ViewModelFactoryHelper.newWrappedObject(hidden);
        // The subtitle starts as the tap-for-info text; `scheduleAutoHide` does nothing while it
        // is AI.
        this.tapToInfoText = FutureFactory.newDraftWithValue(SubtitleType.TAP_FOR_INFO);
        this.botListener = new MessageChangeListener(this, 0);
    }

    @Override
    public void onCleared() {
        ListenerRegistry registry = this.eventSource;
        // Removes the listener only if it is still registered, so clearing works whether or not it
        // was ever added.
        if (CollectionUtils.containsElement(registry.getListeners(), this.botListener)) {
            registry.removeListener(this.botListener);
        }
    }

    public final void scheduleAutoHide(TitlePosition position) {
        // Schedules only when the subtitle is not AI, the stored alignment is null or CENTER, and
        // the requested position is END; for example, alignment CENTER with END posts the action,
        // and alignment END never does.
        if (this.tapToInfoText.getCurrentValue() != SubtitleType.AI && SetUtils.setOf(new TitlePosition[]{null, TitlePosition.CENTER}).contains(this.alignment) && position == TitlePosition.END) {
            // The delayed action runs 3000 ms later on the handler; its effect lives in
            // `DelayedAction`.
            this.handler.postDelayed(new DelayedAction(this, 2), 3000L);
        }
    }

    public final void updateVisibility() {
        Integer hidden = ActionRequestBuilder.hiddenValue();
        MutableLiveDataValue target;
        if (this.isExpanded) {
            this.titleAlpha.updateValue(hidden);
            this.titleVisibility.updateValue(hidden);
            this.infoAlpha.updateValue(hidden);
            target = this.subtitleVisibility;
        } else {
            Integer visible = FileUtils.visibleValue();
            this.subtitleVisibility.updateValue(visible);
            // An unavailable bot shows the plain title with no info element, then asks for the
            // auto-hide with END.
            if (!this.botManager.isAvailable(this.botJid)) {
                this.titleAlpha.updateValue(visible);
                this.titleVisibility.updateValue(visible);
                this.infoAlpha.updateValue(hidden);
                scheduleAutoHide(TitlePosition.END);
                return;
            }
            this.titleAlpha.updateValue(hidden);
            TitlePosition position = this.alignment;
            if (position == TitlePosition.CENTER) {
                // CENTER writes the raw value 4 through `DraftWriter` instead of the hidden or
                // visible constants, then shows the info element.
                DraftWriter.setIntValue(this.titleVisibility, 4);
                this.infoAlpha.updateValue(visible);
                return;
            }
            if (position != TitlePosition.END) {
                return;
            }
            this.titleVisibility.updateValue(visible);
            target = this.infoAlpha;
        }
        // Reached from the expanded branch, where it hides the subtitle, and from the END branch,
        // where it hides the info element.
        target.updateValue(hidden);
    }
}
