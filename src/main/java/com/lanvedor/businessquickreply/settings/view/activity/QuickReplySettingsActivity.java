/*
 * Shows the saved quick replies as a list sorted by shortcut. load rebuilds the list when the
 * screen starts and whenever the launched editor returns. The add button's click goes through
 * ActionClickListener with this activity, and the view model carries the entry point from the
 * intent.
 */
package com.lanvedor.businessquickreply.settings.view.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import app.core.ActionClickListener;
import app.core.ActivityBase2;
import app.core.QuickReplyState;
import app.core.ResultLauncher;

import com.lanvedor.businessquickreply.settings.viewmodel.QuickReplyViewModel;
import com.lanvedor.w4y.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The quick replies of the business, kept in the preferences "quick_replies" (shortcut to
 * message); the add button opens the editor, or the over-limit dialog at 50 replies.
 */
public class QuickReplySettingsActivity extends ActivityBase2 {
    public QuickReplyViewModel viewModel;
    public QuickReplyState state;
    public ResultLauncher launcher;
    public ListView list;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(R.string.quick_replies_title);
        viewModel = new ViewModelProvider(this).get(QuickReplyViewModel.class);
        // Null when the intent has no "entry_point"; a value that is not an Integer makes the cast
        // throw.
        viewModel.entryPoint = (Integer) getIntent().getSerializableExtra("entry_point");
        // The callback reloads on any result, canceled ones included, so the list matches the
        // preferences after the editor closes.
        launcher = new ResultLauncher(registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> load()));
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        Button add = new Button(this);
        add.setId(R.id.quick_reply_add);
        add.setText(R.string.quick_reply_add);
        content.addView(add);
        list = new ListView(this);
        content.addView(list);
        setContentView(content);
        ActionClickListener.attachTo(add, this, 44);
        load();
    }

    /** Reads the kept quick replies into the state and the list. */
    public void load() {
        SharedPreferences replies = getSharedPreferences("quick_replies", Context.MODE_PRIVATE);
        List<String> shown = new ArrayList<>();
        // Copied into a TreeSet so rows come in shortcut order: {hi=Hello, bye=See you} gives
        // "/bye See you" then "/hi Hello".
        for (String shortcut : new java.util.TreeSet<>(replies.getAll().keySet())) {
            // getString throws if a key holds a value that is not a string.
            shown.add("/" + shortcut + " " + replies.getString(shortcut, ""));
        }
        // A new state and adapter are made on each load instead of updating the old ones.
        state = new QuickReplyState(shown);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, shown));
    }
}
