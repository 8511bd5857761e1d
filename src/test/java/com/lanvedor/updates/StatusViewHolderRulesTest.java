package com.lanvedor.updates;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanvedor.TextEmojiLabel;
import com.lanvedor.status.ContactStatusThumbnail;
import com.lanvedor.w4y.R;

import app.core.AbProps;
import app.core.ChatStore;
import app.core.ContactRowData;
import app.core.ContactRowOwner;
import app.core.DetailHolder;
import app.core.DetailItem;
import app.core.MenuSettings;
import app.core.StatusItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The status list rows' rules in StatusViewHolder.bind: the load state row's views and a contact row's mute and subtitle. */
@RunWith(RobolectricTestRunner.class)
public class StatusViewHolderRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static View child(FrameLayout row, View view, int id) {
        view.setId(id);
        row.addView(view);
        return view;
    }

    @Test
    public void theLoadStateRowShowsEmptyErrorAndRetryByTheLoadsOutcome() {
        FrameLayout row = new FrameLayout(context);
        View empty = child(row, new View(context), R.id.status_list_empty);
        View errorIcon = child(row, new View(context), R.id.status_list_error_icon);
        child(row, new View(context), R.id.status_list_error_text);
        View retry = child(row, new View(context), R.id.status_list_retry);
        DetailHolder holder = new DetailHolder(row);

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
        ContactRowOwner holder = new ContactRowOwner(row, new ChatStore(), new MenuSettings(new AbProps(context)), null);

        StatusItem status = new StatusItem("1", "15550002", "Sale", 0, Long.MAX_VALUE);
        status.muted = true;
        ContactRowData viewed = new ContactRowData(status, false);
        holder.bind(viewed, List.of());
        assertEquals("15550002", name.getText().toString());
        assertEquals(0.5f, container.getAlpha(), 0f);
        assertEquals(View.VISIBLE, mute.getVisibility());
        assertEquals(context.getString(R.string.APKTOOL_DUMMYVAL_0x7f120151), subtitle.getText().toString());

        ContactRowData update = new ContactRowData(new StatusItem("2", "15550003", "New", 0, Long.MAX_VALUE), true);
        update.subtitle = "5 minutes ago";
        holder.bind(update, List.of());
        assertEquals(1f, container.getAlpha(), 0f);
        assertEquals(View.GONE, mute.getVisibility());
        assertEquals("5 minutes ago", subtitle.getText().toString());
    }
}
