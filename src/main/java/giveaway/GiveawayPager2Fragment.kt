/*
 * Shows the giveaway pages in a tabbed ViewPager2 whose page set depends on whether the "prime"
 * subscription is active. onViewCreated launches on the injected scope and checks the
 * subscription. It then builds a GiveawayPagerAdapter and attaches a TabLayoutMediator that takes
 * tab titles from it. onDestroy cancels the scope.
 */
package giveaway

import android.os.Bundle
import android.view.View
import app.binding.ViewPagerTabsBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.lorbevia.R
import com.google.android.material.tabs.TabLayoutMediator
import inapp.SubscriptionsManager
import javax.inject.Inject
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class GiveawayPager2Fragment : BaseGiveawayFragment(R.layout.fragment_giveaway_view_pager_2) {
    @Inject
    lateinit var subscriptionsManager: SubscriptionsManager

    @Inject
    lateinit var scope: CoroutineScope

    private val binding by viewBinding(ViewPagerTabsBinding::bind)

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Captured before launching because the coroutine may resume after the view is gone, when
        // reading viewLifecycleOwner would throw.
        val viewOwner = viewLifecycleOwner
        scope.launch {
            if (isActive) {
                val hasSubscription = subscriptionsManager.isActive("prime")
                // The view may be destroyed while the subscription check runs; touching binding
                // after that would fail.
                if (viewOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) return@launch
                GiveawayPagerAdapter(this@GiveawayPager2Fragment, hasSubscription).let { adapter ->
                    binding.viewPager.adapter = adapter
                    TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                        tab.setText(
                            adapter.getTabTitle(
                                position
                            )
                        )
                    }.attach()
                }
            }
        }
    }
}
