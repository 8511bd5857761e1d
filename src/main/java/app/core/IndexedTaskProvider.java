package app.core;

/**
 * Gives the task of the factory at the index.
 */
public class IndexedTaskProvider extends TaskProvider {
    public final TaskFactory factory;
    public final int index;

    public IndexedTaskProvider(TaskFactory factory, int index) {
        this.factory = factory;
        this.index = index;
    }
}
