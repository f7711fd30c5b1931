package com.caltalio.android.sdk.cointech.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

import kotlin.system.exitProcess

/**
 * In app update process is as follows:
 * We check whether an update is available or not via AppUpdateManager.
 * If an update is available, we have two types of updates: FLEXIBLE and IMMEDIATE.
 * The main difference between them is that a flexible update can be discarded by the user,
 * while an immediate update requires the user to accept the update.
 * The AppUpdateType indicates which type of update is used.
 */
class InAppUpdate : InstallStateUpdatedListener {
    /**
     * These codes tell onActivityResult which flow returned, so they must differ from each other
     * and from other request codes the host activity uses.
     */
    private val OPTIONAL_REQUEST_CODE = 501
    private val IMMEDIATE_REQUEST_CODE = 502
    private var currentType = AppUpdateType.FLEXIBLE
    private var appUpdateManager: AppUpdateManager
    private val parentActivity: Activity

    /**
     * Lets Java callers use a one-argument constructor that defaults to a flexible update.
     */
    @JvmOverloads
    constructor(parentActivity: Activity, currentType: Int = AppUpdateType.FLEXIBLE) {
        this.parentActivity = parentActivity
        this.currentType = currentType
        appUpdateManager = AppUpdateManagerFactory.create(parentActivity)
        // If an update is available, start the appropriate update flow.
        appUpdateManager.appUpdateInfo.addOnSuccessListener(InAppUpdateListener(this, 0))
        // Needed so onStateUpdate sees the DOWNLOADED state; onDestroy must unregister it.
        appUpdateManager.registerListener(this)
    }

    private fun startUpdate(appUpdateInfo: AppUpdateInfo, type: Int) {
        if (currentType == AppUpdateType.FLEXIBLE) {
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                type,
                parentActivity,
                OPTIONAL_REQUEST_CODE
            )
        } else if (currentType == AppUpdateType.IMMEDIATE) {
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                type,
                parentActivity,
                IMMEDIATE_REQUEST_CODE
            )
        }

        currentType = type
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {

        if (requestCode == OPTIONAL_REQUEST_CODE) {
            if (resultCode != Activity.RESULT_OK) {
                Log.e("ERROR", "Update flow failed! Result code: $resultCode")

            }
        } else if (requestCode == IMMEDIATE_REQUEST_CODE) {
            // For an immediate update, a cancel or a failure closes the app so the old version
            // cannot keep running.
            if (resultCode == Activity.RESULT_CANCELED
                || resultCode == ActivityResult.RESULT_IN_APP_UPDATE_FAILED
            ) {
                try {
                    parentActivity.finish()
                    exitProcess(0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            flexibleUpdateDownloadCompleted()
        }
    }

    /**
     * Checks that the update is not stalled during 'onResume()'.
     * However, you should execute this check on all entry
     * points into the app.
     */
    fun onResume() {

        appUpdateManager
            .appUpdateInfo
            .addOnSuccessListener(InAppUpdateListener(this, 1))

    }

    private fun flexibleUpdateDownloadCompleted() {
        try {
            val snackbar = Snackbar.make(
                parentActivity
                    .window.decorView
                    .findViewById(android.R.id.content),
                "An update has just been downloaded.",
                Snackbar.LENGTH_INDEFINITE
            )
            // The prompt has no timeout and stays until the user taps RESTART, which installs the
            // update and restarts the app.
            snackbar.setAction("RESTART") { onRestartSnackbarClick(this, it) }
            // This reaches into the Snackbar's internal layout. If the cast fails, the catch below
            // swallows the error and no prompt is shown.
            val snackbarContentLayout = (snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout
            val tvAction = snackbarContentLayout.actionView
            tvAction.setTextColor(Color.WHITE)
            snackbar.show()
        } catch (exc: Exception) {
        }
    }

    companion object {
        /** The first update check: starts the update flow when one is available. */
        @JvmStatic
        fun onInitUpdateInfo(inAppUpdate: InAppUpdate, appUpdateInfo: AppUpdateInfo) {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                inAppUpdate.startUpdate(appUpdateInfo, inAppUpdate.currentType)
            }
        }

        /** The check on resume: re-prompts a finished flexible download, resumes an immediate one. */
        @JvmStatic
        fun onResumeUpdateInfo(inAppUpdate: InAppUpdate, info: AppUpdateInfo) {
            if (inAppUpdate.currentType == AppUpdateType.FLEXIBLE) {
                // Covers a flexible download that finished while the app was in the
                // background, so the restart prompt appears again.
                if (info.installStatus() == InstallStatus.DOWNLOADED)
                    inAppUpdate.flexibleUpdateDownloadCompleted()
            } else if (inAppUpdate.currentType == AppUpdateType.IMMEDIATE) {
                if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)
                    inAppUpdate.startUpdate(info, AppUpdateType.IMMEDIATE)
            }
        }

        /** RESTART on the downloaded-update prompt: installs the update and restarts the app. */
        @JvmStatic
        fun onRestartSnackbarClick(inAppUpdate: InAppUpdate, view: View) {
            inAppUpdate.appUpdateManager.completeUpdate()
        }
    }

    /**
     * Call this from the activity's onDestroy to pair with registerListener in the constructor.
     */
    fun onDestroy() {
        appUpdateManager.unregisterListener(this)
    }
}
