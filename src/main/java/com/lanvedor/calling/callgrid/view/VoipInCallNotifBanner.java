package com.lanvedor.calling.callgrid.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.core.InCallBannerAnimatorListener;

import com.lanvedor.calling.callgrid.viewmodel.InCallBannerViewModel;

/**
 * The banner over a call's screen that shows an in-call notice: it fades in, stays for a few
 * seconds and then hides (message 0 of its handler).
 */
public class VoipInCallNotifBanner extends AppCompatTextView {
    /** How long a notice stays once it has faded in. */
    public static final long SHOW_MS = 3000;

    public InCallBannerViewModel viewModel;
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        hide();
        return true;
    });

    public VoipInCallNotifBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the notice, fading it in. */
    public void show(CharSequence notice) {
        setText(notice);
        setAlpha(0f);
        setVisibility(View.VISIBLE);
        animate().alpha(1f).setListener(new InCallBannerAnimatorListener(this, SHOW_MS));
    }

    /** Hides the banner. */
    public void hide() {
        setVisibility(View.GONE);
        if (viewModel != null) {
            viewModel.visible.setValue(false);
        }
    }
}
