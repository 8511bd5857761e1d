/*
 * Screen listing a channel's enforcement alerts, with the channel identified by the intent's data
 * URI. The view model's alerts LiveData drives show(), which toggles and fills two rows, and
 * onResume asks the view model to load again so the rows are refreshed each time the screen comes
 * back to the front. Both rows pass the same intent data on to the screen they open.
 */
package com.lanvedor.product.newsletterenforcements.alerts;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.lanvedor.product.newsletterenforcements.enforcedmessages.EnforcedMessagesActivity;
import com.lanvedor.product.newsletterenforcements.geosuspend.NewsletterGeosuspensionInfoActivity;
import com.lanvedor.w4y.R;

import app.core.ActivityInitUtils;
import app.core.AlertsViewModel;
import app.core.AlertsViewModelFactory;
import app.core.BaseActivityWithAbProps;
import app.core.NewsletterAlerts;
import app.core.NewsletterAlertsViewModelProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The alerts of the owner's channel (the intent's data): its suspension, which opens the
 * geosuspension screen, and its removed posts, which open their list.
 */
public class NewsletterAlertsActivity extends BaseActivityWithAbProps {
    public AlertsViewModelFactory viewModelFactory;
    /**
     * Built lazily by NewsletterAlertsViewModelProvider and first read in onCreate, after
     * viewModelFactory is assigned.
     */
    public final Lazy viewModel = LazyKt.lazy(new NewsletterAlertsViewModelProvider(this));

    public NewsletterAlertsActivity() {
        ActivityInitUtils.registerActivity(this, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModelFactory = new AlertsViewModelFactory(this);
        setContentView(R.layout.newsletter_alerts);
        AlertsViewModel alerts = (AlertsViewModel) viewModel.getValue();
        alerts.alerts.observe(this, this::show);
        findViewById(R.id.alert_geosuspension).setOnClickListener(v ->
                startActivity(new Intent(this, NewsletterGeosuspensionInfoActivity.class).setData(getIntent().getData())));
        findViewById(R.id.alert_removed_posts).setOnClickListener(v ->
                startActivity(new Intent(this, EnforcedMessagesActivity.class).setData(getIntent().getData())));
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((AlertsViewModel) viewModel.getValue()).load();
    }

    /** Shows the rows of the alerts the channel has. */
    public void show(NewsletterAlerts alerts) {
        TextView suspension = findViewById(R.id.alert_geosuspension);
        // The suspension row hides only when no countries are listed and the appeal is "none";
        // with no countries but any other appeal value it shows the appeal text.
        suspension.setVisibility(alerts.countries.isEmpty() && "none".equals(alerts.appeal) ? android.view.View.GONE : android.view.View.VISIBLE);
        // For countries A and B the geosuspension string is formatted with "A, B".
        suspension.setText(alerts.countries.isEmpty() ? getString(R.string.alert_appeal, alerts.appeal) : getString(R.string.alert_geosuspension, String.join(", ", alerts.countries)));
        TextView removed = findViewById(R.id.alert_removed_posts);
        removed.setVisibility(alerts.removed.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE);
        // The plural form and the number shown both come from the count of removed posts; with
        // zero the row is already hidden.
        removed.setText(getResources().getQuantityString(R.plurals.alert_removed_posts, alerts.removed.size(), alerts.removed.size()));
    }
}
