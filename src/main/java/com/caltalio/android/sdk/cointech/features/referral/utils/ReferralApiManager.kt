package com.caltalio.android.sdk.cointech.features.referral.utils

import com.caltalio.android.sdk.cointech.features.referral.network.ReferralApi
import fi.b0
import fi.d0
import fi.h0
import fi.y
import java.util.concurrent.TimeUnit
import ui.z
import vi.a

object ReferralApiManager {

    fun provideRetrofit(okHttpClient: b0, baseUrl: String): z {

        val builder = z.b()
        builder.a(baseUrl)
        builder.d.add(a.c())
        builder.c(okHttpClient)
        return builder.b()
    }

    fun provideHttpRequest(authToken: String, appLanguage: String): b0? {
        val httpClient: b0.a = b0.a()

        // Both timeouts are five minutes, which allows long-running referral calls.
        httpClient.b(5, TimeUnit.MINUTES)
            .c(5, TimeUnit.MINUTES)

        // Every request sent through this client gets two headers: Authorization with authToken
        // exactly as passed (no scheme prefix is added) and lan with appLanguage.
        httpClient.a(object : y {
            override fun intercept(chain: y.a): h0 {
                val original: d0 = chain.a()

                // Authenticated request
                val requestBuilder: d0.a = d0.a(original)
                requestBuilder.e("Authorization", authToken)
                requestBuilder.e("lan", appLanguage)

                val request: d0 = requestBuilder.b()
                return chain.b(request)
            }
        })

        return b0(httpClient)
    }

    fun provideReferralApi(retrofit: z): ReferralApi {
        return retrofit.b(ReferralApi::class.java)
    }
}
