package app.core;

import android.view.View;

import com.lanvedor.conversation.EditMessageActivity;

/** Work a screen posts for later; kind 10 scrolls the edit screen's bubble to its end. */
public class DelayedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    private DelayedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public static Runnable create(Object target, int kind) {
        return new DelayedRunnable(target, kind);
    }

    @Override
    public void run() {
        ((EditMessageActivity) target).messageBubbleContainer.fullScroll(View.FOCUS_DOWN);
    }
}
