/*
 * Fetches news JSON from baseUrl with HttpURLConnection and turns it into home, list, article, tag
 * and location models. Every fetch goes through cachedFetch, which returns a fresh in-memory copy
 * or requests the path. On success it stores the body in memory and, when cacheDir is set, in a
 * file named by the path's SHA-1. On failure it returns the last memory copy or that file. The
 * suspend wrappers run the blocking request on Dispatchers.IO, and parsing uses opt calls, so
 * missing fields become defaults instead of throwing.
 */
package unnamed

import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

object NewsApi {

    /**
     * Delegates to OfflineStore.directory; when it is null, copies are kept only in memory and
     * there is no disk fallback.
     */
    var cacheDir: File?
        get() = OfflineStore.directory
        set(value) { OfflineStore.directory = value }

    /** Where the API answers; runs and tests point it at the server stand-in. */
    @JvmField
    var baseUrl = "https://news.example/"

    /**
     * Keyed by URL path, with values Pair(fetch time ms, body) that cachedFetch casts back
     * unchecked, so a value of another type here would fail at that cast; access is synchronized
     * on the map itself.
     */
    val cache = HashMap<String, Any>()

    // --- JSON parse helpers ---
    private fun parseArticle(o: JSONObject) = Article(
        o.optInt("id"), o.optString("title"), o.optStringOrEmpty("excerpt"),
        o.optStringOrEmpty("image"), o.optStringOrEmpty("category"),
        o.optStringOrEmpty("category_slug"), o.optBoolean("breaking"),
        o.optStringOrEmpty("published_at")
    )

    private fun parseArticles(arr: JSONArray?) = arr.safeMap { parseArticle(it) }

    // --- Public methods ---
    suspend fun fetchPage(page: Int) =
        fetchList(null, null, page, null, null, null)

    // Maps the non-null JSON objects of a possibly missing array
    private fun <T : Any> JSONArray?.safeMap(fn: (JSONObject) -> T): List<T> {
        if (this == null) return emptyList()
        // optJSONObject gives null for entries that are not objects, so e.g. [{...}, 5, null] maps
        // to a single item.
        return (0 until length()).mapNotNull { optJSONObject(it)?.let(fn) }
    }

    /**
     * optString alone turns a JSON null into the text "null"; isNull sends both null and a missing
     * key to the empty string.
     */
    private fun JSONObject.optStringOrEmpty(key: String): String =
        if (isNull(key)) "" else optString(key)

    // --- Cache helpers ---

