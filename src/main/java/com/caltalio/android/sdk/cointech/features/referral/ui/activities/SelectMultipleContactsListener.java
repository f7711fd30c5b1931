/*
 * Serves three roles for SelectMultipleContactsActivity. As an Observer it forwards LiveData
 * changes chosen by kind, as a Consumer it hands over loaded contacts, and as a scroll listener it
 * reports scroll positions. Only onChanged reads kind; accept and onScrollChange forward their
 * values whatever kind holds.
 */
package com.caltalio.android.sdk.cointech.features.referral.ui.activities;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import com.caltalio.android.sdk.cointech.features.data.vo.ApiStatus;
import com.caltalio.android.sdk.cointech.features.referral.data.remote.response.ReferralSubmitResponse;

import java.util.ArrayList;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Forwards loaded contacts, observed values and scroll changes to {@link SelectMultipleContactsActivity};
 * {@code kind} selects which observed value is handled.
 */
public final class SelectMultipleContactsListener implements Consumer, Observer, NestedScrollView.OnScrollChangeListener {

    public final int kind;
    public final SelectMultipleContactsActivity activity;

    public SelectMultipleContactsListener(SelectMultipleContactsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * @see Observer#onChanged(Object)
     */
    @Override
    public void onChanged(Object observed) {
        // Kind 1 carries API status. Every other value is cast to the referral submit response, so
        // instances observing that response must not use kind 1.
        switch (kind) {
            case 1:
                SelectMultipleContactsActivity.onApiStatusChanged(activity, (ApiStatus) observed);
                break;
            default:
                SelectMultipleContactsActivity.onReferralSubmitted(activity, (ReferralSubmitResponse) observed);
                break;
        }
    }

    /**
     * @see NestedScrollView.OnScrollChangeListener#onScrollChange(NestedScrollView, int, int, int, int)
     */
    @Override
    public void onScrollChange(NestedScrollView view, int i, int i2, int i3, int i4) {
        // Following the NestedScrollView contract, i and i2 are the new scroll x and y, and i3 and
        // i4 are the previous ones.
        SelectMultipleContactsActivity.onContactListScrolled(activity, view, i, i2, i3, i4);
    }

    /**
     * @see Consumer#accept(Object)
     */
    @Override
    public void accept(Object result) {
        // The loaded contacts must arrive as an ArrayList, which is passed on as is.
        SelectMultipleContactsActivity.onContactsLoadFinished(activity, (ArrayList) result);
    }
}
