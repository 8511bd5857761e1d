/*
 * Gives group jids their own CREATOR, so one read from a parcel comes back as a GroupJid.
 */
package com.lanvedor.jid;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.Jid2;

/** The jid of a group chat. */
public class GroupJid extends Jid2 {
    public static final Parcelable.Creator<GroupJid> CREATOR = new Parcelable.Creator<GroupJid>() {
        @Override
        public GroupJid createFromParcel(Parcel source) {
            // Reads two strings, the user part first and then the server, and passes them to the
            // constructor in that order.
            return new GroupJid(source.readString(), source.readString());
        }

        @Override
        public GroupJid[] newArray(int size) {
            return new GroupJid[size];
        }
    };

    public GroupJid(String user, String server) {
        super(user, server);
    }
}
