/*
 * Returns the primary value of the captured RotationInfo, or its secondary value when swapped
 * tests true; ConditionalQrFieldLambda2 makes the opposite choice for the same flag.
 */
package app.core;

public final class ConditionalQrFieldLambda1 extends Lambda implements Function0 {
    public final RotationInfo this$0;

    public ConditionalQrFieldLambda1(RotationInfo rotationInfo) {
        super(0);
        this.this$0 = rotationInfo;
    }

    @Override
    public Object invoke() {
        boolean swapped = ValueHelpers.isTrue(this.this$0.swapped);
        RotationInfo rotationInfo = this.this$0;
        return swapped ? rotationInfo.secondary : rotationInfo.primary;
    }
}
