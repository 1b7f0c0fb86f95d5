/*
 * Hosts the giveaway history screen, whose state is driven by GiveawayHistoryPresenter. The
 * presenter is attached when the view is created, detached when the view is destroyed, and its
 * scope is cancelled only when the fragment itself is destroyed. The presenter calls showHistory,
 * showEmpty and the DialogCallbacks methods to switch between the loading, error, list and empty
 * views.
 */
package app.giveaway.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.GiveawayHistoryBinding
import app.domain.GiveawayHistoryItem
import app.ui.hide
import app.ui.show
import app.ui2.DialogCallbacks
import og.GiveawayHistoryPresenter

class GiveawayHistoryFragment : BaseFragment(),
    DialogCallbacks {

    private lateinit var adapter: GiveawayHistoryAdapter

    private var _binding: GiveawayHistoryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = GiveawayHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The scope is cancelled here rather than in onDestroyView, so presenter work survives
        // view recreation.
        presenter.cancelScope()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        
        // Releases view references once the view is gone; detaching here pairs with the attach in
        // onViewCreated.
        _binding = null
        presenter.detach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = GiveawayHistoryAdapter()

        binding.historyList.adapter = adapter
        binding.refreshButton.setOnClickListener(::onRetryClicked)

        presenter.attach(this)
    }

    /**
     * Error state: hides the progress bar and shows the error text with the retry button, leaving
     * the list untouched.
     */
    override fun onConfirm() {
        hide(binding.progressBar)
        show(binding.errorText, binding.refreshButton)
    }

    /**
     * Loading state: only the progress bar stays visible.
     */
    override fun onCancel() {
        show(binding.progressBar)
        hide(binding.historyList, binding.noHistoryGroup, binding.errorText, binding.refreshButton)
    }

    private fun onRetryClicked(v: View) = presenter.refresh()

    fun resetState() = hide(binding.progressBar, binding.errorText, binding.refreshButton)

    /**
     * resetState runs first so that progress and error views never show alongside the list or the
     * empty group.
     */
    fun showHistory(history: List<GiveawayHistoryItem>) {
        resetState()
        adapter.submitList(history)
        show(binding.historyList)
    }

    fun showEmpty() {
        resetState()
        show(binding.noHistoryGroup)
    }

    /**
     * Must be assigned before onViewCreated, or attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: GiveawayHistoryPresenter
}
