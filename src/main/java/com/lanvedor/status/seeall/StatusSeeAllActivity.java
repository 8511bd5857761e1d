/*
 * Shows every poster with recent statuses as a list, or the empty text when there are none.
 * onCreate attaches the adapter and then observes the view model's two live values: the status
 * list goes to a StatusSeeAllFetchLauncher built on the view model, and the rows state goes to a
 * StatusSeeAllUpdater built on this screen. load is called last, once both observers are attached.
 */
package com.lanvedor.status.seeall;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.status.seeall.adapter.StatusSeeAllAdapter;
import com.lanvedor.status.seeall.viewmodel.StatusSeeAllViewModel;
import com.lanvedor.w4y.R;

import app.core.ActivityBase2;
import app.core.ActivityInitUtils;
import app.core.StatusSeeAllFetchLauncher;
import app.core.StatusSeeAllUpdater;

/**
 * All recent statuses, one row a poster, opened from the updates tab; with none it says so.
 */
public class StatusSeeAllActivity extends ActivityBase2 {
    public StatusSeeAllViewModel viewModel;
    public StatusSeeAllAdapter adapter;
    public TextView emptyText;
    public TextView seeAllText;

    public StatusSeeAllActivity() {
        // Registers with ActivityInitUtils from the constructor, so this happens before onCreate
        // runs.
        ActivityInitUtils.registerActivity(this, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.status_see_all);
        viewModel = new ViewModelProvider(this).get(StatusSeeAllViewModel.class);
        emptyText = findViewById(R.id.status_see_all_empty);
        seeAllText = findViewById(R.id.status_see_all_title);
        adapter = new StatusSeeAllAdapter(this);
        RecyclerView list = findViewById(R.id.status_see_all_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        viewModel.statusListState.observe(this, new StatusSeeAllFetchLauncher(viewModel)::invoke);
        viewModel.fetchState.observe(this, new StatusSeeAllUpdater(this)::invoke);
        // This runs after both observe calls, so the status list it publishes reaches an attached
        // observer.
        viewModel.load();
    }
}
