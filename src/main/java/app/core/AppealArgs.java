package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What an appeal is for, handed to the appeal screen under "appeal_request_arguments": an ad
 * ({@link AppealArgsSmb}, the ad group's id) or an ad account ({@link AppealArgsCtwa}).
 */
public abstract class AppealArgs implements Parcelable {
    /** The ad group's id for an ad's appeal, the ad account's id for an account's. */
    public final String adAccountId;

    protected AppealArgs(String adAccountId) {
        this.adAccountId = adAccountId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(adAccountId);
    }
}
