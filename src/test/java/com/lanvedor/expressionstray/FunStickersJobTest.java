/*
 * Drives a chat screen down to its AI sticker search sheet and checks what the sheet shows and
 * does: the grid after a search, sharing a sticker, toggling a favourite, the error for a text
 * with no results, and the caption shown after the sheet is closed. Before each test,
 * registerAccount writes a phone number and the temporary folder's path into shared preferences,
 * and the screens built later read them. Each search goes through search, which enters the text,
 * fires the keyboard's search action and idles the main looper until results or an error appear.
 * cell lays the grid out so that a row's view exists before the test taps it.
 */
package com.lanvedor.expressionstray;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.Conversation;
import com.lanvedor.MainLooper;
import com.lanvedor.app.WaApplication;
import com.lanvedor.w4y.R;

import app.core.AppComponent;
import app.core.StickerAdapter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;

/** J83: the AI sticker search of a chat's sticker tab: search, share, favourite, and a text with nothing to draw. */
@RunWith(RobolectricTestRunner.class)
public class FunStickersJobTest {
    /**
     * TemporaryFolder gives each test a new directory and deletes it afterwards, so nothing stored
     * by one test carries over to the next.
     */
    @Rule
    public TemporaryFolder serverData = new TemporaryFolder();
    private Context context;

    @Before
    public void registerAccount() {
        context = RuntimeEnvironment.getApplication();
        // apply() writes to disk in the background but updates the in-memory preferences at once,
        // so the activity built later in the same test already sees both values.
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550001").apply();
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit().putString("data_dir", serverData.getRoot().getPath()).apply();
    }

    /** Types the text into the sheet's field and searches, until the search is over. */
    private static void search(Dialog sheet, String text) {
        EditText field = sheet.findViewById(R.id.fun_stickers_search);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The adapter is cast to StickerAdapter so the loop below can read its items list
        // directly.
        StickerAdapter grid = (StickerAdapter) ((RecyclerView) sheet.findViewById(R.id.fun_stickers_grid)).getAdapter();
        // The search is over once the grid holds pictures or an error shows.
        for (int i = 0; i < 100 && sheet.findViewById(R.id.fun_stickers_error).getVisibility() != View.VISIBLE && (grid.items.isEmpty() || grid.items.get(0).stickerUrl == null); i++) {
            MainLooper.idle(1);
        }
    }

    /**
     * Returns the view of the cell at the position. It throws a NullPointerException if that
     * position has no view holder after layout.
     */
    private static View cell(RecyclerView grid, int position) {
        // RecyclerView creates view holders only during measure and layout. measure(0, 0) passes
        // UNSPECIFIED specs, and layout then fixes the grid at 1080 by 2000 pixels, so the cells
        // that fit get views.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 2000);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void stickersMadeForATextAreSharedAndMadeAFavourite() {
        // The extra names the chat to open. The component is given by class name rather than by
        // class object.
        Intent intent = new Intent().setClassName(context, "com.lanvedor.Conversation").putExtra("jid", "15551234567@s.whatsapp.net");
        // setup() runs the activity through create, start, resume and becoming visible, so its
        // views can be clicked straight away.
        Conversation chat = Robolectric.buildActivity(Conversation.class, intent).setup().get();
        // Each tap is followed by idling so the work it posts runs before the next view is looked
        // up. The sheet is read only after the last idle, so getLatestDialog returns the sheet
        // that the third tap opened.
        chat.findViewById(R.id.conversation_expressions).performClick();
        MainLooper.idle(1);
        chat.findViewById(R.id.expressions_tab_stickers).performClick();
        MainLooper.idle(1);
        chat.findViewById(R.id.expressions_fun_stickers).performClick();
        MainLooper.idle(2);
        Dialog sheet = ShadowDialog.getLatestDialog();

        search(sheet, "happy cat");
        RecyclerView grid = sheet.findViewById(R.id.fun_stickers_grid);
        // The search for "happy cat" fills the grid with four stickers.
        assertEquals(4, grid.getAdapter().getItemCount());

        // Tapping the second cell shares it. The activity started is a chooser, and the intent
        // wrapped in its EXTRA_INTENT is a SEND of a PNG image.
        cell(grid, 1).performClick();
        MainLooper.idle(1);
        Intent chooser = shadowOf(chat).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());

        cell(grid, 2).performLongClick();
        MainLooper.idle(1);
        // The favourite is recorded under the search text "happy cat", not under the sticker's
        // position or URL.
        assertEquals(Collections.singletonList("happy cat"), AppComponent.getStickerStore(WaApplication.getAppComponent(context)).favorites());
        // A second long tap drops the favourite again.
        cell(grid, 2).performLongClick();
        MainLooper.idle(1);
        assertTrue(AppComponent.getStickerStore(WaApplication.getAppComponent(context)).favorites().isEmpty());

        // After "dog", the "?!" search leaves the grid with no items and makes the error text
        // visible; the error text is compared with the app's own string resource.
        search(sheet, "dog");
        search(sheet, "?!");
        TextView error = sheet.findViewById(R.id.fun_stickers_error_text);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(context.getString(R.string.APKTOOL_DUMMYVAL_0x7f121012), error.getText().toString());
        assertEquals(0, grid.getAdapter().getItemCount());

        // Back from the search, the texts searched before show in turn, the newest first.
        sheet.findViewById(R.id.fun_stickers_close).performClick();
        // Closing the sheet posts delayed work. idleFor moves the simulated clock four seconds
        // forward so that work runs before the caption is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("happy cat", ((TextView) sheet.findViewById(R.id.fun_stickers_caption)).getText().toString());
    }
}
