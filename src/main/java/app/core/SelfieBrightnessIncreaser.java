/*
 * Detaches the selfie preview callback and, if the provider's brightness setting is enabled,
 * launches the brightness-increase block for the provider's activity; a null provider throws with
 * the name selfieViewProvider.
 */
package app.core;

import android.app.Activity;

import com.facebook.avatar.autogen.view.AESelfieViewProvider$increaseBrightness$1;

public final class SelfieBrightnessIncreaser extends LambdaBase implements Function0 {
    public final SelfieViewHost host;

    public SelfieBrightnessIncreaser(SelfieViewHost host) {
        super(0);
        this.host = host;
    }

    @Override
    public Object invoke() {
        SelfieViewProvider provider = this.host.selfieViewProvider;
        if (provider != null) {
            SelfiePreviewCallback selfiePreviewCallback = provider.previewCallback;
            // A missing callback only skips the detach; the brightness step below still runs.
            if (selfiePreviewCallback != null) {
                selfiePreviewCallback.detach();
            }
            // The activity is resolved before the enabled check, so this call happens even when
            // brightness is off and the value goes unused.
            Activity activityFor = provider.getActivityFor(provider.hostView);
            if (provider.brightness.enabled) {
                // The block runs in a scope built from MainDispatcherHolder.INSTANCE rather than
                // one owned by the host, and invoke returns without waiting for it.
                DraftWriter.launch(new AESelfieViewProvider$increaseBrightness$1(activityFor, null), DispatcherProvider.scopeFor(MainDispatcherHolder.INSTANCE));
            }
            return Unit.INSTANCE;
        }
        throw NullCheckHelper.nullArgumentError("selfieViewProvider");
    }
}
