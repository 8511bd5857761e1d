package com.lanvedor.community;

import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import com.lanvedor.community.membersuggestedgroups.MemberSuggestedGroupsManager;
import com.lanvedor.w4y.R;

import app.core.ActivityCImpl;
import app.core.ActivityComponent;
import app.core.ActivityComponentProvider;
import app.core.ActivityContext;
import app.core.ActivityInitUtils;
import app.core.ActivityInjector;
import app.core.BusinessAddressStore;
import app.core.ChatInfo2;
import app.core.GroupLinkHelper;
import app.core.LazyValueSupplier;
import app.core.ValueProvider;

/**
 * Links one of the account's groups to a community (the extra "community", the account's own by
 * default): the account's group chats, one picked at a time. Link is enabled for a picked group
 * that is not linked yet, with flag 5077 on.
 */
public class LinkExistingGroups extends ActivityContext {
    public boolean injected;
    public ChatInfo2 groupInfo;
    public GroupLinkHelper groupHelper;
    /** Whether the picked group can be linked. */
    public final ValueProvider canLink = new LazyValueSupplier(this, 3);

    public LinkExistingGroups() {
        ActivityInitUtils.init(this, 0);
    }

    @Override
    public void inject() {
        if (injected) {
            return;
        }
        injected = true;
        ActivityComponent activityComponent = ActivityComponentProvider.getComponent(this);
        ActivityCImpl activityCImpl = activityComponent.activityCImpl;
        ActivityCImpl.initActivity(activityCImpl, this);
        ActivityInjector activityInjector = activityCImpl.injector;
        ActivityInjector.injectActivity(activityCImpl, activityInjector, this, ActivityInjector.createModule(activityCImpl, activityInjector, this));
        ActivityComponentProvider.initDependencies(activityCImpl, activityInjector, this);
        ActivityComponentProvider.initComponent(activityComponent, activityCImpl, this, activityCImpl.selectorDependencyProvider.get());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.community_link_group);
        BusinessAddressStore connection = ActivityCImpl.getBusinessAddressStore(ActivityComponentProvider.getActivityComponent(this));
        String community = getIntent().getStringExtra("community");
        groupHelper = new GroupLinkHelper(new MemberSuggestedGroupsManager(connection), community == null ? connection.account() + "@s.whatsapp.net" : community);
        recipients.removeIf(chat -> !"g.us".equals(chat.jid.server));
        showRecipients();
        Button link = findViewById(R.id.recipients_save);
        link.setText(R.string.community_link);
        link.setEnabled(false);
    }

    /** No list is kept for this picker, so nothing starts picked. */
    @Override
    public String listId() {
        return "community_link";
    }

    /** Picks the group alone, or drops it. */
    @Override
    public void toggleSelection(ChatInfo2 group) {
        super.toggleSelection(group);
        for (ChatInfo2 other : recipients) {
            if (other != group) {
                other.selected = false;
            }
        }
        groupInfo = group.selected ? group : null;
        showRecipients();
        findViewById(R.id.recipients_save).setEnabled((Boolean) canLink.get());
    }

    /** Links the picked group to the community and goes back. */
    @Override
    public void save() {
        if (!(Boolean) canLink.get()) {
            return;
        }
        if (!groupHelper.link(groupInfo)) {
            Toast.makeText(this, R.string.community_error, Toast.LENGTH_SHORT).show();
            return;
        }
        setResult(RESULT_OK);
        finish();
    }
}
