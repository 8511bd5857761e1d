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

    /** A transaction of the fragment manager's. */
    public FragmentTransactionBuilder(FragmentManagerHolder holder) {
        this(holder.fragmentManager.beginTransaction());
    }

    /** Puts the fragment in the container in place of what it shows, under the tag. */
    public void replace(Fragment fragment, String tag, int containerId) {
        transaction.replace(containerId, fragment, tag);
    }

    /** Back undoes the transaction. */
    public void addToBackStack(String name) {
        transaction.addToBackStack(name);
    }
}
