package com.lanvedor.adscreation.lwi.ui.stepped.fragments;

import app.core.DispatchingClickListener;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.core.ActivityCImpl;
import app.core.ActivityComponentProvider;
import app.core.AdDraft;
import app.core.DiscriminationPolicyDialogFactory;
import app.core.AdBillingCheck;
import app.core.AdCreateCallbacks;
import app.core.AdGroupActionStep;
import app.core.AdMediaUploadCachingAction;
import app.core.FutureChain;
import app.core.FutureFactory;
import app.core.AdSpecValidator;
import app.core.AdsEvent;
import app.core.AppComponent;
import app.core.AdSession;
import app.core.BoostedAdResult;
import app.core.CreateAdRequest;
import app.core.DismissAction;
import app.core.FileUtil;
import app.core.FragmentActivityBase;
import app.core.NativeAdMediaUploader;
import app.core.NavigateAction;
import app.core.ProfileEvent;
import app.core.QplLogger;
import app.core.QplNativeAdMediaUploader;
import app.core.UploadQplLogger;
import app.core.UploadTracking;
import app.core.ValidationEntry;
import app.core.ValidationMessage;
import app.core.ValidationResult;

import com.lanvedor.adscreation.lwi.ui.hub.v2.HubAdDetailsActivity;
import com.lanvedor.app.WaApplication;
import com.lanvedor.adscreation.lwi.viewmodel.stepped.AdReviewStepViewModel;
import com.lanvedor.adscreation.lwi.ui.settings.fasttrack.FastTrackHostFragment;
import com.lanvedor.adscreation.lwi.viewmodel.stepped.SteppedAdCreationHubViewModel;
import com.lanvedor.w4y.R;

import java.text.NumberFormat;
import java.util.Currency;

/**
 * The review step of the stepped ad creation: the ad's text, daily budget and days, and Publish,
 * which validates the ad ({@link AdSpecValidator}, through AdGroupActionStep 15 and 16), checks the ad account's billing
 * ({@link AdBillingCheck}: without a payment method the payment page opens and nothing is sent), uploads the ad's media ({@link AdMediaUploadCachingAction}, through AdsPublishStep 13)
 * and creates the ad on the ads server ({@link CreateAdRequest}). A published ad opens its
 * details ({@link HubAdDetailsActivity}, extra "boost_id") and ends the flow; a refused one says
 * why and stays.
 */
