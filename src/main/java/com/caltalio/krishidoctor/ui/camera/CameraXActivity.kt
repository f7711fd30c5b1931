/*
 * Hosts a camera screen whose image ends up in the file named by the launching intent's FILE_PATH
 * extra, either from a capture or from a gallery pick copied into that file. onStart checks the
 * camera permission. When it is granted, onStart starts camera setup through initCameraX and wires
 * the capture and retry buttons; otherwise it asks for the permission, and
 * onRequestPermissionsResult makes the same two calls on a grant. initCameraX returns at once and
 * later hands the provider result to a CameraXTask on the main thread. Taps on the preview send a
 * focus action once camera fields are set, and show an indicator that a delayed runnable hides.
 */
package com.caltalio.krishidoctor.ui.camera

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.media.ExifInterface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.Rational
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView

import androidx.camera.core.d1_2
import androidx.camera.core.f1_2
import androidx.camera.core.h_2
import androidx.camera.core.j_2
import androidx.camera.core.m0_2
import androidx.camera.core.m_2
import androidx.camera.core.u_2
import androidx.camera.core.v_2
import androidx.camera.core.z_2
import androidx.camera.view.PreviewView

import app.splash.BaseActivity2
import camera.listener.CameraXClickListener
import camera.listener.ImageHideRunnable

import com.clevertap.android.sdk.CleverTapAPI
import com.krishe.nidaan.R

import analytics.AnalyticsUtils
import analytics.MathUtils
import androidx.core.content.ContextCompat
import androidx.core.util.Preconditions
import com.google.common.util.concurrent.MoreExecutors

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException
import java.util.LinkedHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Executors

import tracking.AnalyticsTracker

import app.camera.support.CameraXTask

import futures.ChainedFuture
import futures.FunctionAdapter
import functions.ProviderFunction

import logging.Logger2

import kotlin.math.min

/**
 * Registers itself as the touch listener of the viewFinder preview in onCreate, so preview taps
 * arrive in onTouch.
 */
class CameraXActivity : BaseActivity2(), View.OnTouchListener {

    @JvmField
    var imageCapture: m0_2? = null


    var imageAnalysis: h_2? = null

    @JvmField
    var preview: f1_2? = null
    @JvmField
    var isPhotoTaken = false
    /**
     * Set to true as soon as decodeSampledImage starts, before the decode task has run.
     */
    var imageLoaded = false
    /**
     * Holds a single image file, not a directory. onCreate builds it from FILE_PATH, the gallery
     * copy overwrites it, and decodeSampledImage reads it. If the extra is missing it stays
     * unassigned, and reading it then throws UninitializedPropertyAccessException.
     */
    lateinit var outputDirectory: File
    lateinit var cameraSelector: m_2
    lateinit var cameraControl: j_2
    lateinit var locationClient: AnalyticsTracker
    @JvmField
    var cleverTapApi: CleverTapAPI? = null
    /**
     * Backs findCachedView. Insertion order is kept, and views stay referenced for as long as the
     * activity lives.
     */
    val viewCache: MutableMap<Int, View> = LinkedHashMap()
    @JvmField
    val REQUEST_TAKE_GALLERY_VIDEO = 789
    val PERMISSION_REQUEST_CODE = 101
    @JvmField
    var photoTime: Long = -1
    @JvmField
    var source: String? = "camera"
    companion object {

        const val NONE = 0
    }

    /**
     * Together with MAX_HEIGHT, this sets the size that decodeSampledImage shrinks toward when it
     * picks a sample size.
     */
    val MAX_WIDTH = 1920

    val MAX_HEIGHT = 1080

    /**
     * The no-argument Handler binds to the looper of the thread creating the activity, so posted
     * runnables run there.
     */
    val handler = Handler()
    /**
     * A single shared instance, so that removeCallbacks in onTouch can cancel the earlier pending
     * post.
     */
    val hideAdjustRunnable = ImageHideRunnable(this, 0)

