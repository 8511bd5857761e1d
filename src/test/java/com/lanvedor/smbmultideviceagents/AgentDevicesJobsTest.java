/*
 * Tests the linked agent devices screens, which are reached from the business tools list on the
 * home screen. The app and an AgentDeviceServer share one data directory through the "server"
 * preferences, and setup adds two named devices to it. The first test walks the path list, detail,
 * rename, and save, then reads the stored name back from the server. The second test shows that a
 * name made only of spaces disables saving and leaves both the server and the screen unchanged.
 */
package com.lanvedor.smbmultideviceagents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvedor.HomeActivity;
import com.lanvedor.smbmultideviceagents.view.activity.AgentDeviceDetailInfoActivity;
import com.lanvedor.smbmultideviceagents.view.activity.BizAgentDevicesActivity;
import com.lanvedor.smbmultideviceagents.view.activity.EditDeviceNameActivity;
import com.lanvedor.w4y.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.core.NodeAttribute;
import app.core.ProtocolNode;
import app.standin.AgentDeviceServer;

/** J48: the linked agent devices from the tools tab: the list with the verified flag, details and rename. */
@RunWith(RobolectricTestRunner.class)
public class AgentDevicesJobsTest {
    private Context context;
    private AgentDeviceServer server;

    @Before
    public void linkTwoDevices() {
        context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550001").apply();
        File dataDir = new File(context.getFilesDir(), "server-devices");
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit().putString("data_dir", dataDir.getPath()).apply();
        // The server writes into the same directory that the app was told to use, so the two
        // devices added below are the ones the list loads.
        server = new AgentDeviceServer(dataDir);
        // Device d1 is added before d2, and the first test expects "Front desk" in row 0.
        server.handle("15550001", devices(new NodeAttribute("action", "add"), new NodeAttribute("device_id", "d1"), new NodeAttribute("device", "1"), new NodeAttribute("name", "Front desk")));
        server.handle("15550001", devices(new NodeAttribute("action", "add"), new NodeAttribute("device_id", "d2"), new NodeAttribute("device", "2"), new NodeAttribute("name", "Back office")));
    }

    /**
     * Wraps a "devices" node in an iq whose id is always "t1". Adding, getting and renaming all go
     * through this same wrapper.
     */
    private static ProtocolNode devices(NodeAttribute... attributes) {
        return ProtocolNode.wrap(new ProtocolNode("devices", null, attributes), "iq", new NodeAttribute[]{new NodeAttribute("id", "t1")});
    }

    /**
     * Lets the app's queued main-thread work run through its MainLooper helper before the next
     * step or assertion.
     */
    private static void settle() {
        com.lanvedor.MainLooper.idle(50);
    }

    /**
     * Asks the server with a "get" action on every call instead of reading the app's screen. It
     * returns the name of the device whose device_id matches, or null when there is none.
     */
    private String serverName(String deviceId) {
        for (ProtocolNode device : server.handle("15550001", devices(new NodeAttribute("action", "get"))).getChild("devices").getChildren("device")) {
            if (deviceId.equals(device.getAttribute("device_id"))) {
                return device.getAttribute("name");
            }
        }
        return null;
    }

    /**
     * Every child of the tools list is cast to TextView, so a child of any other view type throws
     * here. If no title matches, nothing is started and the later build gets no intent.
     */
    private BizAgentDevicesActivity openFromTheToolsTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
        ViewGroup tools = home.findViewById(R.id.business_tools_list);
        for (int i = 0; i < tools.getChildCount(); i++) {
            View tool = tools.getChildAt(i);
            if (context.getString(R.string.agent_devices_title).contentEquals(((TextView) tool).getText())) {
                tool.performClick();
            }
        }
        // Robolectric records the started intent but does not launch it, so the list activity is
        // built from that intent by hand.
        BizAgentDevicesActivity list = Robolectric.buildActivity(BizAgentDevicesActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        settle();
        return list;
    }

    @Test
    public void theDevicesAreListedAndADeviceIsRenamedOnTheServer() {
        BizAgentDevicesActivity list = openFromTheToolsTab();
        ListView rows = list.findViewById(R.id.agent_devices_list);
        // The adapter fills in asynchronously. The loop polls one idle at a time, up to 250
        // rounds, and stops as soon as both rows are present.
        for (int i = 0; i < 250 && rows.getAdapter().getCount() < 2; i++) {
            com.lanvedor.MainLooper.idle(1);
        }
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals("Front desk", rows.getAdapter().getItem(0));
        // The verified label reads as not verified for this account's devices.
        assertEquals(context.getString(R.string.agent_devices_not_verified), ((TextView) list.findViewById(R.id.agent_devices_verified)).getText().toString());

        // Clicking position 0 starts the detail screen for d1, which is built from the recorded
        // intent.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        AgentDeviceDetailInfoActivity detail = Robolectric.buildActivity(AgentDeviceDetailInfoActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("Front desk", ((TextView) detail.findViewById(R.id.agent_device_name)).getText().toString());
        detail.findViewById(R.id.agent_device_rename).performClick();
        Intent renameIntent = shadowOf(detail).getNextStartedActivity();
        EditDeviceNameActivity rename = Robolectric.buildActivity(EditDeviceNameActivity.class, renameIntent).setup().get();
        settle();
        // The spaces around the name show that saving trims it, since the server ends up holding
        // "Reception".
        rename.nameField.setText("  Reception ");
        rename.saveButton.performClick();
        settle();
        assertEquals("Reception", serverName("d1"));
        // A successful save finishes the rename screen.
        assertTrue(rename.isFinishing());
        // Calling onResume by hand makes the detail screen reload the name, so the new value shows
        // without rebuilding the activity.
        detail.onResume();
        assertEquals("Reception", ((TextView) detail.findViewById(R.id.agent_device_name)).getText().toString());
    }

    @Test
    public void aBlankNameIsNotSaved() {
        // The returned list screen is not used. Opening it only runs the same setup path, and the
        // rename screen is then built directly with d2's extras.
        openFromTheToolsTab();
        EditDeviceNameActivity rename = Robolectric.buildActivity(EditDeviceNameActivity.class,
                new Intent().putExtra("device_id", "d2").putExtra("device_name", "Back office")).setup().get();
        settle();
        rename.nameField.setText("   ");
        rename.saveButton.performClick();
        settle();
        // Whitespace alone leaves the save button disabled, so the click neither changes the
        // server's name nor finishes the screen.
        assertFalse(rename.saveButton.isEnabled());
        assertEquals("Back office", serverName("d2"));
        assertFalse(rename.isFinishing());
    }
}
