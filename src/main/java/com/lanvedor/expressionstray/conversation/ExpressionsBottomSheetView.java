/*
 * Wires the keyboard's three tab buttons to swap a fresh tab fragment into the content area, and
 * ties the keyboard view model to the chat's entry. attach() must run before any tab is shown,
 * since showTab uses the fragment manager it stores. Picked text is appended to the entry, and a
 * true avatar editor flag starts the avatar home activity. Each observer resets its value after
 * acting, so a value delivered again, as on a later attach, does not repeat the action.
 */
package com.lanvedor.expressionstray.conversation;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.lanvedor.avatar.home.AvatarHomeActivity;
import com.lanvedor.expressionstray.avatars.AvatarExpressionsFragment;
import com.lanvedor.expressionstray.emoji.EmojiExpressionsFragment;
import com.lanvedor.expressionstray.stickers.StickerExpressionsFragment;
import com.lanvedor.w4y.R;

import app.core.ExpressionsKeyboardViewModelProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The expressions keyboard under a chat's entry: emoji, sticker and avatar tabs. A picked emoji
 * goes into the entry; the avatar tab's edit button opens the avatar home.
 */
public class ExpressionsBottomSheetView extends LinearLayout {
    /**
     * The keyboard view model is made on first use by the provider given this view, and this Lazy
     * returns the same instance on every later call to viewModelOf.
     */
    public final Lazy viewModel = LazyKt.lazy(new ExpressionsKeyboardViewModelProvider(this));
    public FragmentManager fragmentManager;

    public ExpressionsBottomSheetView(Context context, AttributeSet attributes) {
        super(context, attributes);
    }

    public static ExpressionsKeyboardViewModel viewModelOf(ExpressionsBottomSheetView bottomSheet) {
        return (ExpressionsKeyboardViewModel) bottomSheet.viewModel.getValue();
    }

    /** Shows the tabs with the fragment manager of the chat that holds the keyboard, writing into the entry. */
    public void attach(FragmentManager fragmentManager, LifecycleOwner owner, EditText entry) {
        this.fragmentManager = fragmentManager;
        findViewById(R.id.expressions_tab_emoji).setOnClickListener(v -> showTab(new EmojiExpressionsFragment()));
        findViewById(R.id.expressions_tab_stickers).setOnClickListener(v -> showTab(new StickerExpressionsFragment()));
        findViewById(R.id.expressions_tab_avatars).setOnClickListener(v -> showTab(new AvatarExpressionsFragment()));
        ExpressionsKeyboardViewModel keyboard = viewModelOf(this);
        keyboard.picked.observe(owner, text -> {
            if (text != null) {
                entry.append(text);
                // Clearing to null after appending means a later observer sees null and appends
                // nothing. The null check also skips the cleared value when it comes back through
                // this observer.
                keyboard.picked.setValue(null);
            }
        });
        keyboard.avatarEditor.observe(owner, open -> {
            if (open) {
                // The flag is reset before the activity starts, so observing again after the
                // return to the chat does not reopen the editor.
                keyboard.avatarEditor.setValue(false);
                getContext().startActivity(new Intent(getContext(), AvatarHomeActivity.class));
            }
        });
        // A tab already in the content area, such as one the fragment manager restored, is kept;
        // only an empty area gets the emoji tab.
        if (fragmentManager.findFragmentById(R.id.expressions_content) == null) {
            showTab(new EmojiExpressionsFragment());
        }
    }

    public void showTab(Fragment tab) {
        // commitNow runs the replace at once, so the new tab's view exists when the call returns.
        // Each click replaces whatever tab is there, even with a new one of the same kind.
        fragmentManager.beginTransaction().replace(R.id.expressions_content, tab).commitNow();
    }
}
