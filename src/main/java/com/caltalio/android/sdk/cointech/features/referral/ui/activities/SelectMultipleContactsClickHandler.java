/*
 * Maps each clickable control of SelectMultipleContactsActivity to a static handler through a kind
 * fixed at construction, so one class serves five different buttons.
 */
package com.caltalio.android.sdk.cointech.features.referral.ui.activities;

import android.view.View;

/**
 * Click listener for {@link SelectMultipleContactsActivity}; {@code kind} selects which handler receives the click.
 */
public final class SelectMultipleContactsClickHandler implements View.OnClickListener {

    public final int kind;
    public final SelectMultipleContactsActivity activity;

    public SelectMultipleContactsClickHandler(SelectMultipleContactsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public final void onClick(View view) {
        // Kinds 0 to 3 each select their own handler. Kind 4, and any value outside 0 to 3, runs
        // the submit handler.
        switch (kind) {
            case 0:
                SelectMultipleContactsActivity.showContactPermissionDialog(this.activity, view);
                break;
            case 1:
                SelectMultipleContactsActivity.onSaveContactClicked(this.activity, view);
                break;
            case 2:
                SelectMultipleContactsActivity.showEnterContactLayout(this.activity, view);
                break;
            case 3:
                SelectMultipleContactsActivity.hideKeyboardOnClick(this.activity, view);
                break;
            default:
                SelectMultipleContactsActivity.onSubmitClicked(this.activity, view);
                break;
        }
    }
}
