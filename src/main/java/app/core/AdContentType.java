package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** A piece of content an ad can show (a picture, a product, a status), with its title and the uri of its media. */
public class AdContentType implements Parcelable {
    public final String title;
    public final String uri;
    /** The media as the ad media loaders describe it; null for content made from a title and uri. */
    public Content content;

    public AdContentType(String title, String uri) {
        this.title = title;
        this.uri = uri;
    }

    public String getTitle() {
        return title;
    }

    public Content getContent() {
        return content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(title);
        parcel.writeString(uri);
    }

    public static final Creator<AdContentType> CREATOR = new Creator<AdContentType>() {
        @Override
        public AdContentType createFromParcel(Parcel parcel) {
            return new AdContentType(parcel.readString(), parcel.readString());
        }

        @Override
        public AdContentType[] newArray(int size) {
            return new AdContentType[size];
        }
    };
}
