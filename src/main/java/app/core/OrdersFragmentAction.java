package app.core;

import com.lanvedor.ordermanagement.ui.orders.OrdersFragment;

/**
 * Work of the orders hub on the workers, by kind: 42 reads the hub's orders again; 25 runs the
 * channel directory's search.
 */
public class OrdersFragmentAction implements Runnable {
    public final OrdersFragment fragment;
    public final int kind;
    public final com.lanvedor.newsletter.ui.directory.NewsletterDirectoryActivity directory;

    public OrdersFragmentAction(OrdersFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
        this.directory = null;
    }

    public OrdersFragmentAction(com.lanvedor.newsletter.ui.directory.NewsletterDirectoryActivity directory, int kind) {
        this.fragment = null;
        this.kind = kind;
        this.directory = directory;
    }

    @Override
    public void run() {
        if (kind == 42) {
            new OrdersFragmentRefresher(fragment).invoke(null);
        } else if (kind == 25) {
            directory.pendingRunnable = null;
            directory.search();
        }
    }
}
