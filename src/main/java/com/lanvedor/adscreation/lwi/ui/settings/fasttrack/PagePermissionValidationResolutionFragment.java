package com.lanvedor.adscreation.lwi.ui.settings.fasttrack;

import com.lanvedor.base.WaFragment;

/**
 * Resolves a missing permission on the ad's Facebook page; made with
 * "page_permission_validation_resolution_for_stepped_flow" and "is_embedded_mode".
 */
public class PagePermissionValidationResolutionFragment extends WaFragment {
}
