/*
 * Lists the posters whose statuses are muted. onCreate inflates the layout, gets the view model
 * and gives it to the adapter so that a row tap can unmute. It then subscribes two observers
 * before calling load(). load() puts a fresh StatusListState into statusListState, which the first
 * observer receives, and mutedPosters goes to the second observer, which is built with this
 * activity.
 */
package com.lanvedor.updates.ui.statusmuting;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.w4y.R;

import app.core.ActivityBase2;
import app.core.ActivityInitUtils;
import app.core.MutedStatusesListLambda;
import app.core.MutedStatusesSubmitLambda;

/**
 * The posters whose statuses are muted, opened from the updates tab; a tap unmutes one, and with
 * none muted the screen says so.
 */
public class MutedStatusesActivity extends ActivityBase2 {
    public MutedStatusesViewModel viewModel;
    public MutedStatusesAdapter adapter;
    public TextView noStatusesTextView;

    public MutedStatusesActivity() {
        ActivityInitUtils.registerActivity(this, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.muted_statuses);
        // Scoped to this activity, the provider hands back the same view model across
        // configuration changes, so its state outlives a rotation.
        viewModel = new ViewModelProvider(this).get(MutedStatusesViewModel.class);
        noStatusesTextView = findViewById(R.id.muted_statuses_empty);
        adapter = new MutedStatusesAdapter(viewModel);
        RecyclerView list = findViewById(R.id.muted_statuses_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        viewModel.statusListState.observe(this, new MutedStatusesSubmitLambda(viewModel)::invoke);
        viewModel.mutedPosters.observe(this, new MutedStatusesListLambda(this)::invoke);
        viewModel.load();
    }
}
