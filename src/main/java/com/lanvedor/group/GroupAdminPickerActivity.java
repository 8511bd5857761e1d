package com.lanvedor.group;

import app.core.ActivityBase2;

/** Picks a group's admins; searched by text (SearchTextListener mode 10). */
public abstract class GroupAdminPickerActivity extends ActivityBase2 {
    public abstract void applySearchQuery(String query);
}
