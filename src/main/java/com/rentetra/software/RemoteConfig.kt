/*
 * Turns one JSON configuration text into an immutable RemoteConfig snapshot, with each top-level
 * key mapped to a typed list or settings object. parse builds a single JSONObject, and its local
 * helper functions read from that shared object. Each list helper skips array elements that are
 * not objects or lack required fields. Absent fields get fixed defaults. Notice, search ads,
 * discover items and the two styles are computed before the constructor call; the remaining
 * sections are parsed inline as constructor arguments. Any exception thrown while parsing turns
 * the whole result into null, and the untouched input is kept in raw.
 */
package com.rentetra.software

import org.json.JSONArray
import org.json.JSONObject

/**
 * homeModules is nullable while the other lists are not: null means the JSON had no home_modules
 * array, and an empty list means the array existed but held no usable entries.
 */
data class RemoteConfig(
    val version: Int, val configUrls: List<String>,
    val notice: String, val noticeObj: NoticeCfg?,
    val searchAds: List<SearchAd>,
    val discoverItems: List<DiscoverItem>,
    val discoverStyle: DiscoverStyle,
    val catalogStyle: CatalogStyle,
    val tools: List<ToolEntry>,
    val hotSearches: HotSearchCfg,
    val navUrl: String,
    val appSubtitle: String,
    val contact: ContactCfg, val update: UpdateCfg,
    val catalog: List<AppEntry>, val pages: List<PageCfg>,
    val feeds: List<FeedCfg>, val homeModules: List<HomeModule>?, val raw: String
) {
    companion object {
        /**
         * Malformed JSON makes the JSONObject constructor throw, and the catch at the end maps
         * that, or any failure inside the helpers, to null instead of a partial config.
         */
        fun parse(text: String): RemoteConfig? = try {
            val j = JSONObject(text)
            // The array is looked up again for each index; a missing config_urls gives a range of
            // 0 and an empty list, and blank strings are dropped.
            val configUrls = (0 until (j.optJSONArray("config_urls")?.length() ?: 0)).mapNotNull {
                j.optJSONArray("config_urls")?.optString(it)?.takeIf { u -> u.isNotEmpty() }
            }
            val ct = j.optJSONObject("contact")
            // Without a contact object, the result is disabled with empty title, content and url.
            val contact = ContactCfg(ct?.optBoolean("enabled", false) ?: false,
                ct?.optString("title", "") ?: "", ct?.optString("content", "") ?: "", ct?.optString("url", "") ?: "")
            val u = j.optJSONObject("app_update")
            // A missing app_update object yields version_code 0, empty apk_url and notes, and
            // force false.
            val update = UpdateCfg(u?.optInt("version_code", 0) ?: 0, u?.optString("apk_url", "") ?: "",
                u?.optString("notes", "") ?: "", u?.optBoolean("force", false) ?: false)

            // Besides the url rule below, a non-empty name is required; e.g. name "A" with url ""
            // and link_url "x" is kept, but a nameless entry never is.
            fun parseCatalog(arr: JSONArray?): List<AppEntry> {
                if (arr == null) return emptyList()
                return (0 until arr.length()).mapNotNull { i ->
                    val o = arr.optJSONObject(i) ?: return@mapNotNull null
                    val url = o.optString("url", "")
                    val name = o.optString("name", "")
                    val linkUrl = o.optString("link_url", "")
                    if (name.isEmpty()) return@mapNotNull null
                    // 既没有 url 也没有 link_url 的条目跳过
                    if (url.isEmpty() && linkUrl.isEmpty()) return@mapNotNull null
                    // Arguments are positional and must follow AppEntry's parameter order; pinned
                    // and sink default to false, and text fields default to empty.
                    AppEntry(name, o.optString("desc", ""), o.optString("category", ""),
                        o.optString("version", ""), o.optString("size", ""), o.optString("icon", ""),
                        url, o.optString("keywords", ""), o.optBoolean("pinned", false),
                        linkUrl, o.optString("button_text", ""), o.optBoolean("sink", false))
                }
            }

            // Only type is required; enabled defaults to true here, unlike contact where it
            // defaults to false.
            fun parsePages(arr: JSONArray?): List<PageCfg> {
                if (arr == null) return emptyList()
                return (0 until arr.length()).mapNotNull { i ->
                    val o = arr.optJSONObject(i) ?: return@mapNotNull null
                    val type = o.optString("type", ""); if (type.isEmpty()) null
                    else PageCfg(type, o.optString("title", ""), o.optBoolean("enabled", true), o.optString("feed_id", ""))
                }
            }

            // A feed needs a non-empty id, but its items are only checked for being objects, so an
            // item with every field empty is still added.
            fun parseFeeds(arr: JSONArray?): List<FeedCfg> {
                if (arr == null) return emptyList()
                return (0 until arr.length()).mapNotNull { i ->
                    val o = arr.optJSONObject(i) ?: return@mapNotNull null
                    val id = o.optString("id", ""); if (id.isEmpty()) return@mapNotNull null
                    val items = mutableListOf<FeedItem>()
                    val a = o.optJSONArray("items")
                    if (a != null) for (k in 0 until a.length()) {
                        val x = a.optJSONObject(k) ?: continue
                        items.add(FeedItem(x.optString("title", ""), x.optString("desc", ""),
                            x.optString("image", ""), x.optString("url", ""), x.optString("time", "")))
                    }
                    FeedCfg(id, o.optString("title", ""), items)
                }
            }

            // Returns null, not an empty list, when home_modules is absent, which keeps the two
            // cases distinct for the constructor.
            fun parseHomeModules(): List<HomeModule>? {
                val arr = j.optJSONArray("home_modules") ?: return null
                return (0 until arr.length()).mapNotNull { i ->
                    val o = arr.optJSONObject(i) ?: return@mapNotNull null
                    val typeStr = o.optString("type", ""); if (typeStr.isEmpty()) null else {
                        val imgs = mutableListOf<BannerImg>()
                        val a = o.optJSONArray("images")
                        if (a != null) for (k in 0 until a.length()) {
                            val x = a.optJSONObject(k) ?: continue
                            // Images whose image string is empty are skipped, while an empty url
                            // is allowed.
                            val img = x.optString("image", ""); if (img.isNotEmpty()) imgs.add(BannerImg(img, x.optString("url", "")))
                        }
                        // 没有 images 时退回单个 image/url 字段
                        val legacyImg = o.optString("image", "")
                        if (imgs.isEmpty() && legacyImg.isNotEmpty()) imgs.add(BannerImg(legacyImg, o.optString("url", "")))
                        val ids = mutableListOf<String>()
                        val ia = o.optJSONArray("item_ids")
                        if (ia != null) for (k in 0 until ia.length()) { val s = ia.optString(k, ""); if (s.isNotEmpty()) ids.add(s) }
                        // The legacy image and url are passed on even when the images array was
                        // used, so both forms reach HomeModule.
                        HomeModule(typeStr, o.optBoolean("enabled", true), legacyImg, o.optString("url",""),
                            imgs, o.optString("feed_id", ""), o.optString("title", ""), ids, o.optString("more_text", ""))
                    }
                }
            }

            // notice may be an object or a plain string: an object gives its text plus a
            // NoticeCfg, a string gives itself with null, and any other type or absence gives ""
            // with null.
            fun parseNotice(): Pair<String, NoticeCfg?> {
                val v = j.opt("notice")
                if (v is JSONObject) {
                    val sz = v.opt("app_size_mb")
                    // A numeric size is wrapped in the fixed prefix and MB suffix, e.g. 12 becomes
                    // "约12MB"; a string is used verbatim, and anything else becomes empty.
                    val szs = when (sz) {
                        is Number -> "约${sz}MB"
                        is String -> sz
                        else -> ""
                    }
                    // enabled defaults to true and action_type to "none" when missing.
                    val o = NoticeCfg(v.optBoolean("enabled", true), v.optString("text", ""),
                        v.optString("action_type", "none"), v.optString("action_text", ""),
                        v.optString("action_url", ""),
                        v.optString("app_name", ""),
                        v.optString("app_icon", ""), szs)
                    return o.text to o
                }
                return (if (v is String) v else "") to null
            }

            val (notice, noticeObj) = parseNotice()

            fun parseSearchAds(): List<SearchAd> {
                val arr = j.optJSONArray("search_ads") ?: return emptyList()
                return (0 until arr.length()).mapNotNull { i ->
                    val o = arr.optJSONObject(i) ?: return@mapNotNull null
                    // An ad without a keywords array is dropped outright; one whose keywords are
                    // all blank, or which has an empty url, is dropped on the next check.
                    val kwRaw = o.optJSONArray("keywords") ?: return@mapNotNull null
                    val kws = (0 until kwRaw.length()).mapNotNull { kwRaw.optString(it, "").takeIf { s -> s.isNotEmpty() } }
                    val url = o.optString("url","")
                    if (kws.isEmpty() || url.isEmpty()) return@mapNotNull null
                    SearchAd(kws,
                        o.optString("title",""), o.optString("desc",""),
                        url)
                }
            }
            val searchAds = parseSearchAds()

            fun parseDiscoverItems(): List<DiscoverItem> {
                val arr = j.optJSONArray("discover_items") ?: return emptyList()
                return (0 until arr.length()).mapNotNull { i ->
                    val o = arr.optJSONObject(i) ?: return@mapNotNull null
                    // Only id is required; every other field falls back to an empty string.
                    val id = o.optString("id", ""); if (id.isEmpty()) null
                    else DiscoverItem(id,
                        o.optString("title",""), o.optString("summary",""),
                        o.optString("cover_url",""), o.optString("url",""),
                        o.optString("badge",""))
                }
            }
            val discoverItems = parseDiscoverItems()

            val dsObj = j.optJSONObject("discover_style")
            // ifEmpty also replaces an explicitly empty layout string, so the layout is "feed"
            // whether the key is missing or blank.
            val discoverStyle = DiscoverStyle(dsObj?.optString("page_subtitle", "") ?: "",
                (dsObj?.optString("layout", "feed") ?: "feed").ifEmpty { "feed" })

            val csObj = j.optJSONObject("catalog_style")
            // Same fallback as above, with "grid" as the layout default.
            val catalogStyle = CatalogStyle((csObj?.optString("layout", "grid") ?: "grid").ifEmpty { "grid" })

            fun parseTools(): List<ToolEntry> {
                val arr = j.optJSONArray("tools") ?: return emptyList()
                return (0 until arr.length()).mapNotNull { i ->
                    val o = arr.optJSONObject(i) ?: return@mapNotNull null
                    // Both name and url must be non-empty; desc and icon may be blank.
                    val name = o.optString("name",""); if (name.isEmpty()) return@mapNotNull null
                    val url = o.optString("url",""); if (url.isEmpty()) return@mapNotNull null
                    ToolEntry(name, o.optString("desc",""), o.optString("icon",""), url)
                }
            }

            fun parseHotSearches(): HotSearchCfg {
                val o = j.optJSONObject("hot_searches")
                val list = mutableListOf<String>()
                if (o != null) {
                    val arr = o.optJSONArray("terms")
                    if (arr != null) for (i in 0 until arr.length()) {
                        val s = arr.optString(i, ""); if (s.isNotEmpty()) list.add(s)
                    }
                }
                // mode defaults to "manual" when hot_searches or its mode is missing; blank terms
                // are removed.
                return HotSearchCfg(o?.optString("mode", "manual") ?: "manual", list)
            }

            // version defaults to 0, and the original text is stored as raw rather than
            // re-serialized.
            RemoteConfig(j.optInt("version", 0), configUrls, notice, noticeObj,
                searchAds, discoverItems, discoverStyle, catalogStyle,
                parseTools(), parseHotSearches(),
                j.optString("nav_url",""), j.optString("app_subtitle",""),
                contact, update,
                parseCatalog(j.optJSONArray("catalog")), parsePages(j.optJSONArray("pages")),
                parseFeeds(j.optJSONArray("feeds")), parseHomeModules(), text)
        } catch (e: Exception) { null }
    }
}
