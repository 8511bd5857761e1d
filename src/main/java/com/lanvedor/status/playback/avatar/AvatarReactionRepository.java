package com.lanvedor.status.playback.avatar;

import android.graphics.Bitmap;

import app.core.AvatarReactionContinuation;
import app.core.Consumer;
import app.core.MessageQueue;
import app.core.StatusItem;
import app.standin.AvatarRenderService;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import java.io.ByteArrayOutputStream;

/**
 * Sends the account's avatar as a reaction to a status: the avatar service renders the chosen pose
 * off the main thread, and the picture goes to the poster's chat as a sticker, with the pose's
 * name as its text.
 */
public class AvatarReactionRepository {
    /** The side of a sticker's picture, and of a quick reaction's, in pixels. */
    public static final int STICKER_SIZE = 512;
    public static final int QUICK_REACTION_SIZE = 128;

    public final MessageQueue messageQueue;

    public AvatarReactionRepository(MessageQueue messageQueue) {
        this.messageQueue = messageQueue;
    }

    /**
     * A suspend function: sends the reaction and ends with the message the server keeps, or null
     * when it was refused. A quick reaction is rendered small. Its frame, an
     * AvatarReactionContinuation, re-enters here once the picture is rendered.
     */
    public Object sendReaction(StatusItem status, Continuation continuation, Integer pose, boolean quick) {
        AvatarReactionContinuation frame;
        if (continuation instanceof AvatarReactionContinuation && (((AvatarReactionContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (AvatarReactionContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new AvatarReactionContinuation(this, continuation instanceof Consumer ? (Consumer) continuation : new Consumer() {
                @Override
                public CoroutineContext getContext() {
                    return continuation.getContext();
                }

                @Override
                public void resumeWith(Object result) {
                    continuation.resumeWith(result);
                }
            });
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.L$0 = status;
                frame.L$1 = pose;
                frame.label = 1;
                int size = quick ? QUICK_REACTION_SIZE : STICKER_SIZE;
                int chosen = pose;
                result = BuildersKt.withContext(Dispatchers.getIO(), (scope, rendering) -> picture(AvatarRenderService.render(chosen, size)), frame);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                status = (StatusItem) frame.L$0;
                pose = (Integer) frame.L$1;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return messageQueue.sendSticker(MessageQueue.toJid(status.from), "pose " + (pose + 1), (byte[]) result);
    }

    private static byte[] picture(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
