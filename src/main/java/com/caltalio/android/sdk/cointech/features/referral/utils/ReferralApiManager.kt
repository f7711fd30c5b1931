/*
 * Builds the network stack for the referral API in three steps: provideHttpRequest creates an
 * OkHttpClient, provideRetrofit wraps that client with Gson conversion and a base URL, and
 * provideReferralApi turns the Retrofit instance into a ReferralApi implementation. Calls must
 * follow that order, because each step needs the result of the one before.
 */
package com.caltalio.android.sdk.cointech.features.referral.utils

import com.caltalio.android.sdk.cointech.features.referral.network.ReferralApi
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ReferralApiManager {

    fun provideRetrofit(okHttpClient: OkHttpClient, baseUrl: String): Retrofit {

        val builder = Retrofit.Builder()
        // Retrofit rejects a base URL whose path does not end in '/'.
        builder.baseUrl(baseUrl)
        builder.addConverterFactory(GsonConverterFactory.create())
        builder.client(okHttpClient)
        return builder.build()
    }

    fun provideHttpRequest(authToken: String, appLanguage: String): OkHttpClient? {
        val httpClient: OkHttpClient.Builder = OkHttpClient.Builder()

        // Connect and read timeouts are set to five minutes each, so a stalled call can block for
        // that long before it fails.
        httpClient.connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(5, TimeUnit.MINUTES)

        httpClient.addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val original: Request = chain.request()

                // Authenticated request
                val requestBuilder: Request.Builder = original.newBuilder()
                // header() replaces any existing value, so every request carries exactly these
                // Authorization and lan values, fixed when the client is built.
                requestBuilder.header("Authorization", authToken)
                requestBuilder.header("lan", appLanguage)

                val request: Request = requestBuilder.build()
                return chain.proceed(request)
            }
        })

        return httpClient.build()
    }

    fun provideReferralApi(retrofit: Retrofit): ReferralApi {
        return retrofit.create(ReferralApi::class.java)
    }
}
