package app.core;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanvedor.adscreation.lwi.ui.payment.WebPaymentActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The ad account's billing status on the ads server: the action the account still requires before
 * its ad runs (adding a payment method), or none. It is the request behind the ads flow's billing
 * checks: the specs chosen after the local validation (AdGroupActionStep 7, then AdPipelineStep
 * 19), the bid and check of the payment check ({@link PaymentChecker}, AdGroupActionStep 14 and 13)
 * and the loads and check of the delivery check ({@link DeliveryCheck}, AdGroupActionStep 2 and 3).
 */
public class AdBillingCheck implements SpecChooser, LiveLoader, DeliveryCheck.SpecFetcher, DeliveryCheck.Bidder, DeliveryCheck.Checker, ResponseParser {
    /** The document of the billing status: variables.ad_account_id. */
    public static final long BILLING_STATUS = 5920741863390172L;

    public final ResponseHelper responseHelper;
    /** The action the last answer required (its title, and its payment page under "url"); null when none. */
    public CampaignInfo requiredAction;

    public AdBillingCheck(Application application) {
        this.responseHelper = new ResponseHelper(new PageDataSource(application));
    }

    /** The account's billing status: a success holding the list of its one {@link BillingStatus}, or the failure. */
    @Override
    public MutableLiveDataValue load(AdsSession session, PerfTraceImpl trace) {
        AsyncOperation reply;
        try {
            GraphRequestHelper builder = GraphRequestHelper.createWithVariable(session.account == null ? JSONObject.NULL : session.account.id, "ad_account_id", new JSONObject());
            builder.parser = this;
            builder.docId = BILLING_STATUS;
            reply = responseHelper.parse(GraphRequestHelper.execute(null, builder), trace);
        } catch (JSONException e) {
            reply = FutureFactory.immediate(new DismissAction(e));
        }
        return FutureChain.map(outcome -> outcome instanceof NavigateAction
                ? ProfileEvent.of(new ResultList(java.util.List.of(((NavigateAction) outcome).value)))
                : AdsEvent.of(((DismissAction) outcome).cause, 41, 3), reply);
    }

    @Override
    public MutableLiveDataValue fetch(AdsSession session, PerfTraceImpl trace) {
        return load(session, trace);
    }

    @Override
    public MutableLiveDataValue bid(AdsSession session, Object requestKey) {
        return load(session, null);
    }

    /** The status alone, as AdPipelineStep 19 reads it. */
    @Override
    public MutableLiveDataValue chooseSpecs(AdsSession session, PerfTraceImpl trace) {
        return FutureChain.map(result -> result instanceof ProfileEvent
                ? ProfileEvent.of(((ResultList) ((ProfileEvent) result).value).items.get(0)) : result, load(session, trace));
    }

    /** Checks the status through AdPipelineStep 19: none required is a success, a required action the failure 16/22. */
    @Override
    public Object check(Object status, AdsSession session, PerfTraceImpl trace) {
        return FutureChain.chain(new AdPipelineStep(null, 19), FutureFactory.immediate(ProfileEvent.of(status)));
    }

    /** The payment check (gate on): the bid, then AdGroupActionStep 14, whose retry checks the first status (13). */
    public PaymentChecker paymentChecker() {
        PaymentChecker[] made = new PaymentChecker[1];
        made[0] = new PaymentChecker(new Flag(true), this, this, (session, trace) -> AdGroupActionStep.chain(load(session, trace), session, made[0], trace, 13));
        return made[0];
    }

    /** The delivery check (on): the status loaded, fetched again (AdGroupActionStep 2) and its first checked (3). */
    public DeliveryCheck deliveryCheck() {
        return new DeliveryCheck(new Flag(true), this, this, this, this);
    }

    /** The local validation's settings, whose specs this check chooses (AdGroupActionStep 7). */
    public LocalSettings localSettings() {
        LocalSettings settings = new LocalSettings(null, new ExperimentConfig(), null, null, null);
        settings.local = this;
        return settings;
    }

    /**
     * The fast-track's Pay: the payment check, then, with no billing action required, the ad
     * created ({@link CreateAdRequest}); while one is, the failure, and no ad is created.
     */
    public static class Payment implements LiveLoader {
        public final Application application;
        public final AdBillingCheck check;

        public Payment(Application application, AdBillingCheck check) {
            this.application = application;
            this.check = check;
        }

        @Override
        public MutableLiveDataValue load(AdsSession session, PerfTraceImpl trace) {
            PaymentChecker checker = check.paymentChecker();
            return FutureChain.chain(checked -> checked instanceof ProfileEvent ? new CreateAdRequest(application).send((AdSession) session)
                    : new DismissAction(((ErrorResult) checked).cause), AdGroupActionStep.chain(checker.bidder.bid(session, trace), session, checker, trace, 14));
        }
    }

    /** The payment page of the action required; it is shown by {@link WebPaymentActivity}. */
    public void openPaymentPage(Context context) {
        context.startActivity(new Intent(context, WebPaymentActivity.class).putExtra("url", requiredAction.extras.getString("url")));
    }

    @Override
    public Outcome parseResponse(RequestInfo requestInfo, JSONObject response) {
        try {
            JSONObject action = response.getJSONObject("data").getJSONObject("ad_account").optJSONObject("billing_required_action");
            Bundle extras = new Bundle();
            if (action != null) {
                extras.putString("url", action.getString("uri"));
            }
            requiredAction = action == null ? null : new CampaignInfo(action.getString("title"), extras);
            return NavigateAction.of(new BillingStatus(requiredAction));
        } catch (JSONException e) {
            return new DismissAction(e);
        }
    }

    @Override
    public String getOperationName() {
        return "billing_status";
    }
}
