package app.core;

import androidx.fragment.app.Fragment;

/**
 * A row of a screen, which knows the fragment it is shown in.
 */
public class ViewOwnerBase {
    public Fragment host;
}
