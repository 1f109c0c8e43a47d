/*
 * Holds one discover card's text, cover and link; badge defaults empty.
 */
package com.rentetra.software

data class DiscoverItem(
    val id: String,
    val title: String,
    val summary: String,
    val coverUrl: String,
    val url: String,
    val badge: String = ""    // 徽标
)
