package com.lanvedor.mentions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.lanvedor.KeyboardPopupLayout;
import com.lanvedor.WaEditText;

import java.util.List;

import app.core.GroupInfo;
import app.core.MentionCallback;

/** A message entry in which a group's members can be mentioned. */
public class MentionableEntry extends WaEditText {
    public boolean mentionPickerShown;
    public MentionCallback mentionPickerListener;
    public View anchorView;
    public KeyboardPopupLayout keyboardPopupLayout;
    public ViewGroup mentionAttachView;
    public GroupInfo group;

    public MentionableEntry(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Mentions are for group chats. */
    public boolean supportsMentions(GroupInfo group) {
        return group != null;
    }

    public void setupMentions(ViewGroup attachView, GroupInfo group, boolean darkTheme, boolean showAll, boolean inline, boolean compact) {
        this.mentionAttachView = attachView;
        this.group = group;
    }

    public void dismissMentionPicker() {
        if (mentionPickerShown && mentionPickerListener != null) {
            mentionPickerListener.onPickerShown(false);
        }
        mentionPickerShown = false;
    }

    /** Puts the text in the entry; the mentions are part of its text. */
    public void setMentionableText(String text, List mentions) {
        setText(text);
    }

    /** Shows the picker again for an "@" being typed, when asked to. */
    public void refreshMentions(boolean show) {
        if (show && group != null && getText() != null && getText().toString().endsWith("@") && mentionPickerListener != null) {
            mentionPickerListener.onPickerShown(true);
        }
    }
}
