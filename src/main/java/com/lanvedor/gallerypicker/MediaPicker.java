/*
 * Both buttons lead to a result: the gallery button starts GalleryPicker for one, and the camera
 * button shows the capture dialog. Any RESULT_OK that comes back is rewrapped as an EXTRA_STREAM
 * list and ends this screen.
 */
package com.lanvedor.gallerypicker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.core.LazyValue;
import app.core.MediaPickerBase;

import com.lanvedor.conversation.CapturePictureOrVideoDialogFragment;
import com.lanvedor.w4y.R;

import java.util.ArrayList;

/**
 * Picks media from the gallery or the camera and hands them back to the caller as the result's
 * {@link Intent#EXTRA_STREAM} list.
 */
public class MediaPicker extends MediaPickerBase {
    public static final int REQUEST_GALLERY = 1;
    public static final int REQUEST_CAPTURE = 2;

    public LazyValue mediaLazy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.media_picker);
        findViewById(R.id.gallery_button).setOnClickListener(view -> startActivityForResult(new Intent(this, GalleryPicker.class), REQUEST_GALLERY));
        findViewById(R.id.camera_button).setOnClickListener(view -> new CapturePictureOrVideoDialogFragment().show(getSupportFragmentManager(), "capture"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is never compared, so gallery and capture results pass through alike; a
        // cancel or a result without data leaves this screen open.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        ArrayList<Uri> media = data.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // A result that carries one Uri as its data instead of a stream list becomes a one-item
        // list.
        if (media == null) {
            media = new ArrayList<>();
            media.add(data.getData());
        }
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(Intent.EXTRA_STREAM, media));
        finish();
    }
}
