/*
 * Shows one community's members, linked groups and pending suggestions, and lets a member suggest
 * a group while the owner links groups and approves or rejects suggestions. onCreate works out the
 * community jid and whether the account owns it, and hands one MemberSuggestedGroupsManager to
 * both view models. It then observes their LiveData so results are drawn as they arrive, and
 * starts the first group and member loads. showGroups redraws every group node from scratch on
 * each update. The decision buttons and a RESULT_OK from the link screen both make the group view
 * model load the groups again.
 */
package com.lanvedor.community;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import com.lanvedor.community.membersuggestedgroups.MemberSuggestedGroupsManagementViewModel;
import com.lanvedor.community.membersuggestedgroups.MemberSuggestedGroupsManager;
import com.lanvedor.w4y.R;

import kotlin.coroutines.Continuation;

import app.core.ActivityBase2;
import app.core.ActivityCImpl;
import app.core.ActivityComponentProvider;
import app.core.ActivityInitUtils;
import app.core.ActivityInjector;
import app.core.BusinessAddressStore;
import app.core.Clock;
import app.core.FileUtil;
import app.core.GroupsNuxContainer;
import app.core.InstanceOfFilter;
import app.core.MessageQueue;
import app.core.ProtocolNode;

/**
 * A community's home (the community of the owner's jid in the extra "community", the account's own
 * by default): its members, the groups it links and the groups its members suggested. A member
 * suggests a group; the owner approves or rejects each suggestion.
 */
public class CommunityHomeActivity extends ActivityBase2 {
    public MemberSuggestedGroupsManagementViewModel groupsViewModel;
    public CommunityMembersViewModel membersViewModel;
    /**
     * The jid of the community on screen, set once in onCreate and passed to both view models and
     * to the link screen.
     */
    public String community;
    public boolean isOwner;
    /** The request code of the screen that links an existing group. */
    public static final int LINK_GROUP = 1;
    public Object communityJid;
    public final app.core.ModeState modeState = new app.core.ModeState();
    public app.core.BlockChecker chatChecker;
    public app.core.CommunityDialogPresenter dialogPresenter;

    /**
     * Set on the first inject() call, so the components are applied once.
     */
    public boolean injected;

