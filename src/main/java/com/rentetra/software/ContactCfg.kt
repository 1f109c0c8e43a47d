package com.rentetra.software

// 联系方式配置
data class ContactCfg(val enabled: Boolean, val title: String, val content: String, val url: String)
