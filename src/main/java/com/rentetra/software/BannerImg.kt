/*
 * Pairs one banner image string with the url it links to.
 */
package com.rentetra.software

data class BannerImg(val image: String, val url: String)
