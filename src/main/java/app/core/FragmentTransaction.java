package app.core;

import androidx.fragment.app.Fragment;

/** A transaction of a fragment's child fragments, as the page login screens make it. */
public class FragmentTransaction {
    public final androidx.fragment.app.FragmentTransaction transaction;

    public FragmentTransaction(androidx.fragment.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Puts the fragment in the container in place of the one there. */
    public void replace(Fragment fragment, int containerId) {
        transaction.replace(containerId, fragment);
    }

    public void commit() {
        transaction.commit();
    }
}
