package app.core;

/** Thread made by the kind-0 NamedThreadFactory, named with the name the factory was given. */
public class PrefixedThread extends Thread {
    public PrefixedThread(Runnable runnable, String name) {
        super(runnable, name);
    }
}
