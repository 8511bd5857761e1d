package com.lanvedor.product.newsletterenforcements.geosuspend;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.core.AbProps;
import app.core.Jid2;
import app.core.NewsletterAlerts;
import app.core.NewsletterAppealData;
import app.core.NewsletterGeosuspensionInfoLambda;
import app.core.NewsletterLoadingState;
import app.core.NewsletterRepository;
import app.core.NewsletterRequestReviewState;
import app.core.NewsletterSeeReviewState;

/**
 * The geosuspension screen's data: the channel's suspension as the server has it, and which button
 * the screen offers: a review request while the suspension is not appealed, else the review.
 */
public class NewsletterGeosuspensionInfoViewModel extends ViewModel {
    public final AbProps abProps;
    public final NewsletterRepository repository;
    public final MutableLiveData<Object> state = new MutableLiveData<>(new NewsletterLoadingState());
    public NewsletterAlerts alerts;
    public NewsletterAppealData appealData;

    public NewsletterGeosuspensionInfoViewModel(AbProps abProps, NewsletterRepository repository) {
        this.abProps = abProps;
        this.repository = repository;
    }

    /** Reads the channel's suspension; the screen stays loading when the server did not answer. */
    public void load(Jid2 channel) {
        state.setValue(new NewsletterLoadingState());
        NewsletterAlerts read = repository.alerts(channel);
        if (read == null) {
            return;
        }
        alerts = read;
        appealData = new NewsletterAppealData(channel.user, String.join(", ", read.countries), read.appeal);
        state.setValue("none".equals(read.appeal) ? new NewsletterRequestReviewState() : new NewsletterSeeReviewState());
    }

    /** Whether the screen names the countries (experiment 5959); read again on each call. */
    public boolean showsCountries() {
        return (Boolean) new NewsletterGeosuspensionInfoLambda(this).invoke();
    }
}
