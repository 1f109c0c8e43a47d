package com.rentetra.software

/** 信息流项 */
data class FeedItem(val title: String, val desc: String, val image: String, val url: String, val time: String)
