/*
 * Adapts the recipient picker used to edit a broadcast list so that business chats are shown but
 * cannot be chosen. inject wires the activity's dependencies once and ends by creating
 * businessFilter. bindRecipient checks every row against that filter: a matching row has its
 * selection cleared and gets an explanatory status, and any other row falls through to the default
 * binding. Because bindRecipient dereferences businessFilter, inject must have run before rows are
 * bound.
 */
package com.lanvedor.conversation;

import app.core.ActivityInitUtils;
import app.core.ActivityComponent;
import app.core.BusinessFilter;
import app.core.ActivityInjector;
import app.core.ActivityCImpl;
import app.core.ChatInfo2;
import app.core.ActivityComponentProvider;
import app.core.ActivityContext;
import app.core.RecipientViewHolder;

import android.widget.TextView;

public class EditBroadcastRecipientsSelector extends ActivityContext {
    /**
     * Guards inject so that dependency wiring runs at most once per instance.
     */
    public boolean injected = false;
    public BusinessFilter businessFilter;

    public EditBroadcastRecipientsSelector() {
        this(0);
    }

    /**
     * The int argument is unused. Both constructors end in ActivityInitUtils.init with this
     * activity.
     */
    public EditBroadcastRecipientsSelector(int i) {
        ActivityInitUtils.init(this, 146);
    }

    @Override
    public void inject() {
        // Repeat calls return at once, leaving the first injected businessFilter in place.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ActivityComponent activityComponent = ActivityComponentProvider.getComponent(this);
        ActivityCImpl activityCImpl = activityComponent.activityCImpl;
        ActivityCImpl.initActivity(activityCImpl, this);
        ActivityInjector activityInjector = activityCImpl.injector;
        ActivityInjector.injectActivity(activityCImpl, activityInjector, this, ActivityInjector.createModule(activityCImpl, activityInjector, this));
        ActivityComponentProvider.initDependencies(activityCImpl, activityInjector, this);
        ActivityComponentProvider.initComponent(activityComponent, activityCImpl, this, activityCImpl.selectorDependencyProvider.get());
        // businessFilter is assigned last, after the component wiring it depends on.
        this.businessFilter = ActivityCImpl.createBusinessFilter(activityCImpl);
    }

    @Override
    public void bindRecipient(RecipientViewHolder recipientViewHolder, ChatInfo2 chatInfo2) {
        // Businesses can't be broadcast recipients: drop any selection and explain why
        if (this.businessFilter.matches(ChatInfo2.getJid(chatInfo2))) {
            // A row that is already selected is toggled through the superclass, which turns its
            // selection off. An unselected row is left as it is.
            if (chatInfo2.selected) {
                super.toggleSelection(chatInfo2);
            }
            TextView textView = recipientViewHolder.textView;
            // Allows the status message to wrap onto up to two lines instead of being cut off on a
            // single line.
            textView.setSingleLine(false);
            textView.setMaxLines(2);
            recipientViewHolder.setStatusText("You can't add this business to a Broadcast list.", false);
            return;
        }
        // Rows that do not match the filter keep the normal binding, including any selection
        // state.
        super.bindRecipient(recipientViewHolder, chatInfo2);
    }
}
