/*
 * Links a banner animation to the banner's handler and its view model's visible flag. At start the
 * flag is set true if a view model exists. At end, message 0 is rescheduled delayMs later.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;

import com.lanvedor.calling.callgrid.view.VoipInCallNotifBanner;
import com.lanvedor.calling.callgrid.viewmodel.InCallBannerViewModel;

public class InCallBannerAnimatorListener extends AnimatorListenerAdapter {
    public final VoipInCallNotifBanner banner;
    public final long delayMs;

    public InCallBannerAnimatorListener(VoipInCallNotifBanner banner, long delayMs) {
        this.banner = banner;
        this.delayMs = delayMs;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        Handler handler = banner.handler;
        // Removing first keeps at most one pending message 0, so each finished animation restarts
        // the delay instead of stacking messages.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, delayMs);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        VoipInCallNotifBanner b = banner;
        InCallBannerViewModel viewModel = b.viewModel;
        if (viewModel != null) {
            ListUtils.setFlag(viewModel.visible, true);
        }
    }
}
