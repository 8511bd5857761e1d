/*
 * Runs as a single-step coroutine that hands the captured bot info to a consumer and completes
 * with Unit. It never suspends, so the only valid label is 0. `create` copies the same callback
 * and bot into a new instance for each start.
 */
package com.lanvedor.bonsai;

import app.core.ArrayListFactory;
import app.core.ChatInfo2;
import app.core.Consumer;
import kotlin.coroutines.Continuation;
import app.core.CoroutineResults;
import app.core.ResultUtils;
import app.core.SuspendBlock;
import app.core.SuspendLambda;

public final class BonsaiPrewarmer$getDefaultBotForInvoke$1$1 extends SuspendLambda implements SuspendBlock {
    public int label;
    public final Consumer $callback;
    public final ChatInfo2 $bot;

    public BonsaiPrewarmer$getDefaultBotForInvoke$1$1(ChatInfo2 chatInfo, Continuation continuation, Consumer consumer) {
        super(continuation, 2);
        this.$callback = consumer;
        this.$bot = chatInfo;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return CoroutineResults.startLambda(obj2, obj, this);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // There is no suspension point, so any label other than 0 is an invalid resume and throws.
        if (this.label == 0) {
            ResultUtils.throwOnFailure(obj);
            this.$callback.invoke(this.$bot);
            return CoroutineResults.UNIT;
        }
        throw ArrayListFactory.newCoroutineStateError();
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The constructor takes the bot first and the consumer last, so the arguments are
        // reordered here.
        Consumer consumer = this.$callback;
        ChatInfo2 chatInfo = this.$bot;
        return new BonsaiPrewarmer$getDefaultBotForInvoke$1$1(chatInfo, continuation, consumer);
    }
}
