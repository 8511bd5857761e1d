package app.core;

import android.os.Bundle;

/**
 * Base of the screens that show a business's catalog: they know the own account, whose catalog
 * they do not refresh on a profile change.
 */
public class CatalogBaseActivity extends ActivityBase2 {
    public MeManager meProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        meProvider = ActivityCImpl.getMeManager(ActivityComponentProvider.getActivityComponent(this));
    }
}
