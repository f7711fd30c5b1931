package com.caltalio.android.sdk.cointech.features.referral.ui.activities;

import java.util.ArrayList;

import callbacks.ItemHandler;
import contacts.ContactsPresenter;

/**
 * Hands contact lists to {@link SelectMultipleContactsActivity}; {@code kind} selects the target.
 */
public final class SelectMultipleContactsCallback implements ItemHandler {

    public final int kind;
    public final ContactsPresenter presenter;

    public SelectMultipleContactsCallback(ContactsPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    /**
     * @see ItemHandler#handle(Object)
     */
    @Override
    public final void handle(Object result) {
        // Kind 0 delivers the full contact list, and any other kind delivers search results. The
        // raw ArrayList cast leaves element types unchecked.
        switch (kind) {
            case 0:
                SelectMultipleContactsActivity.deliverContacts(this.presenter, (ArrayList) result);
                break;
            default:
                SelectMultipleContactsActivity.deliverSearchResults(this.presenter, (ArrayList) result);
                break;
        }
    }
}
