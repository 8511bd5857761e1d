package app.core;

import com.lanvedor.businessprofileaddress.location.BusinessLocationPicker;

/**
 * The location picker's map: it shows the device's location and keeps the camera on the pin.
 */
public class MapHelper {
    public final BusinessLocationPicker picker;

    public MapHelper(BusinessLocationPicker picker) {
        this.picker = picker;
    }

    public void showMyLocation() {
        picker.showingMyLocation = true;
    }

    public void updateCamera() {
        picker.showPin();
    }
}
