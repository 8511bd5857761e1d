package app.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * A fragment transaction as the app's code builds it: the fragment first, then its tag and the
 * container id.
 */
public class FragmentTransactionBuilder {
    public final FragmentTransaction transaction;

    public FragmentTransactionBuilder(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Adds the fragment to the container under the tag. */
    public void add(Fragment fragment, String tag, int containerId) {
        transaction.add(containerId, fragment, tag);
    }

    public void commit() {
        transaction.commit();
    }
}
