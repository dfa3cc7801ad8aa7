package com.pelveno.word.converter.pdftodoc.convert.clientrequests

import com.pelveno.word.converter.pdftodoc.convert.extentions.Constants
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the API token to every request of the conversion client.
 */
class TokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .addHeader("Authorization", "Bearer ${Constants.token}")
            .build()
        return chain.proceed(request)
    }
}
