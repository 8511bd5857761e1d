/*
 * Carries a business address's map state across Android parcels. writeToParcel writes a presence
 * flag (0 when there is no pin). When a pin is present, it then writes the pin's latitude,
 * longitude, city id and city. Last comes the preview flag as 0 or 1. createFromParcel reads the
 * values back in exactly that order.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The map of a business's address: its pin (null while none is set) and whether the profile
 * shows the map preview.
 */
public class BusinessMapState implements Parcelable {
    public static final Parcelable.Creator<BusinessMapState> CREATOR = new Parcelable.Creator<BusinessMapState>() {
        @Override
        public BusinessMapState createFromParcel(Parcel source) {
            // Java evaluates constructor arguments left to right, so the reads follow the write
            // order. When the flag is 0, skipping all four reads keeps the following preview int
            // aligned.
            GeoPoint pin = source.readInt() == 0 ? null : new GeoPoint(source.readDouble(), source.readDouble(), source.readString(), source.readString());
            return new BusinessMapState(pin, source.readInt() != 0);
        }

        @Override
        public BusinessMapState[] newArray(int size) {
            return new BusinessMapState[size];
        }
    };

    public final GeoPoint pin;
    public final boolean mapPreview;

    public BusinessMapState(GeoPoint pin, boolean mapPreview) {
        this.pin = pin;
        this.mapPreview = mapPreview;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pin == null ? 0 : 1);
        if (pin != null) {
            dest.writeDouble(pin.latitude);
            dest.writeDouble(pin.longitude);
            dest.writeString(pin.cityId);
            dest.writeString(pin.city);
        }
        dest.writeInt(mapPreview ? 1 : 0);
    }
}
