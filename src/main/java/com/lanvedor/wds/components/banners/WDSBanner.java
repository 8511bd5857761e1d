package com.lanvedor.wds.components.banners;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The design system's banner: an icon and a text, hidden until shown and hidden again when dismissed. */
public class WDSBanner extends LinearLayout {
    public final ImageView iconView;
    public final TextView textView;
    public OnDismissListener dismissListener;

    public WDSBanner(Context context) {
        this(context, null);
    }

    public WDSBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        iconView = new ImageView(context);
        textView = new TextView(context);
        addView(iconView);
        addView(textView);
        setVisibility(GONE);
    }

    public void setState(WDSBannerState state) {
        iconView.setImageResource(state.iconRes);
        textView.setText(state.text);
    }

    public void setOnDismissListener(OnDismissListener listener) {
        dismissListener = listener;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    /** Hides the banner and tells its dismiss listener. */
    public void dismiss() {
        setVisibility(GONE);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /** Told when the banner is dismissed. */
    public interface OnDismissListener {
        void onDismiss();
    }
}
