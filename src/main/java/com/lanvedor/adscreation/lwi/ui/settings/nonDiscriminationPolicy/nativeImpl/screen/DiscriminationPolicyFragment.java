package com.lanvedor.adscreation.lwi.ui.settings.nonDiscriminationPolicy.nativeImpl.screen;

import app.core.AssistedViewModelFactory;

import com.lanvedor.base.WaFragment;

/**
 * The native non-discrimination policy screen of one policy type; its view model is made by
 * DiscriminationPolicyFactoryCreator from the assisted factory.
 */
public class DiscriminationPolicyFragment extends WaFragment {
    public AssistedViewModelFactory assistedViewModelFactory;
    public int policyType;
}
