/*
 * Lists linked agent devices by name, under a line that says whether the verified subscription is
 * active. Each time the view model's dataChanged fires, the list is rebuilt from agentDevices. A
 * tap opens AgentDeviceDetailInfoActivity with the tapped device's id.
 */
package com.lanvedor.smbmultideviceagents.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvedor.smbmultideviceagents.view.viewmodel.BizAgentDevicesViewModel;
import com.lanvedor.w4y.R;

import app.core.ActivityBase2;
import app.core.AgentDevice;
import app.core.AppComponent;
import app.core.FileUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The account's linked agent devices, with whether the account's verified subscription is active;
 * a tap opens a device's details. The list is taken from the server when the screen opens.
 */
public class BizAgentDevicesActivity extends ActivityBase2 {
    public BizAgentDevicesViewModel viewModel;
    /**
     * Holds the devices in the same order as the adapter's names, so a click's position picks the
     * device; the list has no header, so position 0 is the first device.
     */
    public final List<AgentDevice> shown = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agent_devices);
        setTitle(R.string.agent_devices_title);
        viewModel = FileUtil.getProvider(this).get(BizAgentDevicesViewModel.class);
        ListView list = findViewById(R.id.agent_devices_list);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(this, AgentDeviceDetailInfoActivity.class)
                .putExtra("device_id", shown.get(position).deviceId)));
        viewModel.dataChanged.observe(this, changed -> {
            shown.clear();
            // A null agentDevices leaves the list empty instead of failing.
            if (viewModel.agentDevices != null) {
                shown.addAll(viewModel.agentDevices);
            }
            adapter.clear();
            for (AgentDevice device : shown) {
                adapter.add(device.name);
            }
            ((TextView) findViewById(R.id.agent_devices_verified)).setText(viewModel.isMetaVerifiedSubscriptionActive
                    ? R.string.agent_devices_verified : R.string.agent_devices_not_verified);
        });
        // Once the observer is in place, the view model fetches its data, and the device
        // repository's sync is handed to the chatSettings dispatcher.
        viewModel.fetchData();
        AppComponent.chatSettings(com.lanvedor.app.WaApplication.getAppComponent(this)).dispatch(viewModel.deviceRepository::sync);
    }
}
