package com.rentetra.software

/** 热搜配置 */
data class HotSearchCfg(val mode: String, val terms: List<String>)
