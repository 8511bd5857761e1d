package com.lanvedor.metabillingui.addpayment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import app.core.AbProps;
import app.core.AppComponent;

import com.lanvedor.app.WaApplication;

import org.json.JSONArray;

/**
 * A payment page in a web view inside a screen. Its PaymentWebViewClient hands links of the
 * allowed hosts (config 1819, kept in allowedHosts once read) and billing links to the app that
 * views them; status 3 marks a flow that ended that way.
 */
public class BaseWebPaymentFragment extends Fragment {
    public WebView webView;
    public JSONArray allowedHosts;
    public AbProps abProps;
    public String flowId;
    public int status;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        abProps = AppComponent.abProps(WaApplication.getAppComponent(context));
    }

    public Activity getHostActivity() {
        return getActivity();
    }

    public void startNativeIntent(Intent intent) {
        startActivity(intent);
    }

    /** Ends the payment flow: the screen that shows the page is closed. */
    public void finishFlow() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
