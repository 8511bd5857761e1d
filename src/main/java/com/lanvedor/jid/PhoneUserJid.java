package com.lanvedor.jid;

import android.os.Parcel;
import android.os.Parcelable;

/** The jid of a user known by phone number, on the server for phone-number users. */
public class PhoneUserJid extends UserJid {
    /** The server of users known by phone number. */
    public static final String SERVER = "users.server";

    /** Reads the user part and skips the server, which is always SERVER. */
    public static final Parcelable.Creator<PhoneUserJid> CREATOR = new Parcelable.Creator<PhoneUserJid>() {
        @Override
        public PhoneUserJid createFromParcel(Parcel source) {
            PhoneUserJid jid = new PhoneUserJid(source.readString());
            source.readString();
            return jid;
        }

        @Override
        public PhoneUserJid[] newArray(int size) {
            return new PhoneUserJid[size];
        }
    };

    public PhoneUserJid(String phoneNumber) {
        super(phoneNumber, SERVER);
    }
}
