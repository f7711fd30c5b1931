package com.britefen.ymchat

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import java.io.IOException

class CallCancellingCallback : Callback {
    /**
     * Responses are ignored apart from being closed. Only failures cause any further action.
     */
    override fun onResponse(call: Call, response: Response) {
        response.close()
    }

    override fun onFailure(call: Call, e: IOException) {
        call.cancel();
    }
}
