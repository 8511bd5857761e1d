/*
 * Constructor registers each new instance via ActivityInitUtils.registerActivity with fixed value
 * 241.
 */
package app.core;

public abstract class ActivityShellL extends ActivityBase2 {
    public ActivityShellL() {
        ActivityInitUtils.registerActivity(this,241);
    }
}
