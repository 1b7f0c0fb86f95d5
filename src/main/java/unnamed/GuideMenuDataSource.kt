/*
 * Holds a fixed list of guide URLs and turns it into menu items whose titles come from a string
 * template.
 */
package unnamed

import android.content.Context
import com.lorbevia.R

class GuideMenuDataSource {
    private val urls = mutableListOf(
        "https://help.example/articles/guide-1",
        "https://help.example/articles/guide-2",
        "https://help.example/articles/guide-3",
        "https://help.example/articles/guide-4",
        "https://help.example/articles/guide-5",
    )

    fun createItems(context: Context): List<GuideMenuUiItem> {
        // Numbering starts at one: the third URL (index 2) becomes item 3, and its title is the
        // template formatted with 3.
        return urls.mapIndexed { index, url ->
            GuideMenuUiItem(
                index + 1,
                context.getString(R.string.menu_item_title_template, index + 1),
                url
            )
        }
    }
}
