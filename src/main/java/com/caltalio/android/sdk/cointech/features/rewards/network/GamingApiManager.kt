/*
 * Supplies a Retrofit-backed GamingApiInterface for the rewards endpoints, built against
 * NetworkURL.REWARD_Final_URL. Each call to getGamingApiInterface rebuilds the OkHttpClient and
 * Retrofit instance, stores the new interface in apiInterface and returns it. Each request sent
 * through that client passes an interceptor that reads CointechSdk.GameAuthHeader and
 * CointechSdk.headerPair at send time, so later changes to those maps reach later requests.
 */
package com.caltalio.android.sdk.cointech.features.rewards.network

import com.caltalio.android.sdk.cointech.CointechSdk
import com.caltalio.android.sdk.cointech.features.gaming.network.GamingApiInterface
import com.caltalio.android.sdk.cointech.network.NetworkURL
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

object GamingApiManager {
    private var apiInterface: GamingApiInterface? = null

    /**
     * Initializes the Retrofit client and API interface for game-related services.
     */
    private fun createApiInterface() {
        // Built but never used; the client from provideHttpRequest() is attached instead
        OkHttpClient.Builder()
            .connectTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .build()

        // This client provides the 300-second timeouts and the header interceptor used by every
        // call made through the interface.
        val httpClient = provideHttpRequest()

        // Scalars is registered before Gson, so Retrofit tries it first for String and primitive
        // bodies, and every other type falls through to Gson.
        val retrofit = Retrofit.Builder()
            .baseUrl(NetworkURL.REWARD_Final_URL)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient)
            .build()

        // Each rebuild overwrites the field, so it only ever holds the most recent instance.
        apiInterface = retrofit.create(GamingApiInterface::class.java)
    }

    /**
     * Builds a fresh GamingApiInterface on every call and returns it.
     */
    fun getGamingApiInterface(): GamingApiInterface? {
        // Because this runs on every call, each caller gets its own client and connection pool
        // rather than a shared one.
        createApiInterface()
        return apiInterface
    }

    /**
     * Returns a configured OkHttpClient with custom headers and timeouts.
     */
    fun provideHttpRequest(): OkHttpClient {
        val client = OkHttpClient.Builder()
            .connectTimeout(300, TimeUnit.SECONDS)
            .writeTimeout(300, TimeUnit.SECONDS)
            .readTimeout(300, TimeUnit.SECONDS)
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = chain.request()
                    val requestBuilder = request.newBuilder()

                    // Add authorization header if available
                    if (CointechSdk.GameAuthHeader.containsKey("Authorization")) {
                        // header() replaces any Authorization value already on the request instead
                        // of adding a second one.
                        requestBuilder.header(
                            "Authorization",
                            CointechSdk.GameAuthHeader["Authorization"].toString()
                        )
                    }

                    // Add language header
                    if (CointechSdk.headerPair.containsKey("lan")) {
                        requestBuilder.header("lan", CointechSdk.headerPair["lan"].toString())
                    } else {
                        // Requests default to English when no language has been set in headerPair.
                        requestBuilder.header("lan", "en")
                    }

                    val finalRequest = requestBuilder.build()
                    // The rebuilt request, not the original, is what goes on down the chain.
                    return chain.proceed(finalRequest)
                }
            }).build()

        return client
    }
}
