/*
 * Declares the Retrofit call that fetches a timestamp string wrapped in BaseResp.
 */
package com.cyvevik.net

import retrofit2.http.GET
import retrofit2.http.Path

import com.cyvevik.net.bean.BaseResp

interface TimeStampApi {
    /**
     * prdId fills the text after "prdId=" inside one path segment, and channel fills the final
     * segment.
     */
    @GET(
        "tool-appbase-service/open/common/getTimeStamp" +
            "/prdId={prdId}/{channel}",
    )
    suspend fun getTimeStamp(
        @Path("prdId") prdId: String,
        @Path("channel") channel: String
    ): BaseResp<String>
}
