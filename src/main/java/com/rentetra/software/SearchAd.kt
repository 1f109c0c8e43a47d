/*
 * Immutable record pairing a keyword list with a title, description and URL.
 */
package com.rentetra.software

data class SearchAd(
    val keywords: List<String>,
    val title: String,
    val desc: String,
    val url: String
)
