package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvedor.w4y.R;

/**
 * An alert of the ads settings: an accent bar and icon by its style (1 an error, else a notice),
 * a title, a body, up to two buttons and the count of alerts it groups.
 */
public class AlertWidget extends LinearLayout {
    public int iconRes = R.drawable.vec_ic_schedule_24dp;
    public int accentRes = R.color.wds_sky;
    private int style;
    public TextView titleView;
    public BodyView bodyView;
    public Button primaryCtaButton;
    public Button secondaryCtaButton;
    public TextView countView;
    public ImageView iconView;
    public View accentView;

    public AlertWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView = findViewById(R.id.ad_row_title);
        bodyView = findViewById(R.id.ad_row_body);
        primaryCtaButton = findViewById(R.id.ad_row_primary);
        secondaryCtaButton = findViewById(R.id.ad_row_secondary);
        countView = findViewById(R.id.ad_row_count);
        iconView = findViewById(R.id.ad_row_icon);
        accentView = findViewById(R.id.ad_row_accent);
    }

    public int getStyle() {
        return style;
    }

    /** The style sets the icon and accent: 1 an error, any other a notice. */
    public void setStyle(int style) {
        this.style = style;
        iconRes = style == 1 ? R.drawable.vec_ic_error_24dp : R.drawable.vec_ic_schedule_24dp;
        accentRes = style == 1 ? R.color.wds_alert : R.color.wds_sky;
    }

    /** Shows the button with the text, or hides it without one. */
    public void setupCtaButton(String text, Button button) {
        button.setText(text);
        button.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    /** The alert's body text, with its icon in front unless hidden. */
    public static class BodyView extends TextView {
        public BodyView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public void setIconHidden(boolean hidden) {
            Drawable[] drawables = getCompoundDrawablesRelative();
            if (drawables[0] != null) {
                drawables[0].setAlpha(hidden ? 0 : 255);
            }
        }
    }
}
