package app.core;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import org.json.JSONArray;

/**
 * A payment page in a web view. Its PaymentWebViewClient hands billing links and links of the
 * allowed hosts (config 1819, kept in allowedHosts once read) to handleUrl.
 */
public class BaseWebPaymentActivity extends ActivityBase2 {
    public WebView webView;
    public JSONArray allowedHosts;
    /** The id the payment flow's steps are logged under. */
    public String flowId;

    /** Shows the page's web view, watched by a PaymentWebViewClient in activity mode. */
    public WebView showWebView() {
        webView = new WebView(this);
        webView.setWebViewClient(new PaymentWebViewClient(new PaymentHostHolder(this), 0));
        setContentView(webView);
        return webView;
    }

    /**
     * Opens the link in the app that views it; a link of an allowed host ends the payment page,
     * while a billing hand-off keeps it open for the billing app to come back to.
     */
    public void handleUrl(String url, boolean billingHandOff) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            abLogger.logError("BaseWebPaymentActivity/handleUrl", false, e.getMessage());
        }
        if (!billingHandOff) {
            finish();
        }
    }
}
