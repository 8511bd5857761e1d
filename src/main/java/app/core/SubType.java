package app.core;

/** A source of the ad that is a sub-type of the ad's component: its failures have their own codes. */
public class SubType extends AdSource {
}
