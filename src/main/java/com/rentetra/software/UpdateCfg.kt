/*
 * Immutable record of an integer version code, APK URL, notes text and force flag.
 */
package com.rentetra.software

data class UpdateCfg(
    val versionCode: Int,
    val apkUrl: String,
    val notes: String,
    val force: Boolean
)
