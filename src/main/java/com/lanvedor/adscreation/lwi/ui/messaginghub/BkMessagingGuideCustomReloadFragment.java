package com.lanvedor.adscreation.lwi.ui.messaginghub;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

/**
 * The messaging guide (argument "url", a page of the app's help), with a reload button
 * (ClickDispatcher2 22) that loads the page again.
 */
public class BkMessagingGuideCustomReloadFragment extends Fragment {
    public WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(requireContext());
        webView.loadUrl(requireArguments().getString("url"));
        return webView;
    }

    /** Loads the guide's page again. */
    public static void reload(BkMessagingGuideCustomReloadFragment fragment) {
        fragment.webView.reload();
    }
}
