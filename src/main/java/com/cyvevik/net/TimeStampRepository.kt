/*
 * Wraps TimeStampApi and supplies a default channel when the caller leaves it out.
 */
package com.cyvevik.net

import com.cyvevik.net.bean.BaseResp

class TimeStampRepository {
    /**
     * Creating the service reads NetInst, so building the first repository also builds the shared
     * Retrofit client.
     */
    private val timeStampApi = NetInst.create(TimeStampApi::class.java)

    suspend fun getTimeStamp(
        prdId: String,
        channel: String = "64"
    ): BaseResp<String> {
        return timeStampApi.getTimeStamp(prdId, channel)
    }
}
