package com.rentetra.software

/**
 * As a data class, banners with equal image and url compare equal.
 */
data class BannerImg(val image: String, val url: String)
