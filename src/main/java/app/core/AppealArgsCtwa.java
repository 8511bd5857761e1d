/*
 * Carries an ad account's id for an account appeal. The parent class writes the id as one string,
 * and CREATOR reads that same string back.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** The appeal of a disabled ad account, by its id. */
public class AppealArgsCtwa extends AppealArgs {
    public static final Parcelable.Creator<AppealArgsCtwa> CREATOR = new Parcelable.Creator<AppealArgsCtwa>() {
        @Override
        public AppealArgsCtwa createFromParcel(Parcel parcel) {
            // Reads the one string the parent wrote, so the two must stay in step.
            return new AppealArgsCtwa(parcel.readString());
        }

        @Override
        public AppealArgsCtwa[] newArray(int size) {
            return new AppealArgsCtwa[size];
        }
    };

    public AppealArgsCtwa(String adAccountId) {
        super(adAccountId);
    }
}
