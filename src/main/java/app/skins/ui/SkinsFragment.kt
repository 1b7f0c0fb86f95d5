/*
 * Shows a tab bar over a ViewPager2 filled by SkinsPagerAdapter, whose page order comes from a
 * boolean that newInstance stores in the fragment's arguments. notifyMarketFragment searches the
 * child fragments for the market page and refreshes it.
 */
package app.skins.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import ui.classArgument
import app.ui.putClassArguments
import by.kirich1409.viewbindingdelegate.viewBinding
import com.lorbevia.R
import app.binding.TabbedPagerBinding
import market.ui.MarketFragment
import com.google.android.material.tabs.TabLayoutMediator

class SkinsFragment : Fragment(R.layout.fragment_skins_2) {

    private val binding: TabbedPagerBinding by viewBinding(TabbedPagerBinding::bind)
    private val isSwapButtonTest: Boolean by classArgument()

    companion object Factory {
        fun newInstance(swapButtonTest: Boolean): Fragment {
            val fragment = SkinsFragment()
            fragment.putClassArguments(fragment::isSwapButtonTest to swapButtonTest)
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
    }

    private fun setupViewPager() {
        binding.apply {
            // The adapter is given this fragment, so its pages become children of
            // childFragmentManager, where notifyMarketFragment looks for them.
            val adapter = SkinsPagerAdapter(this@SkinsFragment, isSwapButtonTest)
            viewPager.adapter = adapter

            // The mediator asks the adapter for each tab's UiText title and resolves it with the
            // current context; attach keeps tab selection and page swipes in step.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                val title = adapter.getTabTitle(position)
                tab.text = title.resolve(requireContext())
            }.attach()
        }
    }

    fun notifyMarketFragment() {
        val marketFragment = childFragmentManager.fragments.firstOrNull { it is MarketFragment } as MarketFragment
        marketFragment.refresh()

    }
}
