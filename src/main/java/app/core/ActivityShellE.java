/*
 * Constructor registers each new instance via ActivityInitUtils.registerActivity with fixed value
 * 41.
 */
package app.core;

public abstract class ActivityShellE extends ActivityBase2 {
    public ActivityShellE() {
        ActivityInitUtils.registerActivity(this,41);
    }
}
