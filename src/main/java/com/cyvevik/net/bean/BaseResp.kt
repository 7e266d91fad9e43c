package com.cyvevik.net.bean

/**
 * The server's response envelope: a status code, its message and the payload.
 */
data class BaseResp<T>(
    val code: Int,
    val msg: String?,
    val data: T?
)
