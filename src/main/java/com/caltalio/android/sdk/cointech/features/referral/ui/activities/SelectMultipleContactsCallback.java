/*
 * Wraps a Function1 as an RxJava Consumer, so contact lists emitted by a stream reach the static
 * delivery methods of SelectMultipleContactsActivity.
 */
package com.caltalio.android.sdk.cointech.features.referral.ui.activities;

import java.util.ArrayList;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Hands contact lists to {@link SelectMultipleContactsActivity}; {@code kind} selects the target.
 */
public final class SelectMultipleContactsCallback implements Consumer {

    public final int kind;
    public final Function1 presenter;

    public SelectMultipleContactsCallback(Function1 presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    /**
     * @see Consumer#accept(Object)
     */
    @Override
    public final void accept(Object result) {
        // Kind 0 delivers the full contact list, and any other value delivers search results.
        // Either way, the emitted value must be an ArrayList.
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
