package com.lanvedor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A button that shows a spinner in place of its label while its action runs; a click goes to
 * {@link #clickListener} with this view.
 */
public class WaButtonWithLoader extends FrameLayout {
    public View.OnClickListener clickListener;
    public final Button button;
    public final ProgressBar progressBar;

    public WaButtonWithLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
        button = new Button(context);
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(View.GONE);
        addView(button);
        addView(progressBar);
        button.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onClick(this);
            }
        });
    }

    public void setButtonText(int textRes) {
        button.setText(textRes);
    }

    public void setButtonText(String text) {
        button.setText(text);
    }

    /** Shows the spinner and takes no clicks until {@link #hideLoading}. */
    public void showLoading() {
        button.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
    }

    public void startLoading() {
        showLoading();
    }

    /** Hides the spinner; the button takes clicks again unless this view is disabled. */
    public void hideLoading() {
        button.setEnabled(isEnabled());
        progressBar.setVisibility(View.GONE);
    }

    /** A disabled button takes no clicks; an enabled one takes them once no loading shows. */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        button.setEnabled(enabled && progressBar.getVisibility() != View.VISIBLE);
    }
}
