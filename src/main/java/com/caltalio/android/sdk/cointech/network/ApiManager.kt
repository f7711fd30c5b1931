/*
 * Builds the Retrofit proxy for ApiInterface, using an OkHttp client with 120-second read, connect
 * and write timeouts, the base URL from NetworkURL, and string-first body conversion.
 * getApiInterface rebuilds the client and proxy on every call and stores the result in the
 * lateinit field.
 */
package com.caltalio.android.sdk.cointech.network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object ApiManager {

    private lateinit var apiInterface: ApiInterface

    private fun createApiInterface() {

        val okHttpClient = OkHttpClient.Builder().apply {
            readTimeout(120, TimeUnit.SECONDS)
            connectTimeout(120, TimeUnit.SECONDS)
            writeTimeout(120, TimeUnit.SECONDS)
        }.build()

        // Retrofit tries converter factories in the order added, so the scalars (String) converter gets
        // first claim on each type.
        val builder: Retrofit.Builder = Retrofit.Builder()
        apiInterface =
            builder.baseUrl(NetworkURL.BASE_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build()
                .create(ApiInterface::class.java)

    }

    fun getApiInterface(): ApiInterface {
        // This runs before the return so that the lateinit field is set. Reading the field before
        // this call would throw UninitializedPropertyAccessException.
        createApiInterface()
        return apiInterface
    }


}
