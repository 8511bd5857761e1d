package com.lanvedor.xfamily.groups.ui;

import com.lanvedor.community.LinkExistingGroups;

/** Links existing groups to a community from the groups' own screens. */
public abstract class LinkExistingGroupActivity extends LinkExistingGroups {
}
