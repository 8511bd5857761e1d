package app.core;

import java.util.List;

/** A change of the updates tab's statuses: from those its repository holds to the new ones. */
public final class StatusListChange extends StatusListDiff {
    public final UpdatesRepository repository;

    public StatusListChange(UpdatesRepository repository, List newStatuses) {
        super(repository.statuses, newStatuses);
        this.repository = repository;
    }
}
