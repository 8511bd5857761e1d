/*
 * Builds a PagePermissionValidationResolutionFragment carrying two boolean arguments: whether it
 * serves the stepped flow and whether it runs embedded.
 */
package app.core;

import android.os.Bundle;

import com.lanvedor.adscreation.lwi.ui.settings.fasttrack.PagePermissionValidationResolutionFragment;

public final class PagePermissionValidationFragmentFactory {
    /**
     * The first parameter maps to the stepped-flow key and the second to is_embedded_mode;
     * swapping the arguments still compiles but inverts both flags.
     */
    public static final PagePermissionValidationResolutionFragment createPagePermissionValidation(boolean z, boolean z2) {
        PagePermissionValidationResolutionFragment pagePermissionValidationResolutionFragment = new PagePermissionValidationResolutionFragment();
        Bundle bundleNewBundle = CollectionUtils.newBundle();
        bundleNewBundle.putBoolean("page_permission_validation_resolution_for_stepped_flow", z);
        bundleNewBundle.putBoolean("is_embedded_mode", z2);
        pagePermissionValidationResolutionFragment.setArguments(bundleNewBundle);
        return pagePermissionValidationResolutionFragment;
    }
}
