/*
 * Routes clicks on ReferAndEarnActivity views to one of two static handlers, choosing between them
 * by the kind given at construction.
 */
package com.caltalio.android.sdk.cointech.features.referral.ui.activities;

import android.view.View;

/**
 * Click listener for {@link ReferAndEarnActivity}; {@code kind} selects which handler receives the click.
 */
public final class ReferAndEarnClickHandler implements View.OnClickListener {

    public final int kind;
    public final ReferAndEarnActivity activity;

    public ReferAndEarnClickHandler(ReferAndEarnActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public final void onClick(View view) {
        // Kind 0 runs back navigation. Every other value, not only 1, goes to the wallet button
        // handler.
        switch (kind) {
            case 0:
                ReferAndEarnActivity.onBackNavigationClick(this.activity, view);
                break;
            default:
                ReferAndEarnActivity.onWalletButtonClick(this.activity, view);
                break;
        }
    }
}