    /**
     * Acts only on a successful gallery result that has data. It streams the picked content into
     * outputDirectory, then reads the capture time from the copy's EXIF, then decodes it. An
     * IOException is only logged, which leaves source and photoTime unchanged and skips the
     * decode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_TAKE_GALLERY_VIDEO) {
                val selectedMediaUri = data.data
                try {
                    val inputStream: InputStream? = contentResolver.openInputStream(selectedMediaUri!!)
                    inputStream.use {
                        // FileOutputStream truncates the existing file, so the earlier image is
                        // replaced rather than appended to.
                        val fileOutputStream: OutputStream = FileOutputStream(outputDirectory)
                        fileOutputStream.use {
                            val buf = ByteArray(1024)
                            var len: Int?
                            if (inputStream != null) {
                                // read returns -1 at end of stream, which ends the loop. For
                                // example, a 2500-byte picture is written as 1024, 1024 and 452
                                // bytes.
                                while (inputStream.read(buf).also { len = it } > 0) {
                                    fileOutputStream.write(buf, 0, len!!)
                                }
                            }
                            Logger2.debug("File URI $selectedMediaUri")
                        }
                    }
                    // EXIF is read from the local copy, which is complete here because both
                    // streams were closed by the use blocks.
                    val exif = ExifInterface(outputDirectory.absolutePath)
                    val dateTime = exif.getAttribute(ExifInterface.TAG_DATETIME)
                    if (dateTime != null) {
                        // The pattern matches the EXIF date layout, for example "2019:05:04
                        // 10:20:30".
                        photoTime = AnalyticsUtils.parseDate(
                            dateTime,
                            "yyyy:MM:dd HH:mm:ss",
                            false
                        )
                    }
                    this.source = "gallery"
                    AnalyticsUtils.logEvent(this, "GallerySelection", null)
                    decodeSampledImage()
                } catch (e: IOException) {
                    Logger2.log("Some exception $e")
                }
            }
        }
    }

    /**
     * Builds the target file and the listeners that do not need the camera. Camera startup waits
     * for onStart, because it depends on the permission.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camerax)

        if (intent.hasExtra("FILE_PATH")) {
            outputDirectory = File(intent.getStringExtra("FILE_PATH"))
        } else {
            // onBackPressed does not leave onCreate, so the setup below still runs; none of that
            // setup reads outputDirectory.
            onBackPressed()
        }

        (findCachedView(R.id.btnOK) as Button).setOnClickListener(CameraXClickListener(this, 2))

        (findCachedView(R.id.btnOpenGallery) as ImageButton).setOnClickListener(CameraXClickListener(this, 3))

        Executors.newSingleThreadExecutor()
        (findCachedView(R.id.viewFinder) as PreviewView).setPreferredImplementationMode(PreviewView.b_2.TEXTURE_VIEW)
        (findCachedView(R.id.viewFinder) as PreviewView).setOnTouchListener(this)
        locationClient = AnalyticsTracker.getInstance(this)
        cleverTapApi = CleverTapAPI.getDefaultInstance(applicationContext)
    }

    /**
     * Records both permission states as user properties, from fresh checkSelfPermission calls
     * where 0 is PERMISSION_GRANTED. The event and the camera start depend only on the first grant
     * result, which is the camera permission requested in onStart.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        Logger2.log("onRequestPermissionsResult() called with: requestCode = $requestCode, permissions = $permissions, grantResults = $grantResults")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            val locationPermissionStatus = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0
            val cameraPermissionStatus = ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == 0

            AnalyticsUtils.setUserProperty(this, "LocationPermission", if (locationPermissionStatus) "accept" else "deny")
            AnalyticsUtils.setUserProperty(this, "CameraPermission", if (cameraPermissionStatus) "accept" else "deny")

            val permissionAcceptedValue = if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) "accept" else "deny"
            val bundle = Bundle()
            bundle.putString("PermissionAllowed", permissionAcceptedValue)
            MathUtils.recordEvent(this, "CameraPermission", bundle)

            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Logger2.log("Permission Granted: CAMERA")
                initCameraX()
                setupCaptureButtons()
            }
        }
    }



    /**
     * Adds nothing beyond the superclass; camera setup happens in onStart instead.
     */
    override fun onResume() {
        super.onResume()
    }

