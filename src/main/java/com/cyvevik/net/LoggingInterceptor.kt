/*
 * Passes each call through unchanged while gathering its URL, request headers, request body and
 * response body into one formatted text. intercept proceeds first, calls the three read helpers,
 * and returns the original response object.
 */
package com.cyvevik.net

import java.io.IOException
import java.nio.charset.Charset

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class LoggingInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The response is fetched before anything is read, so the reading never changes what is
        // sent.
        val response = chain.proceed(request)
        val httpUrl = request.url()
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
        return response
    }

    /**
     * 读取请求头
     * @param request Request
     * @return String
     */
    fun readRequestHeaders(request: Request): String {
        val headers = request.headers() ?: return ""
        return headers.toString()
    }

    /**
     * 读取请求体
     * @param request Request
     * @return String
     */
    fun readRequestBody(request: Request): String {
        // Copies the request body into a fresh buffer and decodes it as UTF-8; a request without a
        // body gives an empty string.
        val sink = okio.Buffer()
        val requestBody = request.body()
        requestBody?.writeTo(sink)
        return sink.readString(Charset.forName("utf-8"))
    }

    /**
     * 读取响应
     * @param response Response
     * @return String
     */
    fun readResponseBody(response: Response): String {
        // An unsuccessful response returns an empty string without its body being touched.
        if (response.isSuccessful()) {
            val responseBody = response.body()!!
            val contentLength = responseBody.contentLength()
            val source = responseBody.source()
            // Asks the source to buffer the whole body; if reading fails, the error is printed and
            // whatever was buffered is used.
            try {
                source.request(Long.MAX_VALUE)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            val buffer = source.buffer()
            val charset = Charset.forName("utf-8")
            var responseBodyString = ""
            if (contentLength != 0L) {
                // Reading a clone leaves the bytes in the response's own buffer, so the caller can
                // still consume the body. A length of 0 gives an empty string, while an unknown
                // length of -1 is still read.
                responseBodyString = buffer.clone().readString(charset)
            }
            return responseBodyString
        }
        return ""
    }
}
