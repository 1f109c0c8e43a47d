package com.rentetra.software

/**
 * Value type: two entries are equal only when all four strings match.
 */
data class ToolEntry(
    val name: String,
    val desc: String,
    val icon: String,
    val url: String
)
