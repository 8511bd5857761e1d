/*
 * Drives the fragment's loader button from a button state. A loading state disables the button and
 * shows its loader. A ready state applies the state's enabled flag, sets the ready text and hides
 * the loader. Any other state is ignored, and a button that is not yet bound raises an
 * uninitialized-property error.
 */
package app.core;

import android.view.View;

import com.lanvedor.WaButtonWithLoader;
import com.lanvedor.adscreation.lwi.ui.settings.fasttrack.FastTrackBeneficiaryInfoScreenFragment;
import com.lanvedor.w4y.R;

public final class FastTrackButtonStateHandler extends LambdaBase implements OneArgFunction {
    public final FastTrackBeneficiaryInfoScreenFragment fragment;

    public FastTrackButtonStateHandler(FastTrackBeneficiaryInfoScreenFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        ButtonState buttonState = (ButtonState) obj;

        FastTrackBeneficiaryInfoScreenFragment fragment = this.fragment;
        Checks2.checkNotNull(buttonState);

        // Loading disables the button before showing the loader, so it cannot be pressed while
        // loading.
        if (buttonState instanceof ButtonLoading) {
            // Handles the "Loading" state
            View buttonContainer = fragment.buttonInfo;
            if (buttonContainer != null) {
                buttonContainer.setEnabled(false);
                WaButtonWithLoader button = fragment.buttonInfo;
                if (button != null) {
                    button.showLoading();
                } else {
                    throw ActivityUtils.uninitializedError("buttonInfo");
                }
            } else {
                throw ActivityUtils.uninitializedError("buttonInfo");
            }
        } else if (buttonState instanceof ButtonReady) {
            // Handles the "Ready" (or enabled/disabled) state
            View buttonContainer = fragment.buttonInfo;
            if (buttonContainer != null) {
                // Sets the enabled state based on the ButtonState property
                buttonContainer.setEnabled(buttonState.enabled);

                // Unlike loading, the ready state may leave the button disabled when its flag is
                // false.
                WaButtonWithLoader button = fragment.buttonInfo;
                if (button != null) {
                    // Sets the text corresponding to the ready state
                    button.setButtonText(R.string.APKTOOL_DUMMYVAL_0x7f121702);
                    // The ready text is set before the loader is hidden. Each fresh read of
                    // buttonInfo is null-checked on its own and throws if the button is unbound.
                    WaButtonWithLoader innerButton = fragment.buttonInfo;
                    if (innerButton != null) {
                        innerButton.hideLoading();
                    } else {
                        throw ActivityUtils.uninitializedError("buttonInfo");
                    }
                } else {
                    throw ActivityUtils.uninitializedError("buttonInfo");
                }
            } else {
                throw ActivityUtils.uninitializedError("buttonInfo");
            }
        }

        return UnitResult.INSTANCE;
    }
}
