package com.lanvedor.adscreation.lwi.ui.settings.nonDiscriminationPolicy.webImpl;

import android.net.Uri;
import android.os.Bundle;

import com.lanvedor.base.WaDialogFragment;

/**
 * The web version of the non-discrimination policy certification, opened on the policy's uri.
 */
public class DiscriminationPolicyCertificationWebFragment extends WaDialogFragment {
    /** The fragment for the policy page at the uri, embedded or not. */
    public static DiscriminationPolicyCertificationWebFragment newInstance(Uri uri, boolean embedded) {
        DiscriminationPolicyCertificationWebFragment fragment = new DiscriminationPolicyCertificationWebFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("uri", uri);
        arguments.putBoolean("is_embedded_mode", embedded);
        fragment.setArguments(arguments);
        return fragment;
    }
}
