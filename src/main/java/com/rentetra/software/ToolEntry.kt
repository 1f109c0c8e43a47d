/*
 * Immutable record holding a name, description, icon string and URL.
 */
package com.rentetra.software

data class ToolEntry(
    val name: String,
    val desc: String,
    val icon: String,
    val url: String
)