    /**
     * GET of baseUrl + urlPath. A copy in memory younger than ttl ms is served without a request; a
     * failed request falls back to the last copy (in memory, else the offline one on disk); no copy
     * and no answer gives null.
     */
    fun cachedFetch(urlPath: String, ttl: Long): String? {
        val now = System.currentTimeMillis()
        @Suppress("UNCHECKED_CAST")
        val copy = synchronized(cache) { cache[urlPath] as Pair<Long, String>? }
        // With ttl 60000, a copy fetched 45000 ms ago is returned without a request; at exactly
        // 60000 ms it is fetched again.
        if (copy != null && now - copy.first < ttl) return copy.second
        // Lowercase hex of the SHA-1 is always 40 characters, so paths containing / or ? still map
        // to one flat file name.
        val name = MessageDigest.getInstance("SHA-1").digest(urlPath.toByteArray()).joinToString("") { "%02x".format(it) }
        val file = cacheDir?.let { File(it, name) }
        val body = try {
            val connection = URL(baseUrl + urlPath).openConnection() as HttpURLConnection
            try {
                // Only status 200 counts; any other status, like an IOException while connecting
                // or reading, leaves body null and takes the fallback.
                if (connection.responseCode == 200) connection.inputStream.use { String(it.readBytes(), Charsets.UTF_8) } else null
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            null
        } ?: return copy?.second ?: file?.takeIf { it.isFile }?.readText()
        // The stored time is when the call started, not when the response arrived.
        synchronized(cache) { cache[urlPath] = Pair(now, body) }
        file?.let {
            // Creates the directory before writing; a write error throws out of cachedFetch after
            // the memory map was already updated.
            it.parentFile?.mkdirs()
            it.writeText(body)
        }
        return body
    }

    private suspend fun fetchCached(urlPath: String, ttl: Long): String? = withContext(Dispatchers.IO){
        cachedFetch(urlPath, ttl)
    }

    /**
     * Null when cachedFetch has nothing; a body that is not a JSON object makes the JSONObject
     * constructor throw.
     */
    private suspend fun fetchJson(path: String, ttl: Long) =
        fetchCached(path, ttl)?.let { JSONObject(it) }

    // --- Public methods ---
    suspend fun fetchHome(): HomePage? {
        // Home data can be served from memory for up to one minute.
        val obj = fetchJson("home", 60_000L) ?: return null

        val categories = obj.optJSONArray("categories").safeMap { o ->
            CategorySummary(o.optString("slug"), o.optString("name"))
        }

        // Trending is a plain array of strings, so safeMap does not apply; a missing array gives
        // an empty list.
        val trending = obj.optJSONArray("trending")?.let { a ->
            (0 until a.length()).map { a.optString(it) }
        } ?: emptyList()

        val breaking = parseArticles(obj.optJSONArray("breaking"))

        val latest = parseArticles(obj.optJSONArray("latest"))

        val sections = obj.optJSONArray("sections").safeMap { o ->
            SectionSummary(o.optString("slug"), o.optString("name"), parseArticles(o.optJSONArray("items")))
        }

        return HomePage(categories, trending, breaking, latest, sections)
    }

    suspend fun fetchList(
        category: String?, query: String?, page: Int,
        district: String?, upazila: String?, tag: String?
    ): ArticleBatch? {
        // Params go in a fixed order (tag, category, district, upazila, q, then page), so equal
        // filters give an equal cache key, e.g. category "bd" page 2 gives
        // list?category=bd&page=2.
        val params = ArrayList<String>(10)
        tag?.let { params.add("tag=${URLEncoder.encode(it, "UTF-8")}") }
        category?.let { params.add("category=${URLEncoder.encode(it, "UTF-8")}") }
        district?.let { params.add("district=${URLEncoder.encode(it, "UTF-8")}") }
        upazila?.let { params.add("upazila=${URLEncoder.encode(it, "UTF-8")}") }
        query?.let { params.add("q=${URLEncoder.encode(it, "UTF-8")}") }
        params.add("page=$page")

        val path = "list?${params.joinToString("&")}"
        val obj = fetchJson(path, 60_000L) ?: return null
        return ArticleBatch(
            parseArticles(obj.optJSONArray("items")),
            obj.optBoolean("has_more")
        )
    }

    suspend fun fetchLocations(): List<LocationSummary>? {
        // Locations are cached for a day (86,400,000 ms), and the body is a top-level array, so
        // fetchJson is not used.
        val raw = fetchCached("locations", 24L * 60 * 60 * 1000) ?: return null
        return JSONArray(raw).safeMap { o ->
            LocationSummary(
                o.optString("slug"), o.optString("name"),
                o.optJSONArray("districts").safeMap { d ->
                    CategorySummary(d.optString("slug"), d.optString("name"))
                }
            )
        }
    }

    suspend fun fetchArticle(id: Int): ArticleDetail? {
        // Article details stay fresh for five minutes.
        val obj = fetchJson("article/$id", 300_000L) ?: return null

        return ArticleDetail(
            obj.optInt("id"),
            obj.optString("title"),
            obj.optStringOrEmpty("subtitle"),
            obj.optStringOrEmpty("image"),
            obj.optStringOrEmpty("author"),
            obj.optJSONObject("category")?.optString("name") ?: "",
            obj.optStringOrEmpty("published_at"),
            obj.optStringOrEmpty("url"),
            obj.optJSONArray("blocks").safeMap { b ->
                ArticleBlock(
                    b.optStringOrEmpty("type"),
                    b.optStringOrEmpty("text"),
                    b.optStringOrEmpty("src"),
                    b.optStringOrEmpty("caption")
                )
            },
            parseArticles(obj.optJSONArray("related"))
        )
    }

    suspend fun fetchTag(name: String): TagDetail? {
        val raw = fetchCached("tag?name=${URLEncoder.encode(name, "UTF-8")}", 60 * 60_000L)
        // A blank body or the literal text null returns null before JSONObject would try to parse
        // it.
        if (raw.isNullOrBlank() || raw == "null") return null
        val obj = JSONObject(raw)
        return TagDetail(
            obj.optString("name"),
            obj.optString("description"),
            obj.optJSONArray("related")?.let { a ->
                (0 until a.length()).map { a.optString(it) }
            } ?: emptyList()
        )
    }

    suspend fun fetchDistricts(slug: String): List<CategorySummary> {
        // Returns an empty list rather than null when nothing is available, so callers cannot tell
        // a failure from a place with no districts.
        val raw = fetchCached("/locations/$slug", 24L * 60 * 60 * 1000) ?: return emptyList()
        val arr = JSONArray(raw)
        // Each entry is a [slug, name] pair
        return (0 until arr.length()).mapNotNull { arr.optJSONArray(it) }.map { a ->
            CategorySummary(a.optString(0), a.optString(1))
        }
    }
}
