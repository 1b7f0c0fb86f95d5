/*
 * Supplies the giveaway pager's pages and tab titles: live and history always, plus a prime live
 * page when enabled.
 */
package giveaway

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.giveaway.history.GiveawayHistoryFragment
import com.lorbevia.R
import giveawaylive.GiveawayLiveFragment

internal class GiveawayPagerAdapter(
    val fragment: Fragment,
    private val hasPrimePage: Boolean
) : FragmentStateAdapter(fragment) {

    /**
     * With hasPrimePage false only positions 0 and 1 exist, so position 2 is never requested; any
     * other position hits the error branches.
     */
    override fun getItemCount(): Int = if (hasPrimePage) 3 else 2

    /**
     * Positions 0 and 2 build the same live fragment type; only the prime page passes true.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> GiveawayLiveFragment.factory.newInstance(false)
        1 -> GiveawayHistoryFragment()
        2 -> GiveawayLiveFragment.factory.newInstance(true)
        else -> error("No page for position $position")
    }

    fun getPageTitle(position: Int): String = fragment.getString(
        when (position) {
            0 -> R.string.giveaway_live
            1 -> R.string.giveaway_history
            2 -> R.string.prime
            else -> error("No page for position $position")
        }
    )

    fun getTabTitle(position: Int): SpannableStringBuilder = getPageTitle(position).let { title ->
        // Pad the title with spaces on both sides to widen the tab
        val extra = " ".repeat((title.length * 1.5 / 2).toInt())
        val target = "$extra$title$extra"
        SpannableStringBuilder(target).apply {
            // Only the prime tab is colored, across the whole padded text, padding included.
            if (position == 2) {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(fragment.requireContext(), R.color.greenShining)),
                    0,
                    target.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
}
