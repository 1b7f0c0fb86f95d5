/*
 * One menu row: its 1-based number, display title and the URL it opens.
 */
package unnamed

class GuideMenuUiItem(
    val index: Int,
    val title: String,
    val url: String
)
