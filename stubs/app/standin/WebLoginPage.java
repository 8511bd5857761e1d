package app.standin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import java.io.File;

/**
 * Stand-in for the Facebook web login page, which this machine cannot reach: the web login screen
 * shows a plain page under the asked address that asks to log in, and nothing is fetched.
 * {@link #logIn} is the user logging in on that page as a user the ads server's stand-in keeps:
 * the screen answers with that user's access token (extra "access_token"); a user it does not
 * keep is refused.
 */
public final class WebLoginPage {
    private WebLoginPage() {
    }

    public static void load(WebView webView, String url) {
        webView.loadDataWithBaseURL(url, "<html><body><p>Log in to Facebook.</p></body></html>", "text/html", "utf-8", null);
    }

    /** Logs the user in by id on the screen showing the page; false, and no answer, for a user the ads server does not keep. */
    public static boolean logIn(Activity screen, String userId) {
        String store = screen.getSharedPreferences("server", Context.MODE_PRIVATE)
                .getString("ads_store", new File(screen.getFilesDir(), "ads_server.json").getPath());
        String token = AdsService.accessToken(new File(store), userId);
        if (token == null) {
            return false;
        }
        screen.setResult(Activity.RESULT_OK, new Intent().putExtra("access_token", token));
        screen.finish();
        return true;
    }
}
