/*
 * Holds one app listing's text, icon and link fields; keywords, linkUrl and buttonText default to
 * empty, pinned and sink to false.
 */
package com.rentetra.software

data class AppEntry(
    val name: String,
    val desc: String,
    val category: String,
    val version: String,
    val size: String,
    val icon: String,
    val url: String,
    val keywords: String = "",
    // 置顶词条
    val pinned: Boolean = false,
    val linkUrl: String = "",
    val buttonText: String = "",
    // 垫底词条
    val sink: Boolean = false
)
