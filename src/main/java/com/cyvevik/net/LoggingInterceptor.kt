package com.cyvevik.net

import java.io.IOException
import java.nio.charset.Charset

import o000O0o.o00oooO
import o000O0o.o0oOO0Oo
import o000O0o.o0ooo0O

class LoggingInterceptor : o00oooO {

    override fun oo0oo0Oo(chain: o00oooO.oo0oo0Oo): o0ooo0O {
        val request = chain.oo0oo0Oo()
        // The request is sent before anything is read for logging.
        val response = chain.o00o0O0O(request)
        val httpUrl = request.OooO0O0()
        val strRequestHeaders = readRequestHeaders(request)
        val strRequestBody = readRequestBody(request)
        val strResponseText = readResponseBody(response)
        val format =
            String.format(
                "...\n请求链接：%s\n请求头：%s\n请求参数：%s\n请求响应%s",
                httpUrl,
                strRequestHeaders,
                strRequestBody,
                strResponseText,
            )
        // The response is passed on unchanged.
        return response
    }

    /**
     * 读取请求头
     * @param request o0oOO0Oo
     * @return String
     */
    fun readRequestHeaders(request: o0oOO0Oo): String {
        // Missing headers are logged as an empty string.
        val headers = request.oO000O0O() ?: return ""
        return headers.toString()
    }

    /**
     * 读取请求体
     * @param request o0oOO0Oo
     * @return String
     */
    fun readRequestBody(request: o0oOO0Oo): String {
        val sink = oO0o0O0o.oO0OoOOO_2()
        val requestBody = request.oo0oo0Oo()
        // With no body, nothing is written into the sink.
        requestBody?.OooO0O0(sink)
        return sink.ooO0O0o(Charset.forName("utf-8"))
    }

    /**
     * 读取响应
     * @param response o0ooo0O
     * @return String
     */
    fun readResponseBody(response: o0ooo0O): String {
        if (response.oOoo0o0O()) {
            val responseBody = response.oo0oo0Oo()!!
            val contentLength = responseBody.oo0O0Oo0()
            val source = responseBody.oOOO0Ooo()
            try {
                // A read failure is only printed; decoding then goes on with whatever the buffer
                // already holds.
                source.oOOOoO0o(Long.MAX_VALUE)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            val buffer = source.oooOO0O()
            val charset = Charset.forName("utf-8")
            var responseBodyString = ""
            // Only a length of exactly zero skips decoding. Any other value, negative included,
            // reads the buffer as UTF-8.
            if (contentLength != 0L) {
                responseBodyString = buffer.clone().ooO0O0o(charset)
            }
            return responseBodyString
        }
        return ""
    }
}
