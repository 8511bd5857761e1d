package com.lanvedor.smbmultideviceagents.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.lanvedor.smbmultideviceagents.view.viewmodel.AgentDeviceDetailInfoViewModel;
import com.lanvedor.w4y.R;

import app.core.ActivityBase2;
import app.core.AgentDevice;
import app.core.FileUtil;

/**
 * One linked device, opened with its id in the extra "device_id": its name and number, and the
 * rename button. It closes when the device is no longer linked.
 */
public class AgentDeviceDetailInfoActivity extends ActivityBase2 {
    public AgentDeviceDetailInfoViewModel viewModel;
    public String deviceId;
    public AgentDevice device;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agent_device_detail);
        deviceId = getIntent().getStringExtra("device_id");
        viewModel = FileUtil.getProvider(this).get(AgentDeviceDetailInfoViewModel.class);
        viewModel.liveData.observe(this, changed -> show());
        viewModel.dismiss.observe(this, ended -> {
            if (ended != null && ended.equals(deviceId)) {
                finish();
            }
        });
        findViewById(R.id.agent_device_rename).setOnClickListener(view -> startActivity(new Intent(this, EditDeviceNameActivity.class)
                .putExtra("device_id", deviceId).putExtra("device_name", device.name)));
    }

    @Override
    public void onResume() {
        super.onResume();
        show();
    }

    /** Shows the stored device; a device that is not stored closes the screen. */
    public void show() {
        device = viewModel.repository.device(deviceId);
        if (device == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.agent_device_name)).setText(device.name);
        ((TextView) findViewById(R.id.agent_device_number)).setText(getString(R.string.agent_device_number, device.device));
    }
}
