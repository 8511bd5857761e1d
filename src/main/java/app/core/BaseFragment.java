package app.core;

import com.lanvedor.base.WaFragment;

/**
 * A fragment of the app's settings screens, which swap one for another in their container.
 */
public abstract class BaseFragment extends WaFragment {
}
