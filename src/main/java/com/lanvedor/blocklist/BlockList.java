package com.lanvedor.blocklist;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvedor.app.WaApplication;
import com.lanvedor.w4y.R;

import app.core.ActionRunnable;
import app.core.ActivityCImpl;
import app.core.ActivityComponentProvider;
import app.core.ActivityInitUtils;
import app.core.ActivityInjector;
import app.core.ActivityNavigator;
import app.core.BaseActivityWithDependencies;
import app.core.BlockStore;
import app.core.BlockedItem;
import app.core.ChatStore;
import app.core.ContactBlockList;
import app.core.ContactsSource;
import app.core.HeaderItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * The screen of blocked contacts: contacts first, then businesses, each section under its header.
 */
public class BlockList extends BaseActivityWithDependencies {
    public BlockStore blockStore;

    /** Guards blockedSet, which tasks on other threads fill. */
    public final Object lock = new Object();

    public final Set blockedSet = new HashSet();

    /** The rows shown: headers and blocked contacts. */
    public final ArrayList items = new ArrayList();

    public final ArrayList sortedBlocked = new ArrayList();
    public ContactsSource contactSource;
    public ChatStore chatStore;
    public BaseAdapter adapter;

    /**
     * Set on the first inject() call, so the components are applied once.
     */
    public boolean injected;

    public BlockList() {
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
        setTitle(R.string.settings_blocked);
        ContactBlockList blockList = WaApplication.getAppComponent(this).activityModule.contactBlockList();
        blockStore = blockList;
        contactSource = blockList;
        chatStore = new ChatStore();
        adapter = new BlockedAdapter();
        ListView list = new ListView(this);
        list.setId(R.id.blocked_list);
        list.setAdapter(adapter);
        setContentView(list);
        // Task 38 reads the blocked users and then has the rows rebuilt.
        handler.post(new ActionRunnable(this, 38));
    }

    /** Reads the blocked set from the store again, then rebuilds the rows. */
    public void reloadItems() {
        ActivityNavigator.postMessage(handler, this, 41);
    }

    /** The rows: a header's title, or a blocked contact's name. */
    public class BlockedAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(BlockList.this);
            Object item = items.get(position);
            if (item instanceof HeaderItem) {
                row.setText(getResources().getStringArray(R.array.blocked_headers)[((HeaderItem) item).id]);
            } else {
                row.setText(((BlockedItem) item).contactInfo.displayName);
            }
            return row;
        }
    }
}
