/*
 * Carries a rejected ad's ad-group id for an ad appeal. CREATOR rebuilds it from the single string
 * that the parent class writes.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** The appeal of a rejected ad, by its ad group's id. */
public class AppealArgsSmb extends AppealArgs {
    public static final Parcelable.Creator<AppealArgsSmb> CREATOR = new Parcelable.Creator<AppealArgsSmb>() {
        @Override
        public AppealArgsSmb createFromParcel(Parcel parcel) {
            return new AppealArgsSmb(parcel.readString());
        }

        @Override
        public AppealArgsSmb[] newArray(int size) {
            return new AppealArgsSmb[size];
        }
    };

    /**
     * The ad-group id is stored in the parent's adAccountId field.
     */
    public AppealArgsSmb(String adGroupId) {
        super(adGroupId);
    }
}
