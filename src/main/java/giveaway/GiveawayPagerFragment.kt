/*
 * Hosts the giveaway pager in an inflated layout, but drives a tab layout found in the activity
 * rather than in its own view. A coroutine on the injected scope checks the "prime" subscription
 * and only then installs the adapter and a TabLayoutMediator. onDestroyView detaches the mediator
 * and drops the binding, and onDestroy cancels the scope.
 */
package giveaway

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.GiveawayPagerBinding
import com.lorbevia.R
import com.google.android.material.tabs.TabLayoutMediator
import inapp.SubscriptionsManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class GiveawayPagerFragment : BaseBindingFragment() {
    private lateinit var adapter: GiveawayPagerAdapter

    @Inject
    lateinit var subscriptionsManager: SubscriptionsManager

    @Inject
    lateinit var scope: CoroutineScope

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: GiveawayPagerBinding? = null

    private var mediator: TabLayoutMediator? = null

    private val binding: GiveawayPagerBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = GiveawayPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    /**
     * Detaching the mediator releases its listeners on the activity's tab layout, which outlives
     * this view; otherwise it would keep driving a destroyed pager.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mediator?.detach()
        mediator = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        scope.launch {
            if (isActive) {
                val hasSubscription =
                    subscriptionsManager.isActive("prime")
                // The view may be destroyed while the subscription check runs; a null binding here
                // means the coroutine stops instead of throwing.
                if (_binding == null) return@launch
                adapter = GiveawayPagerAdapter(this@GiveawayPagerFragment, hasSubscription)
                binding.pager.adapter = adapter
                // Any earlier mediator is detached so that only one is ever attached to the shared
                // tab layout.
                mediator?.detach()
                mediator = TabLayoutMediator(
                    requireActivity().findViewById(R.id.tabLayout),
                    binding.pager
                ) { tab, position -> tab.setText(adapter.getTabTitle(position)) }.also { it.attach() }
            }
        }
    }
}
