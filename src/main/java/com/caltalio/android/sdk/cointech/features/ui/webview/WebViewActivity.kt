/*
 * Shows a web page in an activity, loading the link passed in the launching intent's jotFormLink
 * extra, and finishes with RESULT_OK once the page starts loading the form's submit address. Its
 * WebViewClient keeps every navigation inside the view, hands tel: and whatsapp: links to an
 * external app, replaces main-frame load failures with an inline error page, and shows or hides
 * the progress bar as loads start and finish. The back key steps back through web history before
 * falling through to the default behaviour.
 */
package com.caltalio.android.sdk.cointech.features.ui.webview

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.utils.WhatsAppUtils

internal class WebViewActivity : AppCompatActivity() {
    private var webView: WebView? = null
    private var progressBar: ProgressBar? = null
    private var link: String? = null
    /**
     * One client serves every load in this view; it is attached right after the first loadUrl call
     * in onCreate.
     */
    private val client: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            if (progressBar != null) progressBar!!.visibility = View.GONE
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            // A submission is detected by its URL alone: the activity returns an empty result
            // intent with RESULT_OK and closes, so the caller learns that the form was sent but
            // receives no form data.
            if (url.contains("submit.jotform.com/submit")) {
                progressBar?.visibility = View.GONE
                val intent = Intent()
                setResult(RESULT_OK, intent)
                finish()
            }
            progressBar?.visibility = View.VISIBLE
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            // A main-frame load failure replaces the page with an inline message.
            if (!request.isForMainFrame) return
            webView?.loadData(
                "<html><body><h1>Error! Connect to the internet and try again</h1></body></html>",
                "text/html", "UTF-8"
            )
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            if (request.url.toString().startsWith("tel:") || request.url.toString()
                    .startsWith(
                        "whatsapp:"
                    )
            ) {
                // Both tel: and whatsapp: links depend on the WhatsApp check; when it passes, the
                // link opens in whichever app handles ACTION_VIEW, and the web view steps back one
                // page.
                if (WhatsAppUtils.isWhatsappInstalled(this@WebViewActivity)) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(request.url.toString())
                    startActivity(intent)
                    webView?.goBack()
                    return true
                } else {
                    Toast.makeText(
                        this@WebViewActivity,
                        getString(R.string.whatsapp_required),
                        Toast.LENGTH_LONG
                    ).show()
                    return true
                }
            } else {
                // Loading the URL here and returning true keeps ordinary links inside this view
                // instead of the system browser.
                view.loadUrl(request.url.toString())
                return true
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view_sdk)
        webView = findViewById(R.id.webview)
        progressBar = findViewById(R.id.progress_bar)
        if (intent != null) {
            // The link must be present, because the non-null assertion below throws if the extra
            // is missing.
            link = intent.getStringExtra("jotFormLink")

            webView?.loadUrl(link!!)
            webView?.webViewClient = client

            // this will enable the javascript settings, it can also allow xss vulnerabilities
            webView?.settings?.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
            webView?.settings?.javaScriptEnabled = true
            webView?.settings?.domStorageEnabled = true

            webView?.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN) {
                    val webView: WebView = v as WebView
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> if (webView.canGoBack()) {
                            webView.goBack()
                            return@OnKeyListener true
                        }
                    }
                }
                // Returning false passes other keys, and back with no history left, to the
                // activity's normal key handling.
                false
            })
        }
    }
}
