package com.lanvedor.location;

/** A place found near the user, with its distance in meters. */
public class PlaceInfo {
    public final double distance;

    public PlaceInfo(double distance) {
        this.distance = distance;
    }
}
