package app.core;

/**
 * A picture's rotation as the camera and the QR scanner read it: the display and content rotation,
 * the scanned value and the two choices that swap with the rotation.
 */
public class RotationInfo {
    public Object displayRotation;
    public int rotation;
    public Object value;
    public Object swapped;
    public Object primary;
    public Object secondary;
}
