package com.lanvedor.community;

import app.core.ActivityContext;
import app.core.GroupInfo;
import app.core.GroupLinkHelper;

/** Links groups the account already has to a community: the group in question and the links so far. */
public abstract class LinkExistingGroups extends ActivityContext {
    public GroupInfo groupInfo;
    public GroupLinkHelper groupHelper = new GroupLinkHelper();
}
