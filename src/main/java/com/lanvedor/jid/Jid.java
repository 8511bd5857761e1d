package com.lanvedor.jid;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The identifier of a user, device or group on the messaging server: a user part and a server,
 * written as "user@server". Two jids are equal when their raw strings are equal. Jids travel in
 * intents and bundles as Parcelables.
 */
public class Jid implements Parcelable {
    public static final Parcelable.Creator<Jid> CREATOR = new Parcelable.Creator<Jid>() {
        @Override
        public Jid createFromParcel(Parcel source) {
            return new Jid(source.readString(), source.readString());
        }

        @Override
        public Jid[] newArray(int size) {
            return new Jid[size];
        }
    };

    public final String user;
    public final String server;

    public Jid(String user, String server) {
        this.user = user;
        this.server = server;
    }

    /** The "user@server" text of this jid, or the server alone when there is no user part. */
    public String getRawString() {
        return user == null ? server : user + "@" + server;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the user part, then the server; each subclass's CREATOR reads them back in that order. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(user);
        dest.writeString(server);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Jid && getRawString().equals(((Jid) other).getRawString());
    }

    @Override
    public int hashCode() {
        return getRawString().hashCode();
    }

    @Override
    public String toString() {
        return getRawString();
    }
}
