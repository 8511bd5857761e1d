/*
 * Checks how status list rows bind, in two ways. The viewed header's chevron is tested through the
 * live updates tab. The load-state and contact rows are tested by binding holders directly to
 * hand-built FrameLayouts whose children carry the ids that bind looks up. Those two tests build
 * no activity, so bind sees only the views added with child.
 */
package com.lanvedor.updates;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.HomeActivity;
import com.lanvedor.MainLooper;
import com.lanvedor.TextEmojiLabel;
import com.lanvedor.status.ContactStatusThumbnail;
import com.lanvedor.updates.ui.UpdatesFragment;
import com.lanvedor.w4y.R;

import app.core.AbProps;
import app.core.BusinessAddressStore;
import app.core.ChatStore;
import app.core.ContactRowData;
import app.core.ContactRowOwner;
import app.core.DetailHolder;
import app.core.DetailItem;
import app.core.ExpandHolder;
import app.core.MenuSettings;
import app.core.NodeAttribute;
import app.core.ProtocolNode;
import app.core.StatusItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The status list rows' rules in StatusViewHolder.bind: the load state row's views, a contact
 * row's mute and subtitle, and the updates tab's viewed header, whose chevron it points.
 */
@RunWith(RobolectricTestRunner.class)
public class StatusViewHolderRulesTest {
    @Rule
    public TemporaryFolder serverData = new TemporaryFolder();
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Gives the view the id its holder looks for and adds it to the row, returning it so the test
     * can read its state after bind.
     */
    private static View child(FrameLayout row, View view, int id) {
        view.setId(id);
        row.addView(view);
        return view;
    }

    @Test
    public void theUpdatesTabsViewedHeaderPointsItsChevronByTheSection() {
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550001").apply();
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit().putString("data_dir", serverData.getRoot().getPath()).apply();
        // Another account posts a status, and the status_viewed preference marks key 1 as viewed,
        // so the tab lists it under the collapsible viewed header.
        new BusinessAddressStore(context).server().handle("15550002", ProtocolNode.wrap(new ProtocolNode("status-post", "Sale", new NodeAttribute[0]), "iq",
                new NodeAttribute[]{new NodeAttribute("id", "x"), new NodeAttribute("type", "set")}));
        context.getSharedPreferences("status_viewed", Context.MODE_PRIVATE).edit().putBoolean("1", true).apply();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_tab_updates).performClick();
        MainLooper.idle(1);
        // Collapsed at first, the chevron points down; clicking the header expands the section and
        // points it up.
        assertEquals(R.drawable.ic_chevron_down, chevronOf((UpdatesFragment) home.updatesTab));
        viewedHeader((UpdatesFragment) home.updatesTab).itemView.performClick();
        MainLooper.idle(1);
        assertEquals(R.drawable.ic_chevron_up, chevronOf((UpdatesFragment) home.updatesTab));
    }

    private static ExpandHolder viewedHeader(UpdatesFragment tab) {
        // Lays out the list by hand so the RecyclerView creates holders, then returns the first
        // ExpandHolder among its children.
        tab.recyclerView.measure(0, 0);
        tab.recyclerView.layout(0, 0, 1080, 4000);
        for (int i = 0; i < tab.recyclerView.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = tab.recyclerView.getChildViewHolder(tab.recyclerView.getChildAt(i));
            if (holder instanceof ExpandHolder) {
                return (ExpandHolder) holder;
            }
        }
        throw new AssertionError("no viewed header");
    }

    private static int chevronOf(UpdatesFragment tab) {
        // Compares the resource id the shadow records for the drawable, not the image itself.
        return shadowOf(viewedHeader(tab).chevronView.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theLoadStateRowShowsEmptyErrorAndRetryByTheLoadsOutcome() {
        FrameLayout row = new FrameLayout(context);
        View empty = child(row, new View(context), R.id.status_list_empty);
        View errorIcon = child(row, new View(context), R.id.status_list_error_icon);
        child(row, new View(context), R.id.status_list_error_text);
        View retry = child(row, new View(context), R.id.status_list_retry);
        DetailHolder holder = new DetailHolder(row);

        // Three flag combinations, each with the same one-entry error list, so the flags alone
        // decide which of empty, error icon and retry show.
        holder.bind(new DetailItem(false, false, List.of("timeout"), false), List.of());
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, errorIcon.getVisibility());
        assertEquals(View.VISIBLE, retry.getVisibility());

        holder.bind(new DetailItem(true, false, List.of("timeout"), true), List.of());
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(View.VISIBLE, errorIcon.getVisibility());
        assertEquals(View.GONE, retry.getVisibility());

        holder.bind(new DetailItem(true, true, List.of("timeout"), false), List.of());
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, errorIcon.getVisibility());
    }

    @Test
    public void aMutedContactRowIsDimmedAndAViewedOneSaysSoInItsSubtitle() {
        FrameLayout row = new FrameLayout(context);
        child(row, new ContactStatusThumbnail(context), R.id.status_list_thumbnail);
        child(row, new View(context), R.id.status_list_hidden);
        TextView subtitle = (TextView) child(row, new TextView(context), R.id.status_list_subtitle);
        TextEmojiLabel name = (TextEmojiLabel) child(row, new TextEmojiLabel(context), R.id.contact_name);
        View mute = child(row, new View(context), R.id.mute_indicator);
        View container = child(row, new View(context), R.id.container);
        // The holder gets a fresh ChatStore, menu settings over AbProps and null as its last
        // argument; these binds run with that null.
        ContactRowOwner holder = new ContactRowOwner(row, new ChatStore(), new MenuSettings(new AbProps(context)), null);

        StatusItem status = new StatusItem("1", "15550002", "Sale", 0, Long.MAX_VALUE);
        status.muted = true;
        ContactRowData viewed = new ContactRowData(status, false);
        // A muted status bound with the false flag: the name shows the raw number, the row dims to
        // half alpha, the mute mark shows and the subtitle is the fixed string resource.
        holder.bind(viewed, List.of());
        assertEquals("15550002", name.getText().toString());
        assertEquals(0.5f, container.getAlpha(), 0f);
        assertEquals(View.VISIBLE, mute.getVisibility());
        assertEquals(context.getString(R.string.APKTOOL_DUMMYVAL_0x7f120151), subtitle.getText().toString());

        ContactRowData update = new ContactRowData(new StatusItem("2", "15550003", "New", 0, Long.MAX_VALUE), true);
        update.subtitle = "5 minutes ago";
        // Binding again on the same holder resets alpha to 1 and hides the mute mark, so each bind
        // clears what the last one set; with the true flag the subtitle is the data's own subtitle
        // field.
        holder.bind(update, List.of());
        assertEquals(1f, container.getAlpha(), 0f);
        assertEquals(View.GONE, mute.getVisibility());
        assertEquals("5 minutes ago", subtitle.getText().toString());
    }
}
