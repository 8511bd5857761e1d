/*
 * Reduces displayRotation modulo 180 and boxes the result. For example, 0 and 180 give 0, while 90
 * and 270 give 90.
 */
package app.core;

public final class HalfTurnModuloLambda extends Lambda implements Function0 {
    public final RotationInfo this$0;

    public HalfTurnModuloLambda(RotationInfo rotationInfo) {
        super(0);
        this.this$0 = rotationInfo;
    }

    @Override
    public Object invoke() {
        return BoxingHelpers.fromInt(IntHelpers.toInt(this.this$0.displayRotation) % 180);
    }
}
