/*
 * Constructor registers each new instance via ActivityInitUtils.registerActivity with fixed value
 * 8.
 */
package app.core;

public abstract class ActivityShellB extends ActivityBase2 {
    public ActivityShellB() {
        ActivityInitUtils.registerActivity(this,8);
    }
}
