/*
 * Carries a business address across Android parcels, with an optional map pin. writeToParcel
 * writes the four text fields, then a 0 or 1 flag, then the pin's latitude, longitude and city id
 * only when the flag is 1. The creator reads them back in that same order.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A street-level business address.
 */
public class StreetAddress implements Parcelable {
    public static final Parcelable.Creator<StreetAddress> CREATOR = new Parcelable.Creator<StreetAddress>() {
        @Override
        public StreetAddress createFromParcel(Parcel source) {
            // Reads street, city, postal code and country in the order writeToParcel wrote them.
            StreetAddress address = new StreetAddress(source.readString(), source.readString(), source.readString(), source.readString());
            // A 0 flag returns the four-field address with no pin; otherwise the pin is rebuilt
            // with the address's own city as its last argument.
            return source.readInt() == 0 ? address : new StreetAddress(address.street, address.city, address.postalCode, address.country, new GeoPoint(source.readDouble(), source.readDouble(), source.readString(), address.city));
        }

        @Override
        public StreetAddress[] newArray(int size) {
            return new StreetAddress[size];
        }
    };

    public final String street;
    public final String city;
    public final String postalCode;
    public final String country;
    /** The map pin of the address, with its city; null while the address has none. */
    public final GeoPoint location;

    public StreetAddress(String street, String city, String postalCode, String country) {
        this.street = street;
        this.city = city;
        this.postalCode = postalCode;
        this.country = country;
        this.location = null;
    }

    public StreetAddress(String street, String city, String postalCode, String country, GeoPoint location) {
        this.street = street;
        this.city = city;
        this.postalCode = postalCode;
        this.country = country;
        this.location = location;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(street);
        dest.writeString(city);
        dest.writeString(postalCode);
        dest.writeString(country);
        // The flag must come before the pin's fields, because the reader checks it before it reads
        // any of them.
        dest.writeInt(location == null ? 0 : 1);
        if (location != null) {
            dest.writeDouble(location.latitude);
            dest.writeDouble(location.longitude);
            dest.writeString(location.cityId);
        }
    }
}
