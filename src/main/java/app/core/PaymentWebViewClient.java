package app.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanvedor.adscreation.lwi.ui.payment.WebPaymentActivity;
import com.lanvedor.adscreation.lwi.ui.payment.WebPaymentFragment;
import com.lanvedor.marketingmessage.review.view.activity.PremiumMessagePaymentWebViewActivity;
import com.lanvedor.metabillingui.addpayment.BaseWebPaymentFragment;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Watches main-frame navigations in the payment webview, handing off billing and allowed-host URLs and logging blocked redirections. */
public class PaymentWebViewClient extends WebViewClient {
    /**
     * 0 selects the activity branch; any other value selects the fragment branch.
     */
    public final int mode;

    // Holder whose owner is a BaseWebPaymentActivity in mode 0 and a BaseWebPaymentFragment otherwise.
    public Object host;

    /**
     * The holder's owner is read on every request, not at construction.
     */
    public PaymentWebViewClient(PaymentHostHolder payload, int mode) {
        this.mode = mode;
        host = payload;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        boolean topFrame;
        switch (mode) {
            default:
                // Subresource requests skip every check and load normally.
                topFrame = request.isForMainFrame();
                if (topFrame) {
                    BaseWebPaymentFragment fragment = (BaseWebPaymentFragment) ((PaymentHostHolder) host).owner;
                    Uri url = request.getUrl();

                    // A match anywhere in the URL string, path or query, makes it an intent
                    // navigation and skips the host check.
                    boolean intentNavigation = url.toString().contains("/billing_interfaces/third_party_initialization/") ||
                            url.toString().contains("/billing_interfaces/third_party_login/");

                    boolean allowedHost = false;
                    if (!intentNavigation) {
                        String urlHost = url.getHost();
                        if (urlHost != null) {
                            if (urlHost.startsWith("www.")) {
                                urlHost = urlHost.substring(4);
                            }
                            // The allowed hosts come from config 1819 and are cached on the fragment.
                            JSONArray allowedHosts = fragment.allowedHosts;
                            // A missing or unreadable allowed_hosts key caches an empty array, so
                            // no host matches and the config is not read again.
                            if (allowedHosts == null) {
                                JSONObject config = fragment.abProps.getJsonConfig(1819);
                                try {
                                    allowedHosts = config.getJSONArray("allowed_hosts");
                                    fragment.allowedHosts = allowedHosts;
                                } catch (JSONException e) {
                                    allowedHosts = JsonArrayFactory.newArray();
                                    fragment.allowedHosts = allowedHosts;
                                }
                            }
                            // The length comes from the array read above, but each entry is read
                            // again through the cached field.
                            int length = allowedHosts.length();
                            for (int i = 0; i < length; i++) {
                                try {
                                    JSONArray hosts = fragment.allowedHosts;
                                    if (hosts == null) {
                                        JSONObject config = fragment.abProps.getJsonConfig(1819);
                                        try {
                                            hosts = config.getJSONArray("allowed_hosts");
                                            fragment.allowedHosts = hosts;
                                        } catch (JSONException e) {
                                            hosts = JsonArrayFactory.newArray();
                                            fragment.allowedHosts = hosts;
                                        }
                                    }
                                    // Entries are compared by their string form, ignoring case; an
                                    // entry that can't be read throws JSONException and the loop
                                    // moves on to the next.
                                    if (urlHost.equalsIgnoreCase(hosts.get(i).toString())) {
                                        allowedHost = true;
                                        break;
                                    }
                                } catch (JSONException e) {
                                    // Skip entries that can't be read.
                                }
                            }
                        }
                    }

                    String validatedUrl;
                    // Intent navigations and allowed hosts both launch an ACTION_VIEW intent; they
                    // differ in what happens after the launch.
                    if (intentNavigation || allowedHost) {
                        validatedUrl = url.toString();
                        Uri parsed = Uri.parse(validatedUrl);
                        Intent viewIntent = new Intent(Intent.ACTION_VIEW, parsed);

                        Activity hostActivity = fragment.getHostActivity();
                        if (hostActivity == null) {
                            // The fragment is detached, so there is no activity to hand off to.
                        } else if (viewIntent.resolveActivity(hostActivity.getPackageManager()) != null) {
                            fragment.startNativeIntent(viewIntent);
                            validatedUrl = UrlValidator.validatedUrl(validatedUrl);
                            // An intent navigation keeps the payment flow open and only logs when
                            // gate 3201 is on, while an allowed host ends the flow and sets status
                            // 3.
                            if (intentNavigation) {
                                String flowId = fragment.flowId;
                                // The owner is cast to WebPaymentFragment here, so these branches
                                // require that subclass.
                                WebPaymentFragment paymentFragment = (WebPaymentFragment) fragment;
                                if (paymentFragment.nativeAdsGating.config.isEnabled(3201)) {
                                    paymentFragment.getAnalytics().logFlowEvent(5, 4, flowId);
                                }
                            } else {
                                String flowId = fragment.flowId;
                                WebPaymentFragment paymentFragment = (WebPaymentFragment) fragment;
                                paymentFragment.getAnalytics().logFlowEvent(4, 4, flowId);
                                fragment.finishFlow();
                                fragment.status = 3;
                            }
                        } else {
                            ((WebPaymentFragment) fragment).getAnalytics().logEvent(18, 19, null);

                            // With no app to take the URL, UiTask 25 is posted for the fragment
                            // after logging, but only while an activity is attached.
                            Activity act = fragment.getHostActivity();
                            if (act != null) {
                                act.runOnUiThread(new UiTask(fragment, 25));
                            }
                        }
                    } else {
                        // A blocked navigation logs the host of the validated URL as
                        // e_redirection_failed under event 18/86.
                        validatedUrl = UrlValidator.validatedUrl(url.toString());
                        String flowId = fragment.flowId;
                        WebPaymentFragment paymentFragment = (WebPaymentFragment) fragment;
                        paymentFragment.getAnalytics().logFlowEvent(4, 3, flowId);
                        Map params = EventParams.of("e_redirection_failed", Uri.parse(validatedUrl).getHost());
                        AdsAnalytics analytics = paymentFragment.getAnalytics();
                        AnalyticsEvent event = analytics.newEvent(18, 86);
                        // Source, target, detail and extra are set to null, so the redirection
                        // host is carried only in params.
                        event.source = null;
                        event.target = null;
                        event.detail = null;
                        event.extra = null;
                        AnalyticsEvent.submit(analytics, event, params);
                    }

                    // This runs for every main-frame request in this mode, whether it was handed
                    // off or blocked, as long as an activity is attached.
                    Activity act = fragment.getHostActivity();
                    if (act != null) {
                        act.runOnUiThread(new UiTask(view, 24));
                    }
                }
                break;

            case 0:
                topFrame = request.isForMainFrame();
                if (topFrame) {
                    BaseWebPaymentActivity activity = (BaseWebPaymentActivity) ((PaymentHostHolder) host).owner;
                    Uri url = request.getUrl();

                    boolean intentNavigation = url.toString().contains("/billing_interfaces/third_party_initialization/") ||
                            url.toString().contains("/billing_interfaces/third_party_login/");

                    // In mode 0 the activity does the launching: intent navigations go to
                    // handleUrl with true and allowed hosts with false.
                    if (intentNavigation) {
                        activity.handleUrl(url.toString(), true);
                    } else {
                        boolean allowedHost = false;
                        String urlHost = url.getHost();
                        // A URL with no host is neither allowed nor an intent navigation, so it
                        // goes to the blocked branch.
                        if (urlHost != null) {
                            if (urlHost.startsWith("www.")) {
                                urlHost = urlHost.substring(4);
                            }
                            // The allowed hosts come from config 1819 and are cached on the activity.
                            JSONArray allowedHosts = activity.allowedHosts;
                            if (allowedHosts == null) {
                                JSONObject config = activity.abProps.getJsonConfig(1819);
                                try {
                                    allowedHosts = config.getJSONArray("allowed_hosts");
                                    activity.allowedHosts = allowedHosts;
                                } catch (JSONException e) {
                                    allowedHosts = JsonArrayFactory.newArray();
                                    activity.allowedHosts = allowedHosts;
                                }
                            }
                            int length = allowedHosts.length();
                            for (int i = 0; i < length; i++) {
                                try {
                                    JSONArray hosts = activity.allowedHosts;
                                    if (hosts == null) {
                                        JSONObject config = activity.abProps.getJsonConfig(1819);
                                        try {
                                            hosts = config.getJSONArray("allowed_hosts");
                                            activity.allowedHosts = hosts;
                                        } catch (JSONException e) {
                                            hosts = JsonArrayFactory.newArray();
                                            activity.allowedHosts = hosts;
                                        }
                                    }
                                    if (urlHost.equalsIgnoreCase(hosts.get(i).toString())) {
                                        allowedHost = true;
                                        break;
                                    }
                                } catch (JSONException e) {
                                    // Skip entries that can't be read.
                                }
                            }
                        }

                        if (allowedHost) {
                            activity.handleUrl(url.toString(), false);
                        } else {
                            String validatedUrl3 = UrlValidator.validatedUrl(url.toString());
                            String flowId = activity.flowId;
                            // The premium-message activity skips failure logging; every other
                            // owner is cast to WebPaymentActivity for analytics.
                            if (!(activity instanceof PremiumMessagePaymentWebViewActivity)) {
                                WebPaymentActivity paymentActivity = (WebPaymentActivity) activity;
                                paymentActivity.getAnalytics().logFlowEvent(4, 3, flowId);
                                Map params = EventParams.of("e_redirection_failed", Uri.parse(validatedUrl3).getHost());
                                AdsAnalytics analytics = paymentActivity.getAnalytics();
                                AnalyticsEvent event = analytics.newEvent(18, 86);
                                event.source = null;
                                event.target = null;
                                event.detail = null;
                                event.extra = null;
                                AnalyticsEvent.submit(analytics, event, params);
                            }
                        }
                    }

                    // Unlike the fragment branch, this always posts, because the owner is itself
                    // the activity.
                    activity.runOnUiThread(new UiTask(view, 24));
                }
                break;
        }
        // Returning null lets WebView fetch every request normally; the handling above adds side
        // effects but does not block the load.
        return null;
    }
}
