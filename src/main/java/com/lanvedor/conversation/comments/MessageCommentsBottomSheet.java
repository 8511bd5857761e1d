/*
 * Inflates a sheet with a comment list, an entry field and a send button, and loads the message's
 * comments through MessageCommentsManager. loadComments handles both ways a suspend call can
 * return: a list returned at once is shown directly, and otherwise the continuation shows the list
 * when it resumes. Sending trims the text, skips empty input, and reloads the list only after
 * messageQueue.comment returns non-null. Each shown row gets a long-press handler tied to its
 * comment.
 */
package com.lanvedor.conversation.comments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvedor.RoundedBottomSheetDialogFragment;
import com.lanvedor.app.WaApplication;
import com.lanvedor.comments.MessageCommentsManager;
import com.lanvedor.w4y.R;

import app.core.BaseActivityWithAbProps;
import app.core.CommentOwner;
import app.core.FMessageKey;
import app.core.IncomingMessageEvent;
import app.core.IntentExtras;
import app.core.MessageQueue;
import app.core.ViewLongClickListener;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

import java.util.List;

/**
 * The comments on a message, whose key is in the arguments: fetched through
 * MessageCommentsManager, oldest first, each long-pressable for its actions, with an entry to add
 * one.
 */
public class MessageCommentsBottomSheet extends RoundedBottomSheetDialogFragment {
    public LinearLayout commentsList;
    public MessageCommentsManager manager;
    public FMessageKey message;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.message_comments_sheet, container, false);
        MessageQueue messageQueue = (MessageQueue) WaApplication.getAppComponent(requireContext()).messageQueueProvider.get();
        // A new manager is built over the app-wide message queue each time the view is created.
        manager = new MessageCommentsManager(messageQueue);
        message = IntentExtras.getKey(requireArguments(), "");
        commentsList = view.findViewById(R.id.message_comments_list);
        EditText entry = view.findViewById(R.id.message_comments_entry);
        view.findViewById(R.id.message_comments_send).setOnClickListener(v -> {
            String text = entry.getText().toString().trim();
            // The entry is cleared only when the result is non-null, so a failed send keeps the
            // typed text for another try.
            if (!text.isEmpty() && messageQueue.comment(message, text) != null) {
                entry.setText("");
                loadComments();
            }
        });
        loadComments();
        return view;
    }

    /** Fetches the comments and shows them when the server has answered. */
    public void loadComments() {
        // fetchComments may return the list itself or a suspension marker. Only the List case is
        // shown here, and the other case waits for resumeWith.
        Object comments = manager.fetchComments(message, new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                // Resuming on the main dispatcher keeps showComments, which changes views, on the
                // UI thread.
                return Dispatchers.getMain();
            }

            @Override
            public void resumeWith(Object result) {
                // A failed result is not a List, so it is dropped and the earlier rows stay.
                if (result instanceof List) {
                    showComments((List<IncomingMessageEvent>) result);
                }
            }
        });
        if (comments instanceof List) {
            showComments((List<IncomingMessageEvent>) comments);
        }
    }

    public void showComments(List<IncomingMessageEvent> comments) {
        // The reply can arrive after the sheet has closed, and without this check requireContext
        // would throw.
        if (!isAdded()) {
            return;
        }
        // The rows are rebuilt from scratch on each load, so repeated loads do not duplicate
        // comments.
        commentsList.removeAllViews();
        for (IncomingMessageEvent comment : comments) {
            CommentRow row = new CommentRow(requireContext());
            row.setText(comment.getText());
            // A long press opens the comment's actions (ViewLongClickListener 10).
            ViewLongClickListener.attach(row, comment, row, 10);
            commentsList.addView(row);
        }
    }

    /** A comment's row, over the chat's activity. */
    public static class CommentRow extends TextView implements CommentOwner {
        public CommentRow(Context context) {
            super(context);
        }

        @Override
        public BaseActivityWithAbProps getActivity() {
            // The cast throws ClassCastException unless the row's context, which is the sheet's
            // context, is a BaseActivityWithAbProps.
            return (BaseActivityWithAbProps) getContext();
        }
    }
}
