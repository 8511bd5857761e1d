package com.lanvedor.profile;

import app.core.ActivityBase2;

/** Picks a profile photo from images found for the submitted text (SearchTextListener mode 16). */
public abstract class WebImagePicker extends ActivityBase2 {
    public abstract void loadImages();
}
