/*
 * Holds fixed app-wide values: the bottom-tab titles with their selected and unselected icons, and
 * the addresses of information pages and shared documents.
 */
package com.cyvevik.net

object AppConfig {
    val tabTitles: List<String> = listOf("首页", "自然", "电量", "我的")

    /**
     * The three tab lists are parallel: index i in tabTitles, selectedIcons and unselectedIcons
     * belongs to the same tab, so all three must keep four entries in the same order.
     */
    val selectedIcons = listOf(
        R.mipmap.t1, R.mipmap.t3, R.mipmap.t5, R.mipmap.t7
    )

    val unselectedIcons = listOf(
        R.mipmap.t2, R.mipmap.t4, R.mipmap.t6, R.mipmap.t8
    )

    /**
     * 信息1
     */
    val infoUrl1
        get() =
            "https://api.example/update_frontend_service/index?infoId=f7dd00ef169b4dd2bbb101f9ef4f9c28"

    /**
     * 信息2
     */
    val infoUrl2
        get() =
            "https://api.example/update_frontend_service/index?infoId=b3b5d97a341146b5b51499e5db2f7c4c"

    /**
     * 信息3
     */
    val infoUrl3
        get() =
            "https://api.example/update_frontend_service/index?infoId=a0c8668f874d437f8edd2200ecd66791"

    /**
     * 腾讯文档1
     */
    val docUrl1
        get() =
            "https://docs.qq.com/doc/DSUJRYUtjbmRtTW9w"

    /**
     * 腾讯文档2
     */
    val docUrl2
        get() =
            "https://docs.qq.com/doc/DSWJ3bEN3RU5oa0hl"
}
