package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The places an audience targets (each a {@link LocationEntryV2}), as the audience screens hand
 * them on in a bundle or an Intent.
 */
public class GeoLocationList implements Parcelable {
    public final ArrayList items;

    public GeoLocationList(List items) {
        this.items = new ArrayList(items);
    }

    public static final Creator<GeoLocationList> CREATOR = new Creator<GeoLocationList>() {
        @Override
        public GeoLocationList createFromParcel(Parcel in) {
            return new GeoLocationList((ArrayList) in.readSerializable());
        }

        @Override
        public GeoLocationList[] newArray(int size) {
            return new GeoLocationList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeSerializable(items);
    }
}
