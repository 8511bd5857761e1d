/*
 * Carries a business's entity name and type across Android parcels: writeToParcel writes the name
 * and then the type, and CREATOR reads them back in that order.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The compliance data of a business: its legal entity name and entity type.
 */
public class BusinessComplianceDetail implements Parcelable {
    public static final Parcelable.Creator<BusinessComplianceDetail> CREATOR = new Parcelable.Creator<BusinessComplianceDetail>() {
        @Override
        public BusinessComplianceDetail createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the first string read becomes the name
            // and the second the type; reordering the writes in writeToParcel would swap the
            // fields.
            return new BusinessComplianceDetail(source.readString(), source.readString());
        }

        @Override
        public BusinessComplianceDetail[] newArray(int size) {
            return new BusinessComplianceDetail[size];
        }
    };

    public final String entityName;
    public final String entityType;

    public BusinessComplianceDetail(String entityName, String entityType) {
        this.entityName = entityName;
        this.entityType = entityType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(entityName);
        dest.writeString(entityType);
    }
}
