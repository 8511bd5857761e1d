/*
 * Chooses which non-discrimination policy screen to return. With AB flag 5128 on, it builds a
 * native host dialog whose arguments carry the embedded-mode flag. Otherwise it builds a web
 * certification fragment from the given URI and the same flag.
 */
package app.core;

import android.net.Uri;

import com.lanvedor.adscreation.lwi.ui.settings.nonDiscriminationPolicy.nativeImpl.DiscriminationPolicyHostDialog;
import com.lanvedor.adscreation.lwi.ui.settings.nonDiscriminationPolicy.webImpl.DiscriminationPolicyCertificationWebFragment;
import com.lanvedor.base.WaDialogFragment;

public final class DiscriminationPolicyDialogFactory {
    public final ExperimentConfig config;

    public DiscriminationPolicyDialogFactory(ExperimentConfig experimentConfig) {
        Assertions.checkNotNullParameter(experimentConfig, 1);
        this.config = experimentConfig;
    }

    public final WaDialogFragment createDialog(Uri uri, boolean z) {
        if (this.config.abProps.isEnabled(5128)) {
            DiscriminationPolicyHostDialog dialog = new DiscriminationPolicyHostDialog();
            BundleEntry[] entries = new BundleEntry[1];
            BundleEntry.putBoolean("is_embedded_mode", z, entries);
            dialog.setArguments(Bundles.bundleOf(entries));
            return dialog;
        }
        // The native path ignores the URI, so a null URI is an error only on this web path.
        if (uri == null) {
            throw ActionBarHelper.newNullException();
        }
        DiscriminationPolicyCertificationWebFragment fragment = DiscriminationPolicyCertificationWebFragment.newInstance(uri, z);
        Assertions.checkNotNull(fragment);
        return fragment;
    }
}
