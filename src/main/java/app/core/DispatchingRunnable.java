package app.core;

import com.lanvedor.adscreation.lwi.ui.settings.fasttrack.EducativeLoaderFragment;

/**
 * A task posted for a screen; its kind says what it does: 2, the educative loader's timeout, logs
 * it and takes the loader off its container, whatever the request it covers is doing.
 */
public class DispatchingRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchingRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        EducativeLoaderFragment loader = (EducativeLoaderFragment) target;
        loader.viewModel.metrics.logEvent(null, 2, 64);
        if (loader.isAdded()) {
            loader.getParentFragmentManager().beginTransaction().remove(loader).commitAllowingStateLoss();
        }
    }
}
