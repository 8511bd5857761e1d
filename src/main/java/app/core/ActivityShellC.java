/*
 * Constructor registers each new instance via ActivityInitUtils.registerActivity with fixed value
 * 15.
 */
package app.core;

public abstract class ActivityShellC extends ActivityBase2 {
    public ActivityShellC() {
        ActivityInitUtils.registerActivity(this,15);
    }
}
