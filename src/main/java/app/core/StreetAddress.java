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
            return new StreetAddress(source.readString(), source.readString(), source.readString(), source.readString());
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

    public StreetAddress(String street, String city, String postalCode, String country) {
        this.street = street;
        this.city = city;
        this.postalCode = postalCode;
        this.country = country;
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
    }
}