    public CommunityHomeActivity() {
        ActivityInitUtils.registerActivity(this, 0);
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ActivityCImpl component = ActivityComponentProvider.getActivityComponent(this);
            ActivityCImpl.injectBaseActivity(component, this);
            ActivityInjector injector = component.activityInjector;
            ActivityInjector.injectActivity(component, injector, this, ActivityInjector.prepareActivity(component, injector, this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.community_home);
        BusinessAddressStore connection = ActivityCImpl.getBusinessAddressStore(ActivityComponentProvider.getActivityComponent(this));
        String own = connection.account() + "@s.whatsapp.net";
        // Without the extra the account's own community is shown. isOwner compares the strings
        // exactly, so any other string, even another spelling of the same jid, counts as not the
        // owner.
        community = getIntent().getStringExtra("community") == null ? own : getIntent().getStringExtra("community");
        isOwner = community.equals(own);
        // The title shows only the user part before '@', e.g. "123@host" gives "123".
        setTitle(getString(R.string.community_title, community.substring(0, community.indexOf('@'))));
        // One manager serves both view models, so member and group requests go through the same
        // connection.
        MemberSuggestedGroupsManager manager = new MemberSuggestedGroupsManager(connection);
        membersViewModel = FileUtil.getProvider(this).get(CommunityMembersViewModel.class);
        // Both fields must be set before the load launched at the end of onCreate, because
        // loadMembers reads them and does not check for null.
        membersViewModel.manager = manager;
        membersViewModel.community = community;
        groupsViewModel = FileUtil.getProvider(this).get(MemberSuggestedGroupsManagementViewModel.class);
        TextView members = findViewById(R.id.community_members);
        // Each jid is cut to its user part and the parts are joined with ", ", e.g. two members
        // give "111, 222" in the string's placeholder.
        membersViewModel.members.observe(this, jids -> {
            java.util.List<String> users = new java.util.ArrayList<>();
            for (String jid : jids) {
                users.add(MessageQueue.toJid(jid).user);
            }
            members.setText(getString(R.string.community_members, String.join(", ", users)));
        });
        groupsViewModel.groups.observe(this, this::showGroups);
        // 0 and 8 are View.VISIBLE and View.GONE: the error view shows only while failed holds
        // true.
        groupsViewModel.failed.observe(this, failed -> findViewById(R.id.community_error).setVisibility(failed ? 0 : 8));
        EditText suggestion = findViewById(R.id.community_suggestion);
        findViewById(R.id.community_suggest).setOnClickListener(v -> {
            String name = suggestion.getText().toString().trim();
            // The trimmed text is sent as typed. On success the view model loads the groups again,
            // which redraws the list through showGroups.
            Clock.launch((scope, completion) -> groupsViewModel.submitSuggestedGroups(name, (Continuation) completion), ViewModelKt.getViewModelScope(groupsViewModel));
        });
        // Members see the suggestion row and the owner sees the link button, never both.
        findViewById(R.id.community_suggest_row).setVisibility(isOwner ? 8 : 0);
        findViewById(R.id.community_link_group).setVisibility(isOwner ? 0 : 8);
        findViewById(R.id.community_link_group).setOnClickListener(v -> startActivityForResult(
                new android.content.Intent(this, com.lanvedor.xfamily.groups.ui.LinkExistingGroupActivity.class).putExtra("community", community), LINK_GROUP));
        // start stores the manager and community in the view model. onActivityResult and the
        // decision buttons depend on them, so start must run here before any of them can.
        groupsViewModel.start(manager, community);
        // adminsOnly is false, so every member returned by the server is listed.
        Clock.launch((scope, completion) -> membersViewModel.loadMembers((Continuation) completion, null, false), ViewModelKt.getViewModelScope(membersViewModel));
    }

    /** A group linked meanwhile shows among the community's groups. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed link from the link screen reloads the groups. The reload reuses the
        // manager that start stored.
        if (requestCode == LINK_GROUP && resultCode == RESULT_OK) {
            groupsViewModel.start(groupsViewModel.manager, community);
        }
    }

    /** The linked groups, then the pending suggestions, each with the owner's approve and reject buttons. */
    public void showGroups(java.util.List<ProtocolNode> groups) {
        LinearLayout linked = findViewById(R.id.community_groups);
        LinearLayout pending = findViewById(R.id.community_suggested_groups);
        // Both lists are cleared first, so each LiveData update replaces the shown groups instead
        // of appending to them.
        linked.removeAllViews();
        pending.removeAllViews();
        for (ProtocolNode group : groups) {
            TextView name = new TextView(this);
            name.setText(group.content);
            // A node whose state is neither "linked" nor "pending" is not shown at all.
            if ("linked".equals(group.getAttribute("state"))) {
                linked.addView(name);
            } else if ("pending".equals(group.getAttribute("state"))) {
                LinearLayout row = new LinearLayout(this);
                row.addView(name);
                // Non-owners still see pending suggestions, but by name only, without buttons.
                if (isOwner) {
                    row.addView(decisionButton(R.string.community_approve, group.getAttribute("id"), true));
                    row.addView(decisionButton(R.string.community_reject, group.getAttribute("id"), false));
                }
                pending.addView(row);
            }
        }
        // The groups note is shown while no group is linked.
        ViewGroup content = (ViewGroup) linked.getParent();
        // Every sibling of the linked list that the filter maps to a non-null value is treated as
        // the groups note. It is shown (0) while no linked group was added and hidden (8)
        // otherwise.
        for (int i = 0; i < content.getChildCount(); i++) {
            Object nux = InstanceOfFilter.INSTANCE.invoke(content.getChildAt(i));
            if (nux != null) {
                ((GroupsNuxContainer) nux).setVisibility(linked.getChildCount() == 0 ? 0 : 8);
            }
        }
    }

    /**
     * The button sends the group's id attribute and the decision to subgroupAction. The view model
     * reloads the groups only if the server accepts the decision.
     */
    private Button decisionButton(int text, String groupId, boolean approve) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(v -> groupsViewModel.subgroupAction(groupId, approve));
        return button;
    }
}
