package com.lanvedor.businessprofileedit;

import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The services the business offers, as its profile lists them.
 */
public class ServiceOfferings {
    public final ArrayList<Parcelable> offerings = new ArrayList<>();
}
