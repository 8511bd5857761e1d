/*
 * Returns the captured RotationInfo's value field unchanged on each invoke.
 */
package app.core;

public final class QrFieldLambda extends Lambda implements Function0 {
    public final RotationInfo this$0;

    public QrFieldLambda(RotationInfo rotationInfo) {
        super(0);
        this.this$0 = rotationInfo;
    }

    @Override
    public Object invoke() {
        return this.this$0.value;
    }
}
