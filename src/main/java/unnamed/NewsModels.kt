/*
 * Declares the immutable shapes the app builds from the news API's answers. These are teasers, the
 * home page, paged batches, divisions with their districts, and a full article. The home page
 * holds categories, trending terms, breaking items, news and sections. A full article is made of
 * typed blocks plus related teasers.
 */
package unnamed

/** One news teaser, as the home and list answers give it. categoryName is the category's name. */
data class NewsItem(
    val id: Int,
    val title: String,
    val excerpt: String,
    val imageUrl: String,
    val categoryName: String,
    val categorySlug: String,
    val breaking: Boolean,
    val publishedAt: String,
)

/** NewsApi's name for a news item. */
typealias Article = NewsItem

data class CategorySummary(@JvmField val slug: String, @JvmField val name: String)

data class SectionSummary(val slug: String, val name: String, val items: List<NewsItem>)

data class HomePage(
    val categories: List<CategorySummary>,
    val trending: List<String>,
    val breaking: List<NewsItem>,
    val news: List<NewsItem>,
    val sections: List<SectionSummary>,
)

data class ArticleBatch(val items: List<NewsItem>, val hasMore: Boolean)

/** A division with its districts. */
data class LocationSummary(val slug: String, val name: String, val districts: List<CategorySummary>)

/** The area screen's name for a location. */
typealias Division = LocationSummary

/**
 * One piece of an article body; only blocks whose type is "text" are read aloud, in body order, by
 * the article screen's listen action.
 */
data class ArticleBlock(val type: String, val text: String, val src: String, val caption: String)

/**
 * Only id is a Java field here; the rest are read through Kotlin getters.
 */
data class ArticleDetail(
    @JvmField val id: Int,
    val title: String,
    val subtitle: String,
    val image: String,
    val author: String,
    val category: String,
    val publishedAt: String,
    val url: String,
    val blocks: List<ArticleBlock>,
    val related: List<NewsItem>,
)

data class TagDetail(val title: String, val description: String, val tags: List<String>)

/** The topic header's name for a tag's details. */
