package com.rentetra.software

/** 通知公告 */
data class NoticeCfg(
    val enabled: Boolean,
    val text: String,
    val actionType: String,
    val actionText: String,
    val actionUrl: String,
    val appName: String,
    val appIcon: String,
    val appSize: String,
)
