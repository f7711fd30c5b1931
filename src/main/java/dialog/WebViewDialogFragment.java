/*
 * The target URL is read from arguments under a fully qualified key, loaded into a WebView, and
 * watched by the inner DialogWebViewClient. The client shows the shared progressBar field when a
 * page starts and hides it when the page finishes, and routes failures to showErrorAndDismiss.
 * showErrorAndDismiss picks the toast text by current connectivity. Navigations the page itself
 * starts are logged but never followed, so the view stays on the first page.
 */
package dialog;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import app.network.NetworkUtils2;

import com.krishe.nidaan.R;

import logging.Logger2;

/**
 * Shows the URL from the arguments in a WebView. A main page load or HTTP error, or any SSL error,
 * shows a toast and closes the dialog.
 */
public class WebViewDialogFragment extends DialogFragment {
    public ProgressBar progressBar;

    /**
     * No connection gives the no-internet toast; a connected device gives the generic error toast.
     * The dialog is dismissed in both cases.
     */
    public static void showErrorAndDismiss(WebViewDialogFragment webViewDialogFragment) {
        if (!NetworkUtils2.isConnected(webViewDialogFragment.getActivity())) {
            Toast.makeText(webViewDialogFragment.getActivity(), R.string.toast_no_internet, 0).show();
        } else {
            Toast.makeText(webViewDialogFragment.getActivity(), R.string.toast_unknown_error, 0).show();
        }
        webViewDialogFragment.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(1);
            getDialog().getWindow().setSoftInputMode(34);
        }
        return layoutInflater.inflate(R.layout.dialog_web_view, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        WebView webView = (WebView) view.findViewById(R.id.webView);
        // Callers must store the URL under exactly this key.
        String string = (String) getArguments().getSerializable("com.caltalio.krishidoctor.ui.dialogs.TARGET_URL");
        this.progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        webView.setWebViewClient(new DialogWebViewClient(string));
        webView.loadUrl(string);
    }

    public class DialogWebViewClient extends WebViewClient {
        public DialogWebViewClient(String str) {
        }

        @Override
        public void onPageFinished(WebView webView, String str) {
            super.onPageFinished(webView, str);
            // Hidden once the page finishes; later subresource errors do not show it again.
            if (WebViewDialogFragment.this.progressBar != null) {
                WebViewDialogFragment.this.progressBar.setVisibility(8);
            }
        }

        @Override
        public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
            super.onPageStarted(webView, str, bitmap);
            if (WebViewDialogFragment.this.progressBar != null) {
                WebViewDialogFragment.this.progressBar.setVisibility(0);
            }
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            // This runs for failed subresources too, not only the main page; only a main page
            // failure closes the dialog.
            Logger2.log("[WebView]: %s", webResourceError.toString());
            if (webResourceRequest.isForMainFrame()) {
                WebViewDialogFragment.showErrorAndDismiss(WebViewDialogFragment.this);
            }
        }

        @Override
        public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
            Logger2.log("[WebView]: %s", webResourceResponse.toString());
            if (webResourceRequest.isForMainFrame()) {
                WebViewDialogFragment.showErrorAndDismiss(WebViewDialogFragment.this);
            }
            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            Logger2.log("[WebView]: %s", sslError.toString());
            // Any SSL error closes the dialog, whether or not it is for the main page; the base
            // WebViewClient then cancels the request, so the page is not shown.
            WebViewDialogFragment.showErrorAndDismiss(WebViewDialogFragment.this);
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            Logger2.log(webResourceRequest.getUrl().toString());
            // Returning true tells the WebView not to load the URL, so the link is only logged.
            return true;
        }
    }
}
