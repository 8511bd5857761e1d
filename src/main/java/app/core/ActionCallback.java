package app.core;

import com.lanvedor.adscreation.lwi.videopromotion.VideoPromotionActivity;
import com.lanvedor.adscreation.lwi.viewmodel.AudienceListViewModel;

/**
 * A tap on an audience row of the audience list, by kind: 27 chooses the ad's own audience, 28
 * edits it, 29 chooses a saved audience, 30 edits that saved audience; 7, run when the promoted
 * video's overlay has faded out, hides it.
 */
public class ActionCallback {
    public final AudienceListViewModel viewModel;
    public final int kind;
    public final VideoPromotionActivity activity;

    public ActionCallback(AudienceListViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.activity = null;
    }

    public ActionCallback(VideoPromotionActivity activity, int kind) {
        this.viewModel = null;
        this.kind = kind;
        this.activity = activity;
    }

    /** Hides the video's overlay (kind 7). */
    public void run() {
        if (kind == 7) {
            activity.overlayView.setVisibility(android.view.View.GONE);
        }
    }

    public static ActionCallback create(AudienceListViewModel viewModel, int kind) {
        return new ActionCallback(viewModel, kind);
    }

    /** Runs the tap on the row's audience. */
    public void invoke(ConsentState row) {
        AdsSession session = viewModel.adState;
        AudienceDetails details = row.summary.details;
        switch (kind) {
            case 27:
            case 29:
                session.config.selection.value = kind == 29 ? 1 : 0;
                session.audienceId = details.id;
                viewModel.buildItems();
                return;
            default:
                session.editedAudience = details.copy();
        }
    }
}
