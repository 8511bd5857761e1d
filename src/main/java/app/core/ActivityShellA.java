/*
 * Constructor registers each new instance via ActivityInitUtils.registerActivity with fixed value
 * 0.
 */
package app.core;

public abstract class ActivityShellA extends ActivityBase2 {
    public ActivityShellA() {
        ActivityInitUtils.registerActivity(this,0);
    }
}
