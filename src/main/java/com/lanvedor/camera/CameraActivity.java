package com.lanvedor.camera;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.core.CameraBase;
import app.core.CameraHelper;
import app.core.FileHelper;
import app.core.FragmentArgs;
import app.core.IntentFactory;
import app.core.LazyValue;
import app.core.MediaStore;
import app.core.PermissionHelper;
import app.core.Preferences;
import app.standin.CameraDevice;

import com.lanvedor.nativelibloader.WhatsAppLibLoader;
import com.lanvedor.w4y.R;

import java.io.File;
import java.io.IOException;
import java.util.Currency;

/**
 * The camera: its shutter takes a picture into the app's media folder and hands it back to the
 * caller as the result's data.
 */
public class CameraActivity extends CameraBase {
    public IntentFactory intentFactory;
    public CameraHelper cameraHelper;
    public WhatsAppLibLoader libLoader;
    public MediaStore mediaStore;
    public Preferences preferences;
    public FragmentArgs fragmentArgs;
    public PermissionHelper permissionHelper;
    public Currency defaultCurrency;
    public LazyValue activityLazy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camera);
        findViewById(R.id.shutter_button).setOnClickListener(view -> capture());
    }

    /** Takes the picture and returns it; a failed capture returns nothing. */
    public void capture() {
        File file = new File(new FileHelper(this).mediaDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        try {
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(CameraDevice.takePicture(file, 1280, 960))));
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
