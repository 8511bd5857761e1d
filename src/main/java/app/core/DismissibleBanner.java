/*
 * A LinearLayout banner: showMessage fills its text view and makes it visible, and its close
 * button hides it and then tells the listener, if one is set.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvedor.w4y.R;

/** A banner showing a message, whose close button tells its listener. */
public class DismissibleBanner extends LinearLayout {
    /** Told when the banner is closed. */
    public interface Listener {
        void onDismissed();
    }

    public Listener listener;

    public DismissibleBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child views exist only once inflation finishes, so the close button is wired here; a
        // layout without that view gets no close handling.
        View close = findViewById(R.id.ad_row_clear);
        if (close != null) {
            close.setOnClickListener(view -> {
                setVisibility(View.GONE);
                // The listener is optional; without one, a tap only hides the banner.
                if (listener != null) {
                    listener.onDismissed();
                }
            });
        }
    }

    public void showMessage(String message) {
        ((TextView) findViewById(R.id.ad_row_text)).setText(message);
        setVisibility(View.VISIBLE);
    }
}
