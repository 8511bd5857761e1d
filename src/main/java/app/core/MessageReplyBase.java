/*
 * Injects a MessageReplyActivity once per instance. It takes the component from
 * getActivityComponent and hands the whole injection to its injectMessageReply method.
 */
package app.core;

import com.lanvedor.status.playback.MessageReplyActivity;

public abstract class MessageReplyBase extends ActivityBase2 {
    public boolean injected = false;

    public MessageReplyBase() {
        ActivityInitUtils.registerActivity(this,279);
    }

    @Override
    public void inject() {
        // The flag is set before delegating, so any later call returns here.
        if (injected) {
            return;
        }
        injected = true;

        ProfileComponentFactory cObject = ActivityComponentProvider.getActivityComponent(this);

        MessageReplyActivity activity = (MessageReplyActivity) this;
        ((ActivityComponent) cObject).injectMessageReply(activity);
    }
}
