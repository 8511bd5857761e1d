/*
 * Routes a tapped banner item to a tab in the adapter's tabs controller. The tab is chosen by the
 * runtime type of the item's category, using the same branches as ArchiveTabSelectLambda.
 */
package app.core;

import com.lanvedor.updates.ui.adapter.UpdatesAdapter;

public final class ArchiveTabSelectCopyLambda extends Lambda implements Function1 {
    public final UpdatesAdapter adapter;

    public ArchiveTabSelectCopyLambda(UpdatesAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object o) {
        BannerItem item = (BannerItem) o;
        Assertions.checkNotNullParameter(item, 0);
        UpdatesTabsController tabsController = this.adapter.tabsController;
        StatusCategory category = item.category;
        // An ArchiveTabEvent category calls setTab(1) before selecting ARCHIVE, and a
        // MyStatusCategory selects UPDATES only. Any other category, or a null one, leaves the
        // tabs as they are.
        if (category instanceof ArchiveTabEvent) {
            tabsController.setTab(1);
            tabsController.tabSelection.select(UpdatesTab.ARCHIVE);
        } else if (category instanceof MyStatusCategory) {
            tabsController.tabSelection.select(UpdatesTab.UPDATES);
        }
        return Unit.INSTANCE;
    }
}
