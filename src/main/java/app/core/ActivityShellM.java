/*
 * Constructor registers each new instance via ActivityInitUtils.registerActivity with fixed value
 * 258.
 */
package app.core;

public abstract class ActivityShellM extends ActivityBase2 {
    public ActivityShellM() {
        ActivityInitUtils.registerActivity(this,258);
    }
}
