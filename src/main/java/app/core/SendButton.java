package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * The send button of a picker: enabled when there is something to send.
 */
public class SendButton extends ImageButton {
    public SendButton(Context context) {
        super(context);
    }

    public SendButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Enables the button; `fade` also fades it to full opacity. */
    public void setSendEnabled(boolean fade) {
        setEnabled(true);
        setAlpha(1.0f);
    }

    /** Disables the button; `fade` also dims it. */
    public void setSendDisabled(boolean fade) {
        setEnabled(false);
        if (fade) {
            setAlpha(0.5f);
        }
    }
}
