/*
 * Returns the secondary value of the captured RotationInfo, or its primary value when swapped
 * tests true; ConditionalQrFieldLambda1 makes the opposite choice for the same flag.
 */
package app.core;

public final class ConditionalQrFieldLambda2 extends Lambda implements Function0 {
    public final RotationInfo this$0;

    public ConditionalQrFieldLambda2(RotationInfo rotationInfo) {
        super(0);
        this.this$0 = rotationInfo;
    }

    @Override
    public Object invoke() {
        boolean swapped = ValueHelpers.isTrue(this.this$0.swapped);
        RotationInfo rotationInfo = this.this$0;
        return swapped ? rotationInfo.primary : rotationInfo.secondary;
    }
}
