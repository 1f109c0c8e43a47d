package com.rentetra.software.example

import com.rentetra.software.RemoteConfig
import java.io.File

/** Reads the JSON config file named on the command line, parses it and prints each section. */
fun main(args: Array<String>) {
    val path = args.firstOrNull() ?: return println("usage: Example <config.json>")
    val c = RemoteConfig.parse(File(path).readText())
        ?: return println("$path is not a valid config")
    // raw is left out: it only repeats the input.
    listOf("version" to c.version, "configUrls" to c.configUrls, "notice" to c.notice, "noticeObj" to c.noticeObj,
        "searchAds" to c.searchAds, "discoverItems" to c.discoverItems, "discoverStyle" to c.discoverStyle,
        "catalogStyle" to c.catalogStyle, "tools" to c.tools, "hotSearches" to c.hotSearches, "navUrl" to c.navUrl,
        "appSubtitle" to c.appSubtitle, "contact" to c.contact, "update" to c.update, "catalog" to c.catalog,
        "pages" to c.pages, "feeds" to c.feeds, "homeModules" to c.homeModules
    ).forEach { (k, v) -> println("$k: $v") }
}
