package com.rentetra.software

/** 页面配置 */
data class PageCfg(val type: String, val title: String, val enabled: Boolean, val feedId: String)
