/*
 * Constructor registers each new instance via ActivityInitUtils.registerActivity with fixed value
 * 70.
 */
package app.core;

public abstract class ActivityShellG extends ActivityBase2 {
    public ActivityShellG() {
        ActivityInitUtils.registerActivity(this,70);
    }
}
