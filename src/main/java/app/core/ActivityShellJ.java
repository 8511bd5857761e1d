/*
 * Constructor registers each new instance via ActivityInitUtils.registerActivity with fixed value
 * 149.
 */
package app.core;

public abstract class ActivityShellJ extends ActivityBase2 {
    public ActivityShellJ() {
        ActivityInitUtils.registerActivity(this,149);
    }
}
