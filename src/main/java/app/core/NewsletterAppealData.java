/*
 * Carries a suspended channel's appeal details between screens as a Parcelable: writeToParcel
 * writes the three strings in field order, and CREATOR reads them back in that order, so the two
 * must change together.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** A channel's suspension as its appeal screens show it: the channel, the countries and the appeal's state. */
public class NewsletterAppealData implements Parcelable {
    public static final Parcelable.Creator<NewsletterAppealData> CREATOR = new Parcelable.Creator<NewsletterAppealData>() {
        @Override
        public NewsletterAppealData createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the reads fill channel, countries and
            // appeal in the order they were written.
            return new NewsletterAppealData(source.readString(), source.readString(), source.readString());
        }

        @Override
        public NewsletterAppealData[] newArray(int size) {
            return new NewsletterAppealData[size];
        }
    };

    public final String channel;
    public final String countries;
    public final String appeal;

    public NewsletterAppealData(String channel, String countries, String appeal) {
        this.channel = channel;
        this.countries = countries;
        this.appeal = appeal;
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channel);
        dest.writeString(countries);
        dest.writeString(appeal);
    }
}
