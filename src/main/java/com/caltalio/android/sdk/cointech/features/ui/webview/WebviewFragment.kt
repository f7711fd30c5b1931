/*
 * Shows a page in a WebView that is built anew in each onResume and destroyed in onPause, with
 * JavaScript, DOM storage and media playback without a user gesture enabled. A camera is needed
 * when the camera argument or a requires=camera query parameter asks for it; the page then loads
 * only once the app holds the Android CAMERA permission, and a rationale dialog comes first when
 * the system suggests one. The page's own video capture requests go through a confirmation dialog,
 * whose answer reaches onConfirmation and is applied to the stored PermissionRequest.
 */
package com.caltalio.android.sdk.cointech.features.ui.webview

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.FragmentWebviewSdkBinding
import com.caltalio.android.sdk.cointech.features.ui.customdialog.ConfirmationDialogFragment
import com.caltalio.android.sdk.cointech.features.ui.customdialog.RationalPermissionDialog

internal class WebviewFragment : Fragment(), ConfirmationDialogFragment.Listener {

    private lateinit var binding: FragmentWebviewSdkBinding

    private var url: String? = null
    private var isWebCameraRequired: Boolean = false
    /**
     * Set after the first approval in onConfirmation and never reset here, so it holds for the
     * fragment's lifetime across WebView rebuilds.
     */
    private var isWebCameraGranted = false
    private val REQUEST_CAMERA_PERMISSION = 12356
    private val FRAGMENT_DIALOG = "dialog"
    /**
     * The page request waiting for the dialog; the WebChromeClient stores it, and onConfirmation
     * or the deny path clears it.
     */
    private var mPermissionRequest: PermissionRequest? = null

    /**
     * Result of the rationale dialog: only a positive answer goes on to the system permission
     * prompt, whose outcome arrives in onRequestPermissionsResult.
     */
    private val rationalDialogListener = { _dialogInterface: DialogInterface, allowed: Boolean ->
        if (allowed) {
            _dialogInterface.dismiss()
            requestPermissions(arrayOf(
                Manifest.permission.CAMERA),
                REQUEST_CAMERA_PERMISSION
            )
        } else {
            _dialogInterface.dismiss()
        }
    }

    /**
     * Answers the pending page permission request from the confirmation dialog. After one
     * approval, later page video capture requests are granted without asking. Clearing the reference means each
     * request is answered only once.
     */
    override fun onConfirmation(allowed: Boolean, permissions: Array<String?>) {
        if (allowed) {
            isWebCameraGranted = true
            mPermissionRequest?.grant(permissions.filterNotNull().toTypedArray())

        } else {
            mPermissionRequest?.deny()
        }
        mPermissionRequest = null
    }

    private fun isAppCameraPermissionGranted() : Boolean {
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestCameraPermission(){
        // True when the user has denied the permission before without opting out of further
        // prompts, so an explanation comes first; otherwise the system prompt is requested
        // directly.
        if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)){
            val dialog = RationalPermissionDialog(
                requireActivity(),
                getString(R.string.camera_permission_toast),
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_baseline_photo_camera_24),
                rationalDialogListener
            )
            dialog.show()
        }else{
            requestPermissions(arrayOf(
                Manifest.permission.CAMERA),
                REQUEST_CAMERA_PERMISSION
            )
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpWebView(){
        // Works on the first child of frameMain, which onResume has just added; the other methods
        // reach the WebView through the same index.
        binding.frameMain[0].let {
            (it as WebView).settings.javaScriptEnabled = true
            it.settings.domStorageEnabled = true
            it.settings.mediaPlaybackRequiresUserGesture = false
            if (isWebCameraRequired) {
                it.webChromeClient = object: WebChromeClient(){
                    override fun onPermissionRequest(request: PermissionRequest?) {
                        mPermissionRequest = request
                        val modes = request?.resources
                        // Once approved, any request that includes video capture is granted for
                        // video only, with no dialog; other resources in the same request are not
                        // granted.
                        if (isWebCameraGranted && modes?.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE) == true){
                            request?.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
                        }else{
                            modes?.let { rmode ->
                                val mode = PermissionRequest.RESOURCE_VIDEO_CAPTURE
                                if (mode in rmode){
                                    // The dialog's answer comes back through onConfirmation, which
                                    // grants or denies the stored request.
                                    ConfirmationDialogFragment.newInstance(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
                                        .show(childFragmentManager, FRAGMENT_DIALOG)
                                } else {
                                    // Requests without video capture are refused outright. If
                                    // resources is null, neither branch runs and the request is
                                    // left unanswered.
                                    request?.deny()
                                    mPermissionRequest = null
                                }
                                return
                            }
                        }
                    }

                    override fun onPermissionRequestCanceled(request: PermissionRequest?) {}

                }
            }
            it.setOnKeyListener { v, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN) {
                    val webView: WebView = v as WebView
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> if (webView.canGoBack()) {
                            webView.goBack()
                            return@setOnKeyListener true
                        }
                    }
                }
                false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            url = it.getString(ARG_URL_PARAM)
            isWebCameraRequired = it.getBoolean(ARG_CAMERA_PARAM)
        }
        // Example: a url ending in ?requires=Camera lowercases to camera and turns the camera
        // requirement on even when the argument was false; the query can only turn it on, never
        // off.
        val request = Uri.parse(url).getQueryParameter("requires")
        if ((request?.lowercase() ?: "") == "camera"){
            isWebCameraRequired = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_webview_sdk, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // The WebView is destroyed and removed here, so onResume must add a new one before
        // frameMain[0] is read again.
        binding.frameMain[0].let {
            (it as WebView).destroy()
        }
        binding.frameMain.removeAllViews()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (grantResults.isNotEmpty()){
                // Only a granted first result with a WebView still attached loads the page; a
                // denial leaves the view empty until the next onResume asks again.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && binding.frameMain.childCount > 0){
                    url?.let {
                        binding.frameMain[0].let { frame ->
                            (frame as WebView).loadUrl(it)
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The order matters: the view is added before setUpWebView and the load below read
        // frameMain[0].
        WebView(requireContext()).apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            binding.frameMain.addView(this)
        }

        setUpWebView()

        url?.let {
            binding.frameMain[0].let { frame ->
                if (isWebCameraRequired){
                    if (isAppCameraPermissionGranted()){
                        (frame as WebView).loadUrl(it)
                    }else{
                        requestCameraPermission()
                    }
                }else{
                    (frame as WebView).loadUrl(it)
                }
            }
        }

    }

    companion object {
        private const val ARG_URL_PARAM = "url"
        private const val ARG_CAMERA_PARAM = "param2"

        @JvmStatic
        fun newInstance(url: String, isCameraRequired: Boolean) : WebviewFragment {
            val fragment = WebviewFragment()
            val args = Bundle()
            args.putString(ARG_URL_PARAM, url)
            args.putBoolean(ARG_CAMERA_PARAM, isCameraRequired)
            fragment.arguments = args
            return fragment
        }
    }
}
