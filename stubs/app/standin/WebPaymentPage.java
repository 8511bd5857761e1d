package app.standin;

import android.webkit.WebView;

/**
 * Stand-in for the ads payment service's web page, which this machine cannot reach: the web view
 * shows a plain page, under the page's address, that says payment is not available; nothing is
 * ever paid and nothing is fetched.
 */
public final class WebPaymentPage {
    private WebPaymentPage() {
    }

    public static void load(WebView webView, String url) {
        webView.loadDataWithBaseURL(url, "<html><body><p>Payment is not available.</p></body></html>",
                "text/html", "utf-8", null);
    }
}
