package app.core;

/** Something the ad details screen shows or opens once. */
public class ViewEvent {
}
