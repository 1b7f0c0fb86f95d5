/*
 * Shows the main screen's daily-bonus header and its quiz and offer-wall widgets, driven by
 * MainFeatureViewModel. Screen state is collected while the view is started and rendered widget by
 * widget; one-off actions are collected while resumed and turned into progress dialogs, a daily
 * bonus dialog or a failure snackbar through the hosting activity. User input flows back as
 * events: a header click sends Refresh and a back press sends Dismiss.
 */
package main.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.lorbevia.R
import app.binding.DailyBonusInfoBinding
import app.binding.OffersScreenBinding as FragmentMainBinding
import com.lorbevia.features.main.preesentation.MainFeatureViewModel
import app.ui2.DailyBonusDialogFragment
import app.ui2.Navigator
import app.main.feature.MainFeatureAction
import app.main.feature.MainFeatureEvent
import app.lorvidor.ui.LorviDorHeader
import app.main.ui.MainUiState as LorviDorUiState
import app.ui.showSnackbar
import kotlinx.coroutines.flow.collect
import quiz.ui.BackPressListener

class MainFeatureFragment : BasePrimeFragment(R.layout.fragment_main), BackPressListener {
    private val binding by viewBinding(FragmentMainBinding::bind)
    private var cachedBinding: DailyBonusInfoBinding? = null

    private val viewModel: MainFeatureViewModel by viewModels()

    /**
     * The hosting activity must implement Navigator; otherwise this cast throws when any click or
     * action uses it.
     */
    private val navigator: Navigator
        get() = activity as Navigator

    override fun onDestroyView() {
        super.onDestroyView()
        cachedBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both collections are tied to the view's lifecycle, so they stop when the view is
        // destroyed; actions are collected only while resumed, so dialogs are not opened from a
        // paused screen.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.screenState.collect { renderLorviDor(it) }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.uiEvents.collect { handleEvent(it) }
        }

        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.dailyBonus.root.setOnClickListener { viewModel.handleUiAction(MainFeatureEvent.Refresh) }
        binding.offerWallsWidget.setOnClickListener { navigator.openStore() }
        binding.quizWidget.setOnClickListener { navigator.showQuiz() }
    }

    override fun notifyFragmentBack() {
        viewModel.handleUiAction(MainFeatureEvent.Dismiss)
    }

    private fun handleEvent(event: MainFeatureAction) {
        when (event) {
            MainFeatureAction.Loading -> navigator.showProgressDialog()
            MainFeatureAction.Closed -> navigator.hideProgressDialog()
            is MainFeatureAction.Loaded -> navigator.showDialog(
                DailyBonusDialogFragment.newInstance(event.dailyBonusInfo)
            )
            MainFeatureAction.Hidden -> binding.root.showSnackbar(getString(R.string.failed))
        }
    }

    private fun renderLorviDor(state: LorviDorUiState) {
        renderHeader(state.header)
        binding.quizWidget.bindUiState(state.quiz)
        binding.offerWallsWidget.bindUiState(state.offerWalls)
    }

    private fun renderHeader(text: LorviDorHeader) {
        binding.dailyBonus.apply {
            dailyBonusDescription.text = text.text.resolve(requireContext())
            // A disabled header ignores clicks, so no Refresh is sent while the state marks it
            // unavailable.
            root.isEnabled = text.enabled
        }
    }
}
