/*
 * Checks four small media rules by building the objects directly and reading their fields, without
 * starting any screen. AspectRatioCalculator picks a frame label from a width and height, and a
 * flag in AbProps changes which label it picks. Two rotation lambdas derive angles from one
 * RotationInfo. VideoClippingPositionApplier marks a clipping state as clipped. The status-to-ad
 * transformer turns a valid status picture into a cropped ad item and refuses a status whose file
 * is missing.
 */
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
        // The calculator reaches AbProps through the PickerSession, so the flag written below
        // changes results on this same calculator without rebuilding it.
        AbProps abProps = new AbProps(context);
        AspectRatioCalculator calculator = new AspectRatioCalculator(new PickerSession(abProps));
        // With the flag off, even a 1920 by 1080 landscape frame gets the square 1:1 label.
        assertEquals("1:1", calculator.calculateAspectRatio(new Dimensions(1920, 1080)).label);
        // commit() writes synchronously, so the very next call already sees the flag.
        abProps.values.edit().putBoolean("4389", true).commit();
        assertEquals("16:9", calculator.calculateAspectRatio(new Dimensions(1920, 1080)).label);
        // A portrait 1080 by 1920 frame is labelled 4:5, not 9:16.
        assertEquals("4:5", calculator.calculateAspectRatio(new Dimensions(1080, 1920)).label);
        // A zero width falls back to the square label instead of giving a shape.
        assertEquals("1:1", calculator.calculateAspectRatio(new Dimensions(0, 1920)).label);
    }

    @Test
    public void rotationIsUndoneAndFoldedToHalfTurns() {
        RotationInfo rotation = new RotationInfo();
        rotation.rotation = 90;
        rotation.displayRotation = 270;
        // With rotation 90 and display rotation 270, undoing the rotation gives 270.
        assertEquals(270, new InverseRotationLambda(rotation).invoke());
        // The half-turn fold of the same state gives 90.
        assertEquals(90, new HalfTurnModuloLambda(rotation).invoke());
        rotation.rotation = 0;
        // A zero rotation stays 0 when undone, not 360.
        assertEquals(0, new InverseRotationLambda(rotation).invoke());
    }

    @Test
    public void clippingPositionMarksTheVideoClipped() {
        VideoClippingStateImpl state = new VideoClippingStateImpl();
        MediaExtras position = new MediaExtras(1000, 4000);
        // The applier keeps the position it was built with and writes it into the state it is
        // invoked on.
        new VideoClippingPositionApplier(position).invoke(state);
        assertTrue(state.isClipped);
        // assertSame shows the state holds that very object, not a copy.
        assertSame(position, state.clippingPosition);
    }

    @Test
    public void aValidStatusPictureBecomesACroppedAdItemAndAStatusWithoutItsFileIsRefused() throws Exception {
        // The picture is 800 by 1600, twice as tall as it is wide, so the crop below has to cut
        // height.
        java.io.File picture = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "status.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(800, 1600, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        java.util.List<Object> emitted = new java.util.ArrayList<>();
        // transform runs the flow body to its end before returning, so emitted is filled by the
        // time the assertions read it.
        transform(status(picture), emitted);
        // Each emitted value is an array, and the ad item is its first element.
        MediaItemWithSize item = (MediaItemWithSize) ((Object[]) emitted.get(0))[0];
        ImageDraft draft = (ImageDraft) item.getContent();
        // The draft's url is the file URI of the picture on disk.
        assertEquals(android.net.Uri.fromFile(picture).toString(), draft.url);
        // The crop keeps the full 800 px width and 1000 px of height, an 800:1000 = 4:5 window;
        // (1600 - 1000) / 2 = 300 px are cut above and below, giving top 300 and bottom 1300.
        assertEquals(new android.graphics.Rect(0, 300, 800, 1300), draft.crop);

        try {
            // The same status pointing at a file that was never written must throw instead of
            // emitting.
            transform(status(new java.io.File(picture.getParent(), "gone.png")), emitted);
            throw new AssertionError("a status without its file was taken");
        } catch (IllegalArgumentException refused) {
            // The message reports both checks: the file is missing, and the status event itself is
            // valid.
            assertEquals("Content File exists: false, Status Valid: true", refused.getMessage());
        }
    }

    private static Product status(java.io.File file) {
        // The event needs no key here; only its valid flag is set. The status carries the file
        // plus a title and description.
        IncomingMessageEvent event = new IncomingMessageEvent(null);
        event.valid = true;
        Product status = new Product(null);
        status.event = event;
        status.file = file;
        status.title = "Morning";
        status.description = "Fresh bread";
        return status;
    }

    private static void transform(Product status, java.util.List<Object> emitted) {
        // Builds the transformer's flow body over a one-element status list with a fresh
        // ItemLoader and no continuation.
        com.lanvedor.adscreation.lwi.viewmodel.action.StatusToAdItemTransformer$transformStatusAsAdItemFlow$1 transformer =
                new com.lanvedor.adscreation.lwi.viewmodel.action.StatusToAdItemTransformer$transformStatusAsAdItemFlow$1(new ItemLoader(), java.util.List.of(status), null);
        // The collector the body emits into; it records each value and returns Unit so emission
        // continues.
        transformer.L$0 = (FlowCollector2) (value, completion) -> {
            emitted.add(value);
            return kotlin.Unit.INSTANCE;
        };
        // Runs the body once, directly on this thread. A refusal thrown inside reaches the caller
        // unchanged.
        transformer.invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
