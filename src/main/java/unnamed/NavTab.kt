/*
 * Lists the bottom bar's tabs in display order, each with the label it shows.
 */
package unnamed

/** The bottom bar's tabs; Java reads [title]. */
enum class NavTab(@JvmField val title: String) {
    Home("প্রচ্ছদ"),
    Latest("সর্বশেষ"),
    Area("আমার এলাকা"),
    Search("খুঁজুন"),
    Settings("সেটিংস"),
}
