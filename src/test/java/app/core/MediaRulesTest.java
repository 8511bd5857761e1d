package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the media pickers and the editor rest on: frame ratio, rotation and clipping. */
@RunWith(RobolectricTestRunner.class)
public class MediaRulesTest {
    @Test
    public void aspectRatioFollowsTheVideoShapeOnlyWithItsFlag() {
        Context context = RuntimeEnvironment.getApplication();
        AbProps abProps = new AbProps(context);
        AspectRatioCalculator calculator = new AspectRatioCalculator(new PickerSession(abProps));
        assertEquals("1:1", calculator.calculateAspectRatio(new Dimensions(1920, 1080)).label);
        abProps.values.edit().putBoolean("4389", true).commit();
        assertEquals("16:9", calculator.calculateAspectRatio(new Dimensions(1920, 1080)).label);
        assertEquals("4:5", calculator.calculateAspectRatio(new Dimensions(1080, 1920)).label);
        assertEquals("1:1", calculator.calculateAspectRatio(new Dimensions(0, 1920)).label);
    }

    @Test
    public void rotationIsUndoneAndFoldedToHalfTurns() {
        RotationInfo rotation = new RotationInfo();
        rotation.rotation = 90;
        rotation.displayRotation = 270;
        assertEquals(270, new InverseRotationLambda(rotation).invoke());
        assertEquals(90, new HalfTurnModuloLambda(rotation).invoke());
        rotation.rotation = 0;
        assertEquals(0, new InverseRotationLambda(rotation).invoke());
    }

    @Test
    public void clippingPositionMarksTheVideoClipped() {
        VideoClippingStateImpl state = new VideoClippingStateImpl();
        MediaExtras position = new MediaExtras(1000, 4000);
        new VideoClippingPositionApplier(position).invoke(state);
        assertTrue(state.isClipped);
        assertSame(position, state.clippingPosition);
    }
}
