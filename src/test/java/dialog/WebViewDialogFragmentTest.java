package dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.krishe.nidaan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebViewDialogFragmentTest {
    private WebViewDialogFragment show(AppCompatActivity host) {
        WebViewDialogFragment dialog = new WebViewDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("com.caltalio.krishidoctor.ui.dialogs.TARGET_URL", "https://docs.example/terms/mobilebasic");
        dialog.setArguments(arguments);
        dialog.show(host.getSupportFragmentManager(), "web");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static android.webkit.WebResourceRequest request(String url, boolean mainFrame) {
        return new android.webkit.WebResourceRequest() {
            public android.net.Uri getUrl() { return android.net.Uri.parse(url); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return null; }
        };
    }

    @Test
    public void loadsThePageAndKeepsNavigationOnIt() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WebView web = show(host).getView().findViewById(R.id.webView);
        assertEquals("https://docs.example/terms/mobilebasic", shadowOf(web).getLastLoadedUrl());
        WebViewClient client = shadowOf(web).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(web, request("https://elsewhere.example/", true)));
    }

    @Test
    public void aSubresourceErrorKeepsThePageAndAPageErrorOfflineSaysSoAndCloses() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WebViewDialogFragment dialog = show(host);
        WebView web = dialog.getView().findViewById(R.id.webView);
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onReceivedHttpError(web, request("https://docs.example/logo.png", false), new WebResourceResponse("image/png", "utf-8", null));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isAdded());

        client.onReceivedHttpError(web, request("https://docs.example/terms/mobilebasic", true), new WebResourceResponse("text/html", "utf-8", null));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(app.getString(R.string.toast_no_internet), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isAdded());
    }
}
