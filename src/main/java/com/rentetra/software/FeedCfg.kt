package com.rentetra.software

/**
 * Data class equality also compares the items list element by element.
 */
data class FeedCfg(val id: String, val title: String, val items: List<FeedItem>)
