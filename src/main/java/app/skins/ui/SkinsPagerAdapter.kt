/*
 * Supplies two pager pages, cases then market, each paired with its tab title; a true
 * isSwapButtonTest reverses the order, and the same position indexes both fragment and title.
 */
package app.skins.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui2.CasesFragment
import com.lorbevia.R
import market.ui.MarketFragment
import ui.text.UiText

class SkinsPagerAdapter(
    fragment: Fragment,
    isSwapButtonTest: Boolean,
) : FragmentStateAdapter(fragment) {

    private class TabItem(
        val fragmentProvider: () -> Fragment,
        val tabTitle: UiText,
    )

    /**
     * Lambdas rather than fragment instances let FragmentStateAdapter build a fresh fragment each
     * time it asks.
     */
    private val tabs = mutableListOf<TabItem>(
        TabItem(
            { CasesFragment() },
            UiText.ResourceText(R.string.cases)
        ),
        TabItem(
            { MarketFragment() },
            UiText.ResourceText(R.string.market)
        )
    )

    init {
        if (isSwapButtonTest) {
            tabs.reverse()
        }
    }

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment = tabs[position].fragmentProvider()

    fun getTabTitle(position: Int): UiText = tabs[position].tabTitle
}
