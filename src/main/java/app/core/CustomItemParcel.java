/*
 * Carries an order's custom item through a Parcel: writeToParcel writes the name, the price and
 * the quantity in that order, and CREATOR reads them back in the same order.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/** A custom item of an order: its name, its price (null for none) and its quantity. */
public class CustomItemParcel implements Parcelable {
    public static final Parcelable.Creator<CustomItemParcel> CREATOR = new Parcelable.Creator<CustomItemParcel>() {
        @Override
        public CustomItemParcel createFromParcel(Parcel source) {
            String name = source.readString();
            String price = source.readString();
            // The quantity is read only after both strings, matching the write order; reading in
            // any other order would shift the fields.
            return new CustomItemParcel(name, price == null ? null : new BigDecimal(price), source.readInt());
        }

        @Override
        public CustomItemParcel[] newArray(int size) {
            return new CustomItemParcel[size];
        }
    };

    public final String name;
    public final BigDecimal price;
    public final int quantity;

    public CustomItemParcel(String name, BigDecimal price, int quantity) {
        this.name = name;
        this.price = price;
        this.quantity = quantity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        // A null price is written as a null string so it reads back as null; toPlainString avoids
        // exponent form, so 1E+3 is written as 1000.
        dest.writeString(price == null ? null : price.toPlainString());
        dest.writeInt(quantity);
    }
}
