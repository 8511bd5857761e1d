package app.core;

import android.content.Context;
import android.widget.FrameLayout;

/** The incoming-call answer view; isAnimating while its hint fades. */
public class AnswerCallBaseView extends FrameLayout {
    public boolean isAnimating;

    public AnswerCallBaseView(Context context) {
        super(context);
    }
}
