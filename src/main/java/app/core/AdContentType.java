package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A piece of content an ad can show (a picture, a product, a status), with its title and the uri of
 * its media: one of the ad's items ({@link AdSpec}).
 */
public class AdContentType extends AdSpec implements Parcelable {
    public final String title;
    public final String uri;
    /** The media as the ad media loaders describe it. */
    public Content content;

    public AdContentType(String title, String uri) {
        super(0, uri);
        this.title = title;
        this.uri = uri;
    }

    public String getTitle() {
        return title;
    }

    /** The media; for content made from a title and uri, just that uri. */
    public Content getContent() {
        if (content == null) {
            content = new Content() {
                @Override
                public String getUri() {
                    return uri;
                }
            };
        }
        return content;
    }

    /** What the content is: 2 a picture, 3 a video, 1 anything without media of its own. */
    public int getKind() {
        return getContent() instanceof ImageDraft ? 2 : content instanceof DateContent ? 3 : 1;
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

    public static final Companion Companion = new Companion();

    /** The frames an ad's media are cropped to. */
    public static final class Companion {
        /**
         * The frame to crop the media to: one square frame for media shown together, else the
         * media's own ratio kept between 4:5 and 1.91:1.
         */
        public MediaFrame cropRatio(Dimensions dimensions, boolean together) {
            if (together) {
                return new MediaFrame(1, 1);
            }
            float ratio = (float) dimensions.width / dimensions.height;
            if (ratio < MediaFrame.FOUR_BY_FIVE.ratio) {
                return MediaFrame.FOUR_BY_FIVE;
            }
            return ratio > 1.91f ? new MediaFrame(191, 100) : new MediaFrame(dimensions.width, dimensions.height);
        }
    }
}
