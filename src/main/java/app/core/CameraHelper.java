package app.core;

/** The camera screen's helper (its settings as the device gives them). */
public class CameraHelper {
}
