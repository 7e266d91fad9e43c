package com.cyvevik.net

import OooO0O0.OooooOO
import OooO0O0.o00ooOO.oo0oo0Oo.oo0oo0Oo

import java.util.concurrent.TimeUnit

import o000O0o.O0O000O
import o000O0o.o00oooO
import o000O0o.o0oOO0Oo
import o000O0o.o0ooo0O

// 懒加载 NetInst 只初始化一次
val NetInst: OooooOO by lazy {
    val okHttpBuilder = O0O000O.oooOO0O_2().apply {
        // Both values set here are 15 seconds.
        oO0OoOOO(15, TimeUnit.SECONDS)
        o00o0O0O(15, TimeUnit.SECONDS)
        oO000O0O(SslHelper.hostnameVerifier())
        o000O0o(
            SslHelper.socketFactory(),
            SslHelper.trustManager()
        )

        // 在此添加请求头
        oo0oo0Oo {
            addAuthHeader(it)
        }
        oo0oo0Oo(LoggingInterceptor())
    }

    // Relative paths such as the one in TimeStampApi are resolved against this base, which ends in
    // a slash.
    OooooOO.oooOO0O_2()
        .oooOO0O("https://api.example/")
        .oo0oo0Oo(oo0oo0Oo.o000O0o())
        .o000O0o(okHttpBuilder.oooOO0O())
        .oO000O0O()
}

/**
 * Every request is rebuilt with an Authorization header created anew for that call.
 */
private fun addAuthHeader(chain: o00oooO.oo0oo0Oo): o0ooo0O {
    val originalRequest = chain.oo0oo0Oo()
    val newRequest: o0oOO0Oo =
        originalRequest
            .oO0o0O0o()
            .oO0OoOOO("Authorization", AuthHeader.create(com.blankj.utilcode.util.OooooOO.oo0oo0Oo()).toString())
            .o00o0O0O(originalRequest.o000O0o(), originalRequest.oo0oo0Oo())
            .oo0oo0Oo()
    return chain.o00o0O0O(newRequest)
}
