package com.lanvedor.blocklist;

import android.widget.BaseAdapter;
import app.core.ActivityNavigator;
import app.core.BaseActivityWithDependencies;
import app.core.BlockStore;
import app.core.ChatStore;
import app.core.ContactsSource;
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

    /** Reads the blocked set from the store again, then rebuilds the rows. */
    public void reloadItems() {
        ActivityNavigator.postMessage(handler, this, 41);
    }
}
