package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.WindowManager;

/**
 * The selfie camera's view on its host screen: its preview, and whether the screen lights the face
 * (brightness.enabled) when the picture is taken.
 */
public class SelfieViewProvider {
    /** Whether the screen is turned to full brightness for the picture. */
    public static class Brightness {
        public boolean enabled;
    }

    public final View hostView;
    public final Brightness brightness = new Brightness();
    public SelfiePreviewCallback previewCallback = new SelfiePreviewCallback();
    /** Set once a picture is asked for, until the preview starts again. */
    public boolean brightnessPending;

    public SelfieViewProvider(View hostView) {
        this.hostView = hostView;
    }

    /** The activity the view is shown in. */
    public Activity getActivityFor(View view) {
        Context context = view.getContext();
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    /** Starts the preview again for a new picture, with the screen at the system's brightness. */
    public void reset() {
        previewCallback = new SelfiePreviewCallback();
        brightnessPending = false;
        restoreBrightness();
    }

    /** Puts the screen back to the system's brightness, after a picture lit by the screen. */
    public void restoreBrightness() {
        Activity activity = getActivityFor(hostView);
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        activity.getWindow().setAttributes(attributes);
    }
}
