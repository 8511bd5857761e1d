package app.core;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.lanvedor.w4y.R;

/**
 * The selfie screen of the avatar maker: the camera's preview, an option to light the face with
 * the screen, a button that takes the selfie and one that starts the preview again.
 */
public class SelfieViewHost extends ActivityBase2 {
    public SelfieViewProvider selfieViewProvider;
    public final DelegateHolder delegateHolder = new DelegateHolder(this);

    public SelfieViewHost() {
        ActivityInitUtils.registerActivity(this, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selfie_view);
        ImageView preview = findViewById(R.id.selfie_preview);
        selfieViewProvider = new SelfieViewProvider(preview);
        CheckBox frontFlash = findViewById(R.id.selfie_front_flash);
        frontFlash.setOnCheckedChangeListener((box, checked) -> selfieViewProvider.brightness.enabled = checked);
        findViewById(R.id.selfie_take).setOnClickListener(v -> {
            new SelfieViewFlagSetter(delegateHolder.delegate).invoke();
            if (!selfieViewProvider.brightness.enabled) {
                selfieViewProvider.restoreBrightness();
            }
            new SelfieBrightnessIncreaser(delegateHolder.delegate).invoke();
        });
        findViewById(R.id.selfie_retake).setOnClickListener(v -> new SelfieViewProviderReset(delegateHolder.delegate).invoke());
    }

    /** The preview starts again each time the screen comes back. */
    @Override
    protected void onResume() {
        super.onResume();
        new SelfieViewProviderRefresher(delegateHolder.delegate).invoke();
    }
}