public class AdReviewStepFragment extends Fragment {
    public AdReviewStepViewModel viewModel;
    public TextView statusView;
    public View publishButton;
    /** The hub's stepper, whose state is the step shown (DispatchingClickListener 24). */
    public SteppedAdCreationHubViewModel stepper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ad_review_step, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewModel = (AdReviewStepViewModel) FileUtil.getProvider((FragmentActivityBase) requireActivity()).get(AdReviewStepViewModel.class);
        statusView = view.findViewById(R.id.ad_review_status);
        publishButton = view.findViewById(R.id.ad_review_publish);
        AdSession session = viewModel.previewController.adSession;
        AdDraft draft = session.stateHolder.draftSource.current();
        NumberFormat format = NumberFormat.getCurrencyInstance();
        format.setCurrency(Currency.getInstance(draft.currency));
        String text = draft.text != null ? draft.text : draft.content.get(0).title;
        ((TextView) view.findViewById(R.id.ad_review_summary)).setText(getString(R.string.ad_review_summary, text,
                format.format(draft.dailyBudget.value / (double) draft.dailyBudget.offset), draft.durationDays));
        publishButton.setOnClickListener(v -> publish(session));
        // The fast-track made the ad: its details open as after a publish.
        getChildFragmentManager().setFragmentResultListener("fast_track_result", getViewLifecycleOwner(), (key, result) -> {
            if (result.getString("arg_boost_id") != null) {
                startActivity(new Intent(requireContext(), HubAdDetailsActivity.class).putExtra("boost_id", Long.parseLong(result.getString("arg_boost_id"))));
                requireActivity().finish();
            }
        });
        stepper = (SteppedAdCreationHubViewModel) FileUtil.getProvider((FragmentActivityBase) requireActivity()).get(SteppedAdCreationHubViewModel.class);
        view.findViewById(R.id.ad_review_back).setOnClickListener(new DispatchingClickListener(this, 24));
    }

    /**
     * Validates the ad ({@link AdSpecValidator}), then uploads its media and sends it; the button
     * stays off until the server answers. An error of the validation is shown and nothing is sent.
     */
    public void publish(AdSession session) {
        publishButton.setEnabled(false);
        viewModel.sending = true;
        AdSpecValidator.validate(requireActivity().getApplication(), session).observe(getViewLifecycleOwner(), validated -> {
            if (validated instanceof ProfileEvent && ((ValidationResult) ((ProfileEvent) validated).value).errors.isEmpty()) {
                checkBilling(session, validated);
                return;
            }
            viewModel.sending = false;
            publishButton.setEnabled(true);
            if (validated instanceof ProfileEvent) {
                ValidationMessage error = (ValidationMessage) ((ValidationResult) ((ProfileEvent) validated).value).errors.get(0);
                if (error.entry instanceof ValidationEntry && "AdsLWIUserCertificationValidationModule".equals(((ValidationEntry) error.entry).validationModule)) {
                    // The account has not certified the non-discrimination policy: it is asked to first.
                    new DiscriminationPolicyDialogFactory(ActivityCImpl.getExperimentConfig(ActivityComponentProvider.fragmentComponent(this).activityCImpl))
                            .createDialog(null, false).show(getChildFragmentManager(), "DiscriminationPolicyHostDialog");
                } else if (error.entry instanceof ValidationEntry && "AdsLWIPagePublishValidationModule".equals(((ValidationEntry) error.entry).validationModule)) {
                    // The account's page is not published: the fast-track publishes it (the page its action links to) and pays for the ad.
                    Bundle arguments = new Bundle();
                    arguments.putString("page_id", android.net.Uri.parse(((ValidationEntry) error.entry).action.uri).getLastPathSegment());
                    FastTrackHostFragment fastTrack = new FastTrackHostFragment();
                    fastTrack.setArguments(arguments);
                    fastTrack.show(getChildFragmentManager(), "FastTrackHostFragment");
                }
                statusView.setText(getString(R.string.ad_review_refused, error.entry == null ? error.module : ((ValidationEntry) error.entry).text));
            } else {
                statusView.setText(getString(R.string.ad_review_refused, String.valueOf(((AdsEvent) validated).code)));
            }
        });
    }

    /**
     * Checks the ad account's billing (AdGroupActionStep 7, then AdPipelineStep 19): with no action
     * required the ad goes on to be uploaded and sent; while one is (a payment method to add), the
     * refusal shows, the payment page opens and nothing is sent.
     */
    public void checkBilling(AdSession session, Object validated) {
        AdBillingCheck billing = new AdBillingCheck(requireActivity().getApplication());
        FutureChain.chain(new AdGroupActionStep(session, billing.localSettings(), new AdCreateCallbacks(null, session.sessionInfo.sessionId, 0, false), 7),
                FutureFactory.immediate(validated)).observe(getViewLifecycleOwner(), checked -> {
            if (checked instanceof ProfileEvent) {
                upload(session);
                return;
            }
            viewModel.sending = false;
            publishButton.setEnabled(true);
            AdsEvent failed = (AdsEvent) checked;
            statusView.setText(getString(R.string.ad_review_refused, failed.payload == null ? String.valueOf(failed.code) : failed.payload.getMessage()));
            if (billing.requiredAction != null) {
                billing.openPaymentPage(requireContext());
            }
        });
    }

    /** Uploads the ad's media, then sends it. */
    public void upload(AdSession session) {
        QplLogger logger = new QplLogger();
        QplNativeAdMediaUploader uploader = new QplNativeAdMediaUploader(new NativeAdMediaUploader(requireContext()), new UploadTracking(logger, "ad_review"));
        uploader.qplLogger = new UploadQplLogger(logger, AppComponent.abProps(WaApplication.getAppComponent(requireContext())));
        new AdMediaUploadCachingAction(uploader).run(session).observe(getViewLifecycleOwner(), uploaded -> {
            if (uploaded instanceof AdsEvent) {
                viewModel.sending = false;
                publishButton.setEnabled(true);
                AdsEvent failed = (AdsEvent) uploaded;
                statusView.setText(getString(R.string.ad_review_refused, failed.payload == null ? String.valueOf(failed.code) : failed.payload.getMessage()));
            } else {
                create(session);
            }
        });
    }

    /** Creates the ad whose media are uploaded. */
    public void create(AdSession session) {
        new CreateAdRequest(requireActivity().getApplication()).send(session).observe(getViewLifecycleOwner(), outcome -> {
            viewModel.sending = false;
            publishButton.setEnabled(true);
            if (outcome instanceof NavigateAction) {
                BoostedAdResult ad = (BoostedAdResult) ((NavigateAction) outcome).value;
                startActivity(new Intent(requireContext(), HubAdDetailsActivity.class).putExtra("boost_id", Long.parseLong(ad.id)));
                requireActivity().finish();
            } else {
                statusView.setText(getString(R.string.ad_review_refused, ((DismissAction) outcome).cause.getMessage()));
            }
        });
    }
}
