/*
 * Adapts static handlers of ReferAndEarnActivity to LiveData observation and to activity-result
 * delivery. One class serves several subscriptions that differ only in kind. Each instance must be
 * registered on a source whose value type matches the cast its kind selects.
 */
package com.caltalio.android.sdk.cointech.features.referral.ui.activities;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.caltalio.android.sdk.cointech.features.data.vo.ApiStatus;
import com.caltalio.android.sdk.cointech.features.referral.data.remote.response.ReferralFAQResponse;
import com.caltalio.android.sdk.cointech.features.referral.data.remote.response.ReferralListResponse;

/**
 * Forwards observed values and activity results to {@link ReferAndEarnActivity};
 * {@code kind} selects which observed value is handled.
 */
public final class ReferAndEarnObserver implements ActivityResultCallback, Observer {

    public final int kind;
    public final ReferAndEarnActivity activity;

    public ReferAndEarnObserver(ReferAndEarnActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * @see Observer#onChanged(Object)
     */
    @Override
    public void onChanged(Object observed) {
        // Kind 1 handles API status and kind 2 the referral list. Any other value, including 0, is
        // treated as the FAQ response.
        switch (kind) {
            case 1:
                ReferAndEarnActivity.onApiStatusChanged(activity, (ApiStatus) observed);
                break;
            case 2:
                ReferAndEarnActivity.onReferralListResponse(activity, (ReferralListResponse) observed);
                break;
            default:
                ReferAndEarnActivity.onFaqResponse(activity, (ReferralFAQResponse) observed);
                break;
        }
    }

    /**
     * @see ActivityResultCallback#onActivityResult(Object)
     */
    @Override
    public void onActivityResult(Object result) {
        // Ignores kind: any instance registered as a result callback forwards the ActivityResult
        // to the activity.
        ReferAndEarnActivity.onResultLauncherResult(activity, (ActivityResult) result);
    }
}
