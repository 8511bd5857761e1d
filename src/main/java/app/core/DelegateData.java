package app.core;

/** Whether a view may scale, and whether it is moving or zooming now. */
public class DelegateData {
    public boolean scaleEnabled;
    public boolean isMoving;
    public boolean isZooming;
}
