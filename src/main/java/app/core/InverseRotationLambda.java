/*
 * Returns the rotation that undoes the captured one as (360 - rotation) % 360. For example, 90
 * gives 270, and 0 gives 0 rather than 360.
 */
package app.core;

public final class InverseRotationLambda extends Lambda implements Function0 {
    public final RotationInfo this$0;

    public InverseRotationLambda(RotationInfo rotationInfo) {
        super(0);
        this.this$0 = rotationInfo;
    }

    @Override
    public Object invoke() {
        return Integer.valueOf((360 - this.this$0.rotation) % 360);
    }
}
