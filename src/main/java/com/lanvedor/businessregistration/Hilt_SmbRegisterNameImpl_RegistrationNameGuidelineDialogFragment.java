package com.lanvedor.businessregistration;

import android.content.Context;

import app.core.AppComponent;
import app.core.CoreComponent;
import app.core.ActivityComponentProvider;

import com.lanvedor.base.WaDialogFragment;

/**
 * The injection base of the registration name guideline dialog: on attach it fills the dialog's
 * locale and profile cache from the host activity's component, once.
 */
public abstract class Hilt_SmbRegisterNameImpl_RegistrationNameGuidelineDialogFragment extends WaDialogFragment {
    public boolean injected;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public void inject() {
        if (injected) {
            return;
        }
        injected = true;
        SmbRegisterNameImpl$RegistrationNameGuidelineDialogFragment dialog = (SmbRegisterNameImpl$RegistrationNameGuidelineDialogFragment) this;
        CoreComponent core = ActivityComponentProvider.getComponent(requireActivity()).coreComponent;
        dialog.linkifier = CoreComponent.provideLocale(core);
        dialog.analyticsHelper = CoreComponent.provideProfileCache(core);
    }
}
