package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.lanvedor.adscreation.lwi.viewmodel.stepped.AdPreviewStepViewModel;

import java.util.List;

/**
 * An observer shared by the ads screens: {@code kind} picks what a value does to {@code owner}.
 * 212: the preview's ad items; 213: the media spec, the preview is built again; 214: the ad
 * account's info for the preview (2 loaded, 3 failed), 215: the same, reloaded.
 */
public class ButtonLabels implements Observer<Object> {
    public final Object owner;
    public final int kind;

    public ButtonLabels(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public static ButtonLabels create(Object owner, int kind) {
        return new ButtonLabels(owner, kind);
    }

    /** Hands each value of the live data to the owner's handler of the kind. */
    public static void observe(LiveData liveData, Object owner, int kind) {
        liveData.observeForever(create(owner, kind));
    }

    @Override
    public void onChanged(Object value) {
        if (value == null) {
            return;
        }
        switch (kind) {
            case 212:
                ((AdPreviewStepViewModel) owner).onAdItemsLoaded((List) value);
                return;
            case 213:
                ((AdPreviewStepViewModel) owner).buildPreviewItems();
                return;
            case 214:
            case 215: {
                // The ad account's info: the account the ad is published with, then the preview.
                AdPreviewStepViewModel viewModel = (AdPreviewStepViewModel) owner;
                if (value instanceof NavigateAction) {
                    WaAccountInfo info = (WaAccountInfo) ((NavigateAction) value).value;
                    viewModel.adDraft.state.accountInfo.set(info);
                    AdAccount account = new AdAccount();
                    account.id = info.legacyAccountId;
                    account.currency = viewModel.adDraft.stateHolder.draftSource.current().currency;
                    viewModel.adDraft.account = account;
                    viewModel.buildPreviewItems();
                    DraftWriter.setInt(viewModel.loadingLiveData, 2);
                } else {
                    DraftWriter.setInt(viewModel.loadingLiveData, 3);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
