package com.cyvevik.net

import OooO0O0.o0o0Oo0.o000O0o_2
import OooO0O0.o0o0Oo0.oO0Oo

import com.cyvevik.net.bean.BaseResp

interface TimeStampApi {
    /**
     * The path keeps a literal "prdId=" before the filled-in prdId value.
     */
    @o000O0o_2(
        "tool-appbase-service/open/common/getTimeStamp" +
            "/prdId={prdId}/{channel}",
    )
    suspend fun getTimeStamp(
        @oO0Oo("prdId") prdId: String,
        @oO0Oo("channel") channel: String
    ): BaseResp<String>
}
