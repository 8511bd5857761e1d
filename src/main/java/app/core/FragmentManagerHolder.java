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
}
