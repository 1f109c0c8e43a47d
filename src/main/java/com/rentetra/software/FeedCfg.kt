/*
 * Groups an ordered list of FeedItem values under one id and title.
 */
package com.rentetra.software

data class FeedCfg(val id: String, val title: String, val items: List<FeedItem>)
