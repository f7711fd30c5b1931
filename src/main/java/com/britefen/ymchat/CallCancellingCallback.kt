package com.britefen.ymchat

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import java.io.IOException

class CallCancellingCallback : Callback {
    /**
     * Responses are ignored. Only failures cause any action.
     */
    override fun onResponse(call: Call, response: Response) {
    }

    override fun onFailure(call: Call, e: IOException) {
        call.cancel();
    }
}
