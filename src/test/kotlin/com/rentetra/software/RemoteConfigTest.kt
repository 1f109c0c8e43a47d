/*
 * Checks that RemoteConfig.parse turns JSON text into typed sections, drops entries that lack
 * required fields, removes blank strings from string lists and fills in defaults for missing keys.
 * Most tests write JSON with single quotes and go through the parse helper, then compare the
 * result with whole data-class values. Non-object elements are placed in arrays to show they are
 * skipped. Text that is malformed or is not an object gives null.
 */
package com.rentetra.software

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class RemoteConfigTest {
    /**
     * Every single quote becomes a double quote, so test values cannot contain apostrophes. The !!
     * turns a null result into a failed test.
     */
    private fun parse(json: String) = RemoteConfig.parse(json.replace('\'', '"'))!!

    @Test fun topLevel() {
        // Real double quotes are used here so that raw can be compared with the exact input text.
        val text = "{\"version\": 3, \"config_urls\": [\"a\", \"\", \"b\"], \"nav_url\": \"n\", \"app_subtitle\": \"s\"}"
        val c = RemoteConfig.parse(text)!!
        assertEquals(3, c.version); assertEquals(listOf("a", "b"), c.configUrls)
        assertEquals("n", c.navUrl); assertEquals("s", c.appSubtitle); assertEquals(text, c.raw)
        // A missing version defaults to 0.
        assertEquals(0, parse("{}").version)
    }

    @Test fun catalog() {
        // Only the entry named l and the full entry survive. Going by the result, an entry needs a
        // name and either url or link_url, and the number 1 is skipped.
        val c = parse("""{'catalog': [1, {'url': 'u'}, {'name': 'x'}, {'name': 'l', 'link_url': 'k'},
            {'name': 'n', 'desc': 'd', 'category': 'c', 'version': 'v', 'size': 's', 'icon': 'i', 'url': 'u',
             'keywords': 'w', 'pinned': true, 'link_url': 'k', 'button_text': 'b', 'sink': true}]}""").catalog
        // The arguments are in order: name, desc, category, version, size, icon, url, keywords,
        // pinned, linkUrl, buttonText, sink.
        assertEquals(listOf(AppEntry("l", "", "", "", "", "", "", linkUrl = "k"),
            AppEntry("n", "d", "c", "v", "s", "i", "u", "w", true, "k", "b", true)), c)
    }

    @Test fun pages() {
        // A page without a type is dropped, and enabled defaults to true.
        assertEquals(listOf(PageCfg("a", "", true, ""), PageCfg("b", "t", false, "f")),
            parse("{'pages': [{'title': 'x'}, {'type': 'a'}, {'type': 'b', 'title': 't', 'enabled': false, 'feed_id': 'f'}]}").pages)
    }

    @Test fun feeds() {
        // A feed without an id is dropped. Inside items, {} becomes an all-blank FeedItem while
        // the number 2 is skipped.
        assertEquals(listOf(FeedCfg("f", "t", listOf(FeedItem("", "", "", "", ""), FeedItem("a", "b", "c", "d", "e")))),
            parse("""{'feeds': [{'title': 'no id'}, {'id': 'f', 'title': 't', 'items': [{}, 2,
                {'title': 'a', 'desc': 'b', 'image': 'c', 'url': 'd', 'time': 'e'}]}]}""").feeds)
    }

    @Test fun homeModules() {
        // A missing home_modules gives null, while an empty array gives an empty list.
        assertNull(parse("{}").homeModules)
        assertEquals(emptyList(), parse("{'home_modules': []}").homeModules)
        // The module without a type and the string 'x' are dropped. A banner image without image
        // is dropped. A single with no images falls back to one BannerImg built from its own image
        // and url.
        val m = parse("""{'home_modules': [{'enabled': true}, 'x',
            {'type': 'banner', 'image': 'L', 'url': 'lu', 'images': [{'image': 'a', 'url': 'au'}, {'url': 'skip'}, 3]},
            {'type': 'single', 'image': 'L', 'url': 'lu', 'enabled': false},
            {'type': 'apps', 'item_ids': ['p', '', 'q'], 'title': 't', 'more_text': 'm', 'feed_id': 'f'}]}""").homeModules!!
        assertEquals(listOf(HomeModule("banner", true, "L", "lu", listOf(BannerImg("a", "au")), ""),
            HomeModule("single", false, "L", "lu", listOf(BannerImg("L", "lu")), ""),
            HomeModule("apps", true, "", "", emptyList(), "f", "t", listOf("p", "q"), "m")), m)
    }

    @Test fun notice() {
        parse("{'notice': 'hi'}").let { assertEquals("hi", it.notice); assertNull(it.noticeObj) }
        // The object's text also fills notice. enabled defaults to true and action_type defaults
        // to "none".
        val c = parse("{'notice': {'text': 't', 'action_text': 'at', 'action_url': 'au', 'app_name': 'n', 'app_icon': 'i', 'app_size_mb': 12}}")
        assertEquals("t", c.notice)
        assertEquals(NoticeCfg(true, "t", "none", "at", "au", "n", "i", "约12MB"), c.noticeObj)
        fun size(v: String) = parse("{'notice': {'enabled': false, 'action_type': 'open', 'app_size_mb': $v}}").noticeObj!!
        // 12.5 keeps its decimal part, a string passes through unchanged, and a boolean gives "".
        assertEquals(listOf("约12.5MB", "9 MB", ""), listOf("12.5", "'9 MB'", "true").map { size(it).appSize })
        assertEquals(false to "open", size("1").let { it.enabled to it.actionType })
        // A notice that is neither a string nor an object leaves notice blank and noticeObj null.
        parse("{'notice': 5}").let { assertEquals("", it.notice); assertNull(it.noticeObj) }
    }

    @Test fun searchAds() {
        // An ad is kept only if it has a url and at least one non-blank keyword.
        assertEquals(listOf(SearchAd(listOf("a", "b"), "t", "d", "u")), parse("""{'search_ads': [{'url': 'u'},
            {'keywords': [''], 'url': 'u'}, {'keywords': ['k'], 'url': ''}, 7,
            {'keywords': ['a', '', 'b'], 'title': 't', 'desc': 'd', 'url': 'u'}]}""").searchAds)
    }

    @Test fun discover() {
        val c = parse("""{'discover_items': [{'title': 'no id'}, {'id': 'i'},
            {'id': 'j', 'title': 't', 'summary': 's', 'cover_url': 'c', 'url': 'u', 'badge': 'b'}],
            'discover_style': {'page_subtitle': 'p', 'layout': 'grid'}}""")
        assertEquals(listOf(DiscoverItem("i", "", "", "", ""), DiscoverItem("j", "t", "s", "c", "u", "b")), c.discoverItems)
        assertEquals(DiscoverStyle("p", "grid"), c.discoverStyle)
        // An empty layout falls back to "feed", as a missing one does.
        assertEquals(DiscoverStyle("", "feed"), parse("{'discover_style': {'layout': ''}}").discoverStyle)
        assertEquals("feed", parse("{}").discoverStyle.layout)
    }

    @Test fun catalogStyle() {
        assertEquals("list", parse("{'catalog_style': {'layout': 'list'}}").catalogStyle.layout)
        // An empty catalog layout falls back to "grid".
        assertEquals("grid", parse("{'catalog_style': {'layout': ''}}").catalogStyle.layout)
        assertEquals("grid", parse("{}").catalogStyle.layout)
    }

    @Test fun tools() {
        // A tool needs both a name and a url.
        assertEquals(listOf(ToolEntry("n", "d", "i", "u")), parse("""{'tools': [{'url': 'u'}, {'name': 'n'}, 0,
            {'name': 'n', 'desc': 'd', 'icon': 'i', 'url': 'u'}]}""").tools)
    }

    @Test fun hotSearches() {
        assertEquals(HotSearchCfg("auto", listOf("a", "b")), parse("{'hot_searches': {'mode': 'auto', 'terms': ['a', '', 'b']}}").hotSearches)
        // Unlike layout, an empty mode is kept as "". Only a missing mode becomes "manual".
        assertEquals("", parse("{'hot_searches': {'mode': ''}}").hotSearches.mode)
        assertEquals("manual", parse("{'hot_searches': {}}").hotSearches.mode)
        assertEquals(HotSearchCfg("manual", emptyList()), parse("{}").hotSearches)
    }

    @Test fun contactAndUpdate() {
        val c = parse("""{'contact': {'enabled': true, 'title': 't', 'content': 'c', 'url': 'u'},
            'app_update': {'version_code': 14, 'apk_url': 'a', 'notes': 'n', 'force': true}}""")
        assertEquals(ContactCfg(true, "t", "c", "u"), c.contact); assertEquals(UpdateCfg(14, "a", "n", true), c.update)
        val e = parse("{'contact': {}}")
        // An empty contact and a missing app_update both give off, zero or blank values.
        assertEquals(ContactCfg(false, "", "", ""), e.contact); assertEquals(UpdateCfg(0, "", "", false), e.update)
    }

    @Test fun invalidTextGivesNull() {
        // Malformed JSON and a top-level array both give null.
        listOf("{oops", "[1, 2]").forEach { assertNull(RemoteConfig.parse(it), it) }
    }
}
