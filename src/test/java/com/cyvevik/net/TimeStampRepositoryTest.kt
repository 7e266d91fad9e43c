/*
 * Checks that the time-stamp repository sends its request to the configured base URL with the
 * product id built into the path, sends an Authorization header carrying the package name, and
 * unwraps the code/msg/data reply. A MockWebServer serves one prepared reply and records the
 * request.
 */
package com.cyvevik.net

import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimeStampRepositoryTest {

    @Test
    fun getTimeStampCallsThePathWithAuthAndParsesTheEnvelope() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"data\":\"1700000000000\"}"))
        server.start()
        // The server's URL reaches the repository through this system property, set before the
        // repository is created.
        System.setProperty("treasury.api.baseUrl", server.url("/").toString())
        try {
            val resp = runBlocking { TimeStampRepository().getTimeStamp("p1") }
            // The logging interceptor read the body first; the converter still got all of it.
            assertEquals(200, resp.code)
            assertEquals("ok", resp.msg)
            assertEquals("1700000000000", resp.data)

            // takeRequest returns the single recorded request with its path and headers exactly as
            // sent.
            val request = server.takeRequest()
            assertEquals("/tool-appbase-service/open/common/getTimeStamp/prdId=p1/64", request.path)
            val auth = request.getHeader("Authorization")
            assertTrue(auth, auth.contains("\"packageName\":\"com.telmevio.treasury\""))
        } finally {
            server.shutdown()
        }
    }
}
