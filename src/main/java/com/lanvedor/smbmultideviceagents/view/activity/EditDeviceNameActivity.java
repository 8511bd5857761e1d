/*
 * Lets the user rename a linked device. The field starts with the current name, the save button
 * follows the view model's isSaveEnabled, and a tap passes the field's text, the old name and the
 * id to saveDeviceName. The outcome comes back through the view model's callback: an Exception
 * shows a failure toast and keeps the screen open, and any other result closes it.
 */
package com.lanvedor.smbmultideviceagents.view.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.lanvedor.smbmultideviceagents.view.viewmodel.EditDeviceNameViewModel;
import com.lanvedor.w4y.R;

import app.core.ActivityBase2;
import app.core.FileUtil;
import app.core.RenameResult;

/**
 * Renames a linked device, opened with the extras "device_id" and "device_name": a saved name
 * closes the screen, a refused one says so.
 */
public class EditDeviceNameActivity extends ActivityBase2 {
    public EditDeviceNameViewModel viewModel;
    public EditText nameField;
    public Button saveButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_device_name);
        String deviceId = getIntent().getStringExtra("device_id");
        String originalName = getIntent().getStringExtra("device_name");
        viewModel = FileUtil.getProvider(this).get(EditDeviceNameViewModel.class);
        nameField = findViewById(R.id.device_name_field);
        saveButton = findViewById(R.id.device_name_save);
        nameField.setText(originalName);
        // A null value counts as disabled, so the button stays off until the view model posts
        // true.
        viewModel.isSaveEnabled.observe(this, enabled -> saveButton.setEnabled(Boolean.TRUE.equals(enabled)));
        ((RenameResult) viewModel.callback).result.observe(this, result -> {
            if (result instanceof Exception) {
                Toast.makeText(this, R.string.agent_device_rename_failed, Toast.LENGTH_SHORT).show();
            } else {
                finish();
            }
        });
        saveButton.setOnClickListener(view -> viewModel.saveDeviceName(nameField.getText(), originalName, deviceId));
    }
}
