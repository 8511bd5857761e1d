package com.lanvedor.product.newsletterenforcements.geosuspend;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.app.WaApplication;
import com.lanvedor.w4y.R;

import app.core.ActivityInitUtils;
import app.core.AppComponent;
import app.core.Jid2;
import app.core.JidExtractor;
import app.core.NewsletterGeosuspensionStateUpdater;
import app.core.NewsletterRepository;
import app.core.RootViewActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Tells the owner that their channel (the intent's data) is suspended in some countries, and
 * offers to request a review of it or, once requested, to see the review.
 */
public class NewsletterGeosuspensionInfoActivity extends RootViewActivity {
    public final Lazy<Jid2> jidState = LazyKt.lazy(() -> JidExtractor.parse(getIntent().getData()));
    /** The code of the enforcement the review is requested for. */
    public String appealCode = "geosuspension";
    public final Lazy viewModelState = LazyKt.lazy(() -> new ViewModelProvider(this, new ViewModelProvider.Factory() {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            AppComponent appComponent = WaApplication.getAppComponent(NewsletterGeosuspensionInfoActivity.this);
            return modelClass.cast(new NewsletterGeosuspensionInfoViewModel(AppComponent.abProps(appComponent), NewsletterRepository.of(NewsletterGeosuspensionInfoActivity.this)));
        }
    }).get(NewsletterGeosuspensionInfoViewModel.class));

    public NewsletterGeosuspensionInfoActivity() {
        ActivityInitUtils.registerActivity(this, 0);
    }

    public NewsletterGeosuspensionInfoViewModel viewModel() {
        return (NewsletterGeosuspensionInfoViewModel) viewModelState.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newsletter_geosuspension_info);
        viewModel().state.observe(this, new NewsletterGeosuspensionStateUpdater(this)::invoke);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on each return, so a review requested meanwhile shows as such.
        viewModel().load(jidState.getValue());
        TextView countries = findViewById(R.id.geosuspension_countries);
        boolean named = viewModel().showsCountries() && viewModel().appealData != null;
        countries.setText(named ? getString(R.string.geosuspension_countries, viewModel().appealData.countries) : getString(R.string.geosuspension_info));
    }
}
