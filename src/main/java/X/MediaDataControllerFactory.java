/*
 * Builds a controller directly from its three parts with no caching, so each call returns a new
 * instance.
 */
package X;

import androidx.fragment.app.Fragment;

/**
 * Makes media data controllers (app.core.MediaDataControllerFactory).
 */
public class MediaDataControllerFactory extends app.core.MediaDataControllerFactory {
    public MediaDataController component(app.core.BaseActivity activity, Fragment fragment, ManagerRegistry managers) {
        return new MediaDataController(activity, fragment, managers);
    }
}