    /**
     * Runs on every start, so returning to the screen calls initCameraX and rebinds the capture
     * buttons again. A provider future that has already completed without error is reused there.
     */
    override fun onStart() {
        super.onStart()
        Logger2.log("onStart")
        val hasCameraPermission = ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == 0
        if (hasCameraPermission) {
            Logger2.log("checkCameraPermission : true")
        } else {
            Logger2.log("checkCameraPermission : PermissionRequested")
            // Runtime requests exist only from API 23. Below that, no request is made and the
            // camera is not started here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSION_REQUEST_CODE)
            }
            Logger2.log("checkCameraPermission : false!")
        }

        if (hasCameraPermission) {
            initCameraX()
            setupCaptureButtons()
        }
    }

    /**
     * Reacts only to ACTION_DOWN. Every down event shows the indicator, even when no focus action
     * can be sent yet.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event != null && event.action == MotionEvent.ACTION_DOWN) {
            if (v != null) {
                // Uses the view-relative touch coordinates directly when they are mapped into a
                // focus point.
                val x = event.x
                val y = event.y

                // Both fields are lateinit, so this check keeps an early tap from throwing before
                // the camera objects are assigned.
                if (this::cameraSelector.isInitialized && this::cameraControl.isInitialized) {
                    val previewView = findCachedView(R.id.viewFinder) as PreviewView

                    // Built from the preview's display, size and the current selector, so that the
                    // view-space tap maps against what is on screen.
                    val factory = androidx.camera.view.g_2(
                        previewView.display,
                        cameraSelector,
                        previewView.k?.a,
                        previewView.l.a,
                        previewView.width,
                        previewView.height
                    )

                    val focusPoint: PointF = factory.d(x, y)

                    val point = d1_2(
                        focusPoint.x,
                        focusPoint.y,
                        0.15f,
                        factory.b as Rational
                    )

                    val builder = z_2.a_2(
                        point)

                    val action = z_2(builder)

                    // Sends the focus action built from the single tapped point through the camera
                    // control.
                    cameraControl.d(action)
                }
            }

            // Show the focus indicator and schedule its delayed runnable
            (findCachedView(R.id.adjustIv) as ImageView).visibility = View.VISIBLE
            // Each tap cancels any pending hide and posts a new one after 2000 ms.
            handler.removeCallbacks(hideAdjustRunnable)
            // Repeated taps keep the indicator visible until 2000 ms after the last one.
            handler.postDelayed(hideAdjustRunnable, 2000L)
        }
        // The return value is whatever the activity's own onTouchEvent reports for the same event.
        return onTouchEvent(event)
    }




















    /**
     * Reads only the bounds first, then picks the smallest power of two that is at least the
     * smaller of the width and height ratios. For example, a 4000x3000 file gives min(2.08, 2.78)
     * = 2.08, so inSampleSize goes 1, 2, 4, and the decode is about 1000x750.
     */
    fun decodeSampledImage() {
        imageLoaded = true
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(outputDirectory.absolutePath, options)

        val width = options.outWidth.toFloat()
        val height = options.outHeight.toFloat()
        val factor = min((width / MAX_WIDTH), (height / MAX_HEIGHT))
        var inSampleSize = 1
        // If the bounds decode fails, outWidth is -1, the factor is negative, and inSampleSize
        // stays 1.
        while (inSampleSize < factor) inSampleSize *= 2

        options.inSampleSize = inSampleSize
        options.inJustDecodeBounds = false

        // runOnUiThread runs the task at once when called on the main thread, as it is from
        // onActivityResult; otherwise it posts the task.
        runOnUiThread(CameraXTask(this, options))
    }

    /**
     * Each button gets a CameraXClickListener that differs only by its integer, and onCreate wires
     * 2 and 3 the same way. Calling this again replaces the earlier listeners.
     */
    fun setupCaptureButtons() {
        (findCachedView(R.id.btnCaptureImage) as ImageButton).setOnClickListener(CameraXClickListener(this, 0))
        (findCachedView(R.id.btnRetryTakePhoto) as ImageButton).setOnClickListener(CameraXClickListener(this, 1))
    }

    /**
     * Holds the lock for the whole check-and-configure step, so concurrent calls see one
     * configuration. The provider result is delivered asynchronously through the chained future.
     */
    fun initCameraX() {
        val lock = u_2.m
        Preconditions.checkNotNull(this, "Context must not be null.")
        // Reuse the running CameraX instance, or configure and start one when it is missing or failed
        val cameraProviderFuture = synchronized(lock) {
            val hasConfigProvider = u_2.o != null
            var future = u_2.e()
            var configProvider: v_2.b_2? = null
            // A finished future is inspected: one that failed with ExecutionException is dropped
            // after u_2.h(), so setup is attempted again below.
            if (future.isDone) {
                try {
                    future.get()
                } catch (e: InterruptedException) {
                    // get cannot block here because isDone was true.
                    throw RuntimeException("Unexpected thread interrupt. Should not be possible since future is already complete.", e)
                } catch (e: ExecutionException) {
                    u_2.h()
                    future = null
                }
            }
            if (future == null) {
                val application = applicationContext as Application
                // A config provider is chosen only when none is stored yet. The application itself
                // is used if it implements the interface; otherwise the class named in the
                // resource string is created by reflection.
                if (!hasConfigProvider) {
                    if (application is v_2.b_2) {
                        configProvider = application
                    } else {
                        try {
                            val defaultProviderClassName = application.resources.getString(R.string.androidx_camera_default_config_provider)
                            configProvider = Class.forName(defaultProviderClassName).getDeclaredConstructor().newInstance() as v_2.b_2
                        } catch (e: Resources.NotFoundException) {
                            Log.e("CameraX", "Failed to retrieve default CameraXConfig.Provider from resources", e)
                        } catch (e: ClassNotFoundException) {
                            Log.e("CameraX", "Failed to retrieve default CameraXConfig.Provider from resources", e)
                        } catch (e: InstantiationException) {
                            Log.e("CameraX", "Failed to retrieve default CameraXConfig.Provider from resources", e)
                        } catch (e: InvocationTargetException) {
                            Log.e("CameraX", "Failed to retrieve default CameraXConfig.Provider from resources", e)
                        } catch (e: NoSuchMethodException) {
                            Log.e("CameraX", "Failed to retrieve default CameraXConfig.Provider from resources", e)
                        } catch (e: IllegalAccessException) {
                            Log.e("CameraX", "Failed to retrieve default CameraXConfig.Provider from resources", e)
                        }
                    }
                    // Every reflection failure above is only logged, so reaching this point
                    // without a provider ends in this exception.
                    if (configProvider == null) {
                        throw IllegalStateException("CameraX is not configured properly. The most likely cause is you did not include a default implementation in your build such as 'camera-camera2'.")
                    }
                    Preconditions.checkState(u_2.o == null, "CameraX has already been configured. To use a different configuration, shutdown() must be called.")
                    u_2.o = configProvider
                }
                // Initialization starts only after the provider has been stored, and the future is
                // then read again, so the caller gets the new one.
                u_2.g(application)
                future = u_2.e()
            }
            future
        }
        val function = ProviderFunction.INSTANCE
        val executor: Executor = MoreExecutors.directExecutor()
        val adapter = FunctionAdapter(function)
        // The direct executor runs the ProviderFunction transform on whichever thread completes
        // the provider future.
        val chainedFuture = ChainedFuture(adapter, cameraProviderFuture)
        cameraProviderFuture.addListener(chainedFuture, executor)
        val onCameraProviderReady = CameraXTask(chainedFuture, this)
        val mainExecutor: Executor = ContextCompat.getMainExecutor(this)
        // The CameraXTask runs on the main executor, so the UI work that follows happens on the
        // main thread.
        chainedFuture.result.addListener(onCameraProviderReady, mainExecutor)
    }

    // Looks a view up once and keeps it for later calls
    fun findCachedView(viewId: Int): View? {
        // Failed lookups are not cached, so an id that is missing from the layout is searched
        // again on every call.
        return viewCache[viewId] ?: findViewById<View>(viewId)?.let { view ->
            viewCache[viewId] = view
            view
        }
    }



}
