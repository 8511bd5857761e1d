/*
 * Supplies the picker request arguments stored in the bottom sheet's argument bundle under the key
 * multi_source_picker_request_args. The sheet is read through its ActivityStoreOwner type to get
 * that bundle.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcelable;

import com.lanvedor.adscreation.lwi.ui.mediaselector.MultiSourceMediaPickerBottomSheet;

public final class MultiSourcePickerArgsProvider extends LambdaBase implements Callback3 {
    public final MultiSourceMediaPickerBottomSheet sheet;

    public MultiSourcePickerArgsProvider(MultiSourceMediaPickerBottomSheet multiSourceMediaPickerBottomSheet) {
        super(0);
        this.sheet = multiSourceMediaPickerBottomSheet;
    }

    @Override
    public final Object invoke() {
        Parcelable parcelable;
        Bundle bundle = ((ActivityStoreOwner) this.sheet).getArguments();
        // A missing bundle and a missing entry are handled alike: both reach the throw below with
        // the message "picker args not supplied", so a null is never returned.
        if (bundle != null && (parcelable = bundle.getParcelable("multi_source_picker_request_args")) != null) {
            return parcelable;
        }
        throw ArrayListFactory.illegalState("picker args not supplied");
    }
}
