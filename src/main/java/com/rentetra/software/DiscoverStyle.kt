package com.rentetra.software

// 发现页样式
data class DiscoverStyle(val pageSubtitle: String, val layout: String)
