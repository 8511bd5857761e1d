package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The statuses the updates tab was last given in this run of the app, as a change of the list
 * starts from them. The app component holds the factory that makes one for each change.
 */
public final class UpdatesRepository {
    public final Factory factory;
    public final List statuses;

    public UpdatesRepository(Factory factory, List statuses) {
        this.factory = factory;
        this.statuses = statuses;
    }

    /** Keeps the list the tab now shows, for the next change. */
    public void replace(List statuses) {
        factory.latest = statuses;
    }

    /** Where the app component keeps the factory. */
    public static final class Holder {
        public final Factory repositoryFactory = new Factory();
    }

    /** Makes a repository over the statuses the tab was last given. */
    public static final class Factory {
        public List latest = new ArrayList();

        public UpdatesRepository createRepository() {
            return new UpdatesRepository(this, latest);
        }
    }
}
