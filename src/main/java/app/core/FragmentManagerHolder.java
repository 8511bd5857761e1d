package app.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * A fragment manager as some screens hold it: finds fragments through the real manager.
 */
public class FragmentManagerHolder {
    public final FragmentManager fragmentManager;

    public FragmentManagerHolder(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public Fragment findFragmentByTag(String tag) {
        return fragmentManager.findFragmentByTag(tag);
    }

    /** Hands the results posted under the key to the listener while the owner is started. */
    public void setResultListener(androidx.fragment.app.FragmentResultListener listener, androidx.lifecycle.LifecycleOwner owner, String requestKey) {
        fragmentManager.setFragmentResultListener(requestKey, owner, listener);
    }

    /** Posts a result under the key. */
    public void setResult(String requestKey, android.os.Bundle result) {
        fragmentManager.setFragmentResult(requestKey, result);
    }
}
