package com.lanvedor.comments;

import app.core.FMessageKey;
import app.core.MessageCommentsContinuation;
import app.core.MessageQueue;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** Fetches a message's comments from the messaging server, off the main thread. */
public class MessageCommentsManager {
    public final MessageQueue messageQueue;

    public MessageCommentsManager(MessageQueue messageQueue) {
        this.messageQueue = messageQueue;
    }

    /**
     * A suspend function: ends with the message's comments (a list of IncomingMessageEvent, oldest
     * first). Its frame, a MessageCommentsContinuation, re-enters here with the server's answer.
     */
    public Object fetchComments(FMessageKey message, Continuation continuation) {
        MessageCommentsContinuation frame;
        if (continuation instanceof MessageCommentsContinuation && (((MessageCommentsContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (MessageCommentsContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new MessageCommentsContinuation(this, continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.L$0 = message;
                frame.label = 1;
                // Suspended (COROUTINE_SUSPENDED) until the server answers, or the comments at once.
                return BuildersKt.withContext(Dispatchers.getIO(), (scope, fetching) -> messageQueue.comments(message), frame);
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
