/*
 * Shows the list of openable cases and lets a presenter switch the screen between four states:
 * list, error group, progress bar and an empty-list layout. Each state method stops the
 * swipe-refresh spinner, hides the other three views and shows one. newInstance writes an action
 * code into the arguments, and onViewCreated decodes it and attaches the presenter with it. The
 * presenter is detached when the view is destroyed and has its scope cancelled when the fragment
 * is destroyed.
 */
package app.ui2

import android.os.Bundle
import android.view.View
import app.adapters.CaseListAdapter
import app.presentation.CasesPresenter
import app.ui.hide
import app.ui.show
import app.ui2.CasesView.CasesAction
import app.ui2.CasesView.CasesAction.Coins
import app.ui2.CasesView.CasesAction.ContentCase
import app.ui2.CasesView.CasesAction.ContentEmpty
import app.binding.CasesListBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.lorbevia.R
import com.lorbevia.domain.data.OpenableCase

class CasesFragment: HiltLayoutBaseA(R.layout.fragment_cases), CasesView {

    private val binding by viewBinding(CasesListBinding::bind)

    /**
     * Must be assigned before onViewCreated, because every lifecycle and click path uses it
     * without a check; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var casesPresenter: CasesPresenter

    /**
     * The activity is cast on each access, so the host must implement Navigator or the cast throws
     * ClassCastException.
     */
    private val navigator: Navigator get() = activity as Navigator

    /**
     * The adapter is replaced on every call, which also marks the list as loaded for the check in
     * onStart.
     */
    override fun showCases(cases: List<OpenableCase<*>>, showAll: Boolean) {
        binding.swipeRefresh.isRefreshing = false
        hide(binding.progressBar, binding.errorGroup, noCasesView)
        show(binding.casesList)

        // cases whose available count is zero are left out
        binding.casesList.adapter = CaseListAdapter(cases.filter { it.count != 0 }, showAll) { caseModel ->
            casesPresenter.onCaseClick(caseModel)
        }
    }

    override fun showCaseDetails(case: OpenableCase<*>, fromBonus: Boolean) {
        navigator.openCaseDetails(case, fromBonus)
    }

    /**
     * The presenter's onConfirm callback puts the screen into the error state, which exposes the
     * refresh button.
     */
    override fun onConfirm() {
        binding.swipeRefresh.isRefreshing = false
        hide(binding.progressBar, binding.casesList, noCasesView)
        show(binding.errorGroup)
    }

    /**
     * The presenter's onCancel callback puts the screen back into the loading state.
     */
    override fun onCancel() {
        binding.swipeRefresh.isRefreshing = false
        hide(binding.casesList, binding.errorGroup, noCasesView)
        show(binding.progressBar)
    }

    override fun showNoCases() {
        binding.swipeRefresh.isRefreshing = false
        hide(binding.progressBar, binding.errorGroup, binding.casesList)
        show(noCasesView)
    }

    /**
     * This layout is not part of the binding, so it is looked up through requireView each time and
     * can only be read while the view exists.
     */
    private val noCasesView: View get() =  requireView().findViewById(R.id.layoutNoCases)

    /**
     * cancelScope waits for fragment destruction, not view destruction, so between onDestroyView
     * and onDestroy the presenter is detached but its scope is still active.
     */
    override fun onDestroy() {
        super.onDestroy()
        casesPresenter.cancelScope()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        casesPresenter.detach()
    }

    override fun onStart() {
        super.onStart()
        // A list that already has an adapter, as when the view survived while another screen was
        // shown, is not reloaded on every start.
        if (binding.casesList.adapter == null) {
            casesPresenter.reload()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        casesPresenter.attach(this, initialAction)
        // The action is applied once; a view recreated from the back stack shows the list.
        arguments?.remove(ACTION)
    }

    /**
     * Maps the stored code back to an action: 2 gives ContentEmpty, 1 gives ContentCase with the
     * stored name, and 3 gives Coins. Any other code gives null, including the 0 that getInt
     * returns after ACTION has been removed.
     */
    private val initialAction: CasesAction? get() =  when (actionArgument()) {
        ACTION_NOTIFICATIONS -> ContentEmpty
        ACTION_CASE -> {
            // The !! relies on newInstance storing CASE_NAME whenever it stores ACTION_CASE.
            ContentCase(requireArguments().getString(CASE_NAME)!!)
        }
        ACTION_COINS -> Coins
        else -> null
    }

    /**
     * Null when the fragment was made without arguments, as the skins tabs make it.
     */
    private fun actionArgument(): Int? = arguments?.getInt(ACTION)

    private fun setupListeners() {
        binding.refreshButton.setOnClickListener {
            casesPresenter.refresh()
        }

        // A swipe calls loadCases while the button calls refresh; the spinner stops in whichever
        // state method the presenter calls next.
        binding.swipeRefresh.setOnRefreshListener {
            casesPresenter.loadCases()
        }
    }

    companion object {
        /**
         * Each action type is stored as its code under ACTION, and ContentCase also stores its
         * caseName.
         */
        fun newInstance(action: CasesAction) = CasesFragment().also {

            val bundle = Bundle()

            when (action) {
                ContentEmpty -> bundle.putInt(ACTION, ACTION_NOTIFICATIONS)
                Coins -> bundle.putInt(ACTION, ACTION_COINS)
                is ContentCase -> {
                    bundle.putInt(ACTION, ACTION_CASE)
                    bundle.putString(CASE_NAME, action.caseName)
                }
            }

            it.arguments = bundle
        }
    }
}

/**
 * These keys and codes are shared by newInstance and initialAction. The codes must stay distinct
 * and nonzero, since 0 is what getInt returns once ACTION is removed.
 */
private const val ACTION = "action"

private const val ACTION_CASE = 1

private const val CASE_NAME = "caseName"

private const val ACTION_NOTIFICATIONS = 2

private const val ACTION_COINS = 3
