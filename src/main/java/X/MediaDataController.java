package X;

import androidx.fragment.app.Fragment;

/**
 * The media data of one screen: the activity and fragment it belongs to and the managers it uses.
 */
public class MediaDataController {
    public final app.core.BaseActivity activity;
    public final Fragment fragment;
    public final ManagerRegistry managers;

    public MediaDataController(app.core.BaseActivity activity, Fragment fragment, ManagerRegistry managers) {
        this.activity = activity;
        this.fragment = fragment;
        this.managers = managers;
    }
}
