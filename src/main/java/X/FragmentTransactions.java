package X;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * A transaction on a fragment's child fragments.
 */
public final class FragmentTransactions {
    public final FragmentTransaction transaction;

    private FragmentTransactions(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public static FragmentTransactions begin(Fragment parent) {
        return new FragmentTransactions(parent.getChildFragmentManager().beginTransaction());
    }

    /**
     * Puts the fragment into the container with the given id, removing what was there.
     */
    public FragmentTransactions replace(Fragment fragment, int containerId) {
        transaction.replace(containerId, fragment);
        return this;
    }

    public void commit() {
        transaction.commit();
    }
}
