/*
 * Marks a video clipping state as clipped and stores the captured media extras as its clipping
 * position.
 */
package app.core;

public final class VideoClippingPositionApplier extends LambdaBase implements OneArgFunction {
    public final MediaExtras videoClippingPosition;

    public VideoClippingPositionApplier(MediaExtras mediaExtras) {
        super(1);
        this.videoClippingPosition = mediaExtras;
    }

    @Override
    public Object invoke(Object obj) {
        VideoClippingState stateToModify = (VideoClippingState) obj;
        // A null state fails the parameter check before anything is changed.
        Checks2.checkParameterNotNullAt(stateToModify, 0);

        ((VideoClippingStateImpl) stateToModify).isClipped = true;

        // Assign the captured clipping position
        stateToModify.clippingPosition = this.videoClippingPosition;

        return UnitResult.INSTANCE;
    }
}
