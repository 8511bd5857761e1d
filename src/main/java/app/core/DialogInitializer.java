package app.core;

import androidx.fragment.app.Fragment;

import java.io.File;

/** The sticker file that the custom sticker dialog was opened for (argument "sticker_file"). */
public final class DialogInitializer extends Lambda implements Function0 {
    public final Fragment fragment;

    public DialogInitializer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return new File(fragment.requireArguments().getString("sticker_file"));
    }
}
