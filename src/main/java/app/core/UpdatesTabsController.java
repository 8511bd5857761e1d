package app.core;

/**
 * Switches the updates tab's status section between the new updates (page 0) and the archive of
 * viewed statuses (page 1).
 */
public final class UpdatesTabsController {
    public final TabSelection tabSelection = new TabSelection();
    public int page;

    public void setTab(int page) {
        this.page = page;
    }
}
