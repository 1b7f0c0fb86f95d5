/*
 * Switches between cases and market child fragments stacked in one container by showing one and
 * hiding the other when a button is tapped. Both children are added once, on first creation, and
 * found later by their class-name tags. The isSwapButtonTest argument picks the layout and which
 * child starts visible.
 */
package app.skins.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import analytics.AppAnalytics
import ui.classArgument
import app.ui.putClassArguments
import app.ui2.CasesFragment
import com.lorbevia.R
import app.binding.MainTabsBinding
import market.ui.MarketFragment

class SkinsSwitcherFragment : Fragment() {
    /**
     * Set only between onCreateView and onDestroyView; getBinding asserts it is non-null.
     */
    private var binding: MainTabsBinding? = null

    private val isSwapButtonTest: Boolean by classArgument()

    companion object Factory {
        fun newInstance(swapButtonTest: Boolean): Fragment {
            val fragment = SkinsSwitcherFragment()
            fragment.putClassArguments(fragment::isSwapButtonTest to swapButtonTest)
            return fragment
        }
    }

    private fun getBinding(): MainTabsBinding = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the FragmentManager restores the children itself, so adding them again
        // would put duplicate copies in the container.
        if (savedInstanceState == null) {
            addFragments()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The swap test chooses between two layouts; each must provide the views MainTabsBinding
        // binds and the innerContainer the children go into.
        binding =
            MainTabsBinding.bind(inflater.inflate(
                if (isSwapButtonTest) R.layout.fragment_skins_ab_test else R.layout.fragment_skins,
                container, false
            ))

        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    private fun addFragments() {
        val (homeFragment, profileFragment) = createFragments()
        // Each child is tagged with its class name, the key the show methods pass to
        // findFragmentByTag; the first of the pair starts hidden.
        childFragmentManager.beginTransaction()
            .add(R.id.innerContainer, homeFragment, homeFragment.javaClass.name)
            .hide(homeFragment)
            .add(R.id.innerContainer, profileFragment, profileFragment.javaClass.name)
            .commit()
    }

    private fun createFragments(): Pair<Fragment, Fragment> {
        val casesFragment = CasesFragment()
        val marketFragment = MarketFragment()
        // Without the swap test market comes first and is hidden, so cases is shown; with it,
        // cases is hidden and market is shown.
        return if (!isSwapButtonTest) {
            marketFragment to casesFragment
        } else {
            casesFragment to marketFragment
        }
    }

    fun notifyMarketFragment() {
        val marketFragment = childFragmentManager.fragments.firstOrNull { it is MarketFragment } as MarketFragment
        marketFragment.refresh()
    }

    private fun setupClickListeners() {
        getBinding().apply {
            casesButton.setOnClickListener(::onSkinsTabClicked)
            marketButton.setOnClickListener(::onMarketTabClicked)
        }
    }

    private fun onSkinsTabClicked(it: View) {
        showSkinsFragment()
    }

    private fun onMarketTabClicked(it: View) {
        showMarketFragment()
    }

    private fun showSkinsFragment() {
        getBinding().apply {
            // The visible tab's button is disabled, so tapping it again does nothing.
            casesButton.isEnabled = false
            marketButton.isEnabled = true
        }
        // Both tags were set in addFragments; each lookup must find its child before show and hide
        // run.
        childFragmentManager.beginTransaction()
            .show(childFragmentManager.findFragmentByTag(CasesFragment::class.java.name)!!)
            .hide(childFragmentManager.findFragmentByTag(MarketFragment::class.java.name)!!)
            .commit()
    }

    private fun showMarketFragment() {
        // Only the switch to market is reported to analytics, before the UI changes.
        AppAnalytics.onMarketClick()
        getBinding().apply {
            casesButton.isEnabled = true
            marketButton.isEnabled = false
        }
        childFragmentManager.beginTransaction()
            .show(childFragmentManager.findFragmentByTag(MarketFragment::class.java.name)!!)
            .hide(childFragmentManager.findFragmentByTag(CasesFragment::class.java.name)!!)
            .commit()
    }
}
