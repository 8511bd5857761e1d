package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An appeal's review as its status screen shows it (under "review_status_request_arguments"): the
 * ad account, the status ("Rejected", "Approved" or in review), its date, the reason, the ad's
 * title and body, and the screen it was opened from.
 */
public class AppealReviewArgs implements Parcelable {
    public static final Parcelable.Creator<AppealReviewArgs> CREATOR = new Parcelable.Creator<AppealReviewArgs>() {
        @Override
        public AppealReviewArgs createFromParcel(Parcel parcel) {
            return new AppealReviewArgs(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt());
        }

        @Override
        public AppealReviewArgs[] newArray(int size) {
            return new AppealReviewArgs[size];
        }
    };

    public final String adAccountId;
    public final String status;
    public final String date;
    public final String reason;
    public final String title;
    public final String body;
    public final int entryPoint;

    public AppealReviewArgs(String adAccountId, String status, String date, String reason, String title, String body, int entryPoint) {
        this.adAccountId = adAccountId;
        this.status = status;
        this.date = date;
        this.reason = reason;
        this.title = title;
        this.body = body;
        this.entryPoint = entryPoint;
    }

    /** The review status screen's status for the ads server's appeal status: "Approved", "Rejected", else "In review". */
    public static String statusOf(String appealStatus) {
        if ("APPROVED".equals(appealStatus)) {
            return "Approved";
        }
        return "REJECTED".equals(appealStatus) ? "Rejected" : "In review";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(adAccountId);
        parcel.writeString(status);
        parcel.writeString(date);
        parcel.writeString(reason);
        parcel.writeString(title);
        parcel.writeString(body);
        parcel.writeInt(entryPoint);
    }
}
