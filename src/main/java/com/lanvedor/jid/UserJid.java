/*
 * Gives user jids their own CREATOR, so one read from a parcel comes back as a UserJid;
 * PhoneUserJid replaces it with its own.
 */
package com.lanvedor.jid;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.Jid2;

/** The jid of a user of the messaging server. */
public class UserJid extends Jid2 {
    public static final Parcelable.Creator<UserJid> CREATOR = new Parcelable.Creator<UserJid>() {
        @Override
        public UserJid createFromParcel(Parcel source) {
            // Takes the first string read as the user part and the second as the server.
            return new UserJid(source.readString(), source.readString());
        }

        @Override
        public UserJid[] newArray(int size) {
            return new UserJid[size];
        }
    };

    public UserJid(String user, String server) {
        super(user, server);
    }
}
