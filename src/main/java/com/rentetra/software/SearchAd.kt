package com.rentetra.software

/**
 * Equality and hashing compare all four fields, keyword list order included.
 */
data class SearchAd(
    val keywords: List<String>,
    val title: String,
    val desc: String,
    val url: String
)
