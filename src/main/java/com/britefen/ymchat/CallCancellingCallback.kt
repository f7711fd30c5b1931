package com.britefen.ymchat

import http.HttpCall
import http.HttpCallback
import http.HttpResponse

import java.io.IOException

import transport.TransportCall

class CallCancellingCallback : HttpCallback {
    /**
     * Responses are ignored. Only failures cause any action.
     */
    override fun onResponse(call: HttpCall, response: HttpResponse) {
    }

    override fun onFailure(call: HttpCall, e: IOException) {
        (call as TransportCall).cancel();
    }
}
