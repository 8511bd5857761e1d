package com.lanvedor.xfamily.groups.ui;

import com.lanvedor.community.LinkExistingGroups;

/** The community home's screen for linking one of the account's groups. */
public class LinkExistingGroupActivity extends LinkExistingGroups {
}
