package app.core;

/** A result the ad details screen reacts to: an action's error or a link to manage the ad. */
public class AdDetailsResult {
}
