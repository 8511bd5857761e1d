/*
 * Turns a tapped banner item into a tab switch. The held adapter's tabs controller is picked up,
 * and the item's category type decides whether the archive or the updates tab is selected.
 */
package app.core;

import com.lanvedor.updates.ui.adapter.UpdatesAdapter;

public final class ArchiveTabSelectLambda extends Lambda implements Function1 {
    public final UpdatesAdapter adapter;

    public ArchiveTabSelectLambda(UpdatesAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object o) {
        BannerItem item = (BannerItem) o;
        // The item is checked before its category field is read.
        Assertions.checkNotNullParameter(item, 0);
        UpdatesTabsController tabsController = this.adapter.tabsController;
        StatusCategory category = item.category;
        // Both instanceof tests are false for a null category or a category of any other type, so
        // the controller is left untouched and Unit is still returned.
        if (category instanceof ArchiveTabEvent) {
            // Archive tab
            tabsController.setTab(1);
            tabsController.tabSelection.select(UpdatesTab.ARCHIVE);
        } else if (category instanceof MyStatusCategory) {
            // Updates tab
            tabsController.tabSelection.select(UpdatesTab.UPDATES);
        }
        return Unit.INSTANCE;
    }
}
