package com.rentetra.software

/**
 * copy() can change one field, such as force, and keep the rest.
 */
data class UpdateCfg(
    val versionCode: Int,
    val apkUrl: String,
    val notes: String,
    val force: Boolean
)
