package app.core;

/** A blank row of the ads settings, as high as its dimension resource. */
public interface HeightModel {
    int getHeightRes();
}
