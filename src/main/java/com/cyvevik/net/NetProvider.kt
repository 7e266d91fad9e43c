/*
 * Builds one shared Retrofit instance on first use and adds an authorization header to every
 * request. The OkHttp client uses 15-second connect and read timeouts and takes its SSL settings
 * from SslHelper. Its two interceptors run in the order added: the auth one comes first, so
 * logging sees the request that already carries the header.
 */
package com.cyvevik.net

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

// 懒加载 NetInst 只初始化一次
val NetInst: Retrofit by lazy {
    val okHttpBuilder = OkHttpClient.Builder().apply {
        connectTimeout(15, TimeUnit.SECONDS)
        readTimeout(15, TimeUnit.SECONDS)
        hostnameVerifier(SslHelper.hostnameVerifier())
        sslSocketFactory(
            SslHelper.socketFactory(),
            SslHelper.trustManager()
        )

        // 在此添加请求头
        addInterceptor {
            addAuthHeader(it)
        }
        addInterceptor(LoggingInterceptor())
    }

    // The base URL comes from the treasury.api.baseUrl system property and falls back to the
    // default when the property is unset.
    Retrofit.Builder()
        .baseUrl(System.getProperty("treasury.api.baseUrl", "https://api.example/"))
        .addConverterFactory(GsonConverterFactory.create())
        .client(okHttpBuilder.build())
        .build()
}

private fun addAuthHeader(chain: Interceptor.Chain): Response {
    val originalRequest = chain.request()
    // header() replaces any existing Authorization value, which is built anew for every request
    // from the application context. Method and body are carried over unchanged.
    val newRequest: Request =
        originalRequest
            .newBuilder()
            .header("Authorization", AuthHeader.create(com.blankj.utilcode.util.Utils.getApp()).toString())
            .method(originalRequest.method(), originalRequest.body())
            .build()
    return chain.proceed(newRequest)
}
