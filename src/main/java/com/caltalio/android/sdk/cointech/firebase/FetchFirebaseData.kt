package com.caltalio.android.sdk.cointech.firebase

import android.annotation.SuppressLint
import android.util.Log
import com.caltalio.android.sdk.cointech.CointechSdk
import com.caltalio.android.sdk.cointech.helper.DataListener
import com.caltalio.android.sdk.cointech.network.ExecuteApiCall
import com.caltalio.android.sdk.cointech.network.NetworkURL
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("RestrictedApi")
internal inline fun <reified T> getFirebaseDb(database: DatabaseReference, listener: DataListener<T>? = null) {
    // Set only by an answer that holds data, so an empty node or a Firebase error leaves the
    // campaigns to the backend fallback.
    var isDataReceived = false
    val onResult: (DataSnapshot?, DatabaseError?) -> Unit = { snapshot, error ->
        if (snapshot?.value != null) {
            isDataReceived = true
            val newList = ArrayList<T>()
            for (child in snapshot.children) {
                // Children that cannot be read as T are skipped rather than failing the whole
                // list.
                child.getValue(T::class.java)?.let { newList.add(it) }
            }
            listener?.onSuccess(newList)
        } else {
            // An empty or missing node arrives with no error, so the message passed here is the
            // string "null".
            listener?.onError(error?.message.toString())
        }
    }
    // Stays attached, so each later write reaches the listener too.
    database.addValueEventListener(object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) = onResult(snapshot, null)
        override fun onCancelled(error: DatabaseError) = onResult(null, error)
    })

    // Falls back to the backend when Firebase has not answered within the configured delay
    CoroutineScope(Dispatchers.IO).launch {
        delay(CointechSdk.delayValue)
        if (!isDataReceived) {
            // Matched ignoring case; a path containing both names runs both calls.
            if (database.path.toString().contains("live_tabs", true)) {
                val url = NetworkURL.getFirebaseBESyncUrl() + CointechSdk.userID
                Log.d("Fetch", "API Calling" + url)
                ExecuteApiCall.getCampaignsDataFromBE<T>(url, null, listener)
            }
            if (database.path.toString().contains("live_campaigns", true)) {
                val url = NetworkURL.getFirebaseBESyncUrl() + CointechSdk.userID
                Log.d("Fetch", "API Calling" + url)
                ExecuteApiCall.getCampaignsDataFromBE<T>(url, listener, null)
            }
        }
    }
}
