/*
 * Carries a suspended MessageCommentsManager.fetchComments call with two object slots;
 * invokeSuspend stores the resume value and re-enters fetchComments with itself.
 */
package app.core;

import kotlin.coroutines.Continuation;

import com.lanvedor.comments.MessageCommentsManager;

public final class MessageCommentsContinuation extends ContinuationBase {
    public Object L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final MessageCommentsManager manager;

    public MessageCommentsContinuation(MessageCommentsManager messageCommentsManager, Continuation continuation) {
        super(continuation);
        this.manager = messageCommentsManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks this as a resume rather than a fresh call.
        this.label |= 0x80000000;
        return this.manager.fetchComments(null, this);
    }
}
