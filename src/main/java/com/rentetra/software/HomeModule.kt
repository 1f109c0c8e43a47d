package com.rentetra.software

/** 首页模块 */
data class HomeModule(
    val type: String,
    val enabled: Boolean,
    val image: String,
    val url: String,
    val images: List<BannerImg>,
    val feedId: String,
    val title: String = "",
    val itemIds: List<String> = emptyList(),
    val moreText: String = "",
)
