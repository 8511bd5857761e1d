package com.lanvedor.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatButton;

import app.core.ActionButtonState;

/** The button at the end of a chat's entry: its state, and the slop and delay of a press on it. */
public class ConversationEntryActionButton extends AppCompatButton {
    public ActionButtonState actionState;
    /** How far a press may move before it is no long press; null: any distance. */
    public Integer touchSlop;

    public ConversationEntryActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** How long a press is held before it counts as a long press. */
    public static long getLongPressDelay(ConversationEntryActionButton button) {
        return ViewConfiguration.getLongPressTimeout();
    }
}
