package app.core;

import java.util.List;

/**
 * The updates tab's sections: the new updates, the viewed statuses (archive), the channels, and
 * whether the updates and the archive are expanded.
 */
public final class UpdatesUiState {
    public final List updateItems;
    public final List archivedItems;
    public final List channels;
    public boolean updatesExpanded;
    public boolean archiveExpanded;

    public UpdatesUiState(List updateItems, List archivedItems, List channels, boolean updatesExpanded, boolean archiveExpanded) {
        this.updateItems = updateItems;
        this.archivedItems = archivedItems;
        this.channels = channels;
        this.updatesExpanded = updatesExpanded;
        this.archiveExpanded = archiveExpanded;
    }
}
