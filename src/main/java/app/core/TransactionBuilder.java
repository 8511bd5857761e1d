package app.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * A fragment transaction as the app's code builds it: the fragment first, then the container id.
 */
public class TransactionBuilder {
    public final FragmentTransaction transaction;

    public TransactionBuilder(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Replaces whatever the container holds with the fragment. */
    public void replace(Fragment fragment, int containerId) {
        transaction.replace(containerId, fragment);
    }

    public void commit() {
        transaction.commit();
    }
}
