package app.core;

/**
 * Runs the order screens' work: loads and updates of orders on the server. The server stand-in
 * answers on this machine, so the work runs at once on the caller's thread.
 */
public class OrderWorkers {
    public void submit(Runnable work) {
        work.run();
    }

    public void dispatch(Runnable work) {
        work.run();
    }
}
