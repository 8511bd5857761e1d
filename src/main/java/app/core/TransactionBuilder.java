package app.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * A fragment transaction as the app's code builds it, under the other name it is held by.
 */
public class TransactionBuilder extends FragmentTransactionBuilder {
    public TransactionBuilder(FragmentTransaction transaction) {
        super(transaction);
    }

    /** Replaces whatever the container holds with the fragment. */
    public void replace(Fragment fragment, int containerId) {
        transaction.replace(containerId, fragment);
    }
}
