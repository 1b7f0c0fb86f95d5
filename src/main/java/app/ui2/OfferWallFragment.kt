/*
 * Bottom-sheet screen listing offer walls, driven by ChooseOfferWallDialogPresenter. The fragment
 * inflates its binding, wires the missing-coins button, then attaches itself so the presenter can
 * call back showLoading, showOfferWalls, showError or showErrorMessage. Resume and pause are
 * forwarded to the presenter. The presenter is detached with the view and its scope is cancelled
 * on destroy. Loading state and URL opening go through the hosting activity as a Navigator.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.adapters.OfferWallAdapter
import app.binding.OfferWallDialogBinding
import app.presentation.ChooseOfferWallDialogPresenter
import app.ui.hide
import app.ui.show
import analytics.AppAnalytics
import com.lorbevia.R
import com.lorbevia.domain.data.OfferWallInfo
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class OfferWallFragment : HiltBottomSheetFragment() {

    /**
     * Must be set before onViewCreated, because attach, resume, pause and destroy all dereference
     * it and an unset lateinit throws.
     */
    lateinit var presenter: ChooseOfferWallDialogPresenter
    /**
     * Non-null only between onCreateView and onDestroyView, so every binding!! outside that window
     * throws.
     */
    private var binding: OfferWallDialogBinding? = null

    companion object {
        fun create() = OfferWallFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        binding = OfferWallDialogBinding.inflate(inflater, group, false)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after onDestroyView's detach, so cancelling the presenter's scope is the last
        // presenter call this fragment makes.
        presenter.cancelScope()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the destroyed view hierarchy; the presenter is
        // detached right after.
        binding = null
        presenter.detach()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResumed()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPaused()
    }

    fun hideLoading() {
        // With Navigator's default mapping, showLoader hides the progress dialog.
        getNavigator().showLoader()
    }

    fun stopLoading() = hideLoading()

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        setupClickListeners()
        // Attached only after the click listener is wired, so the presenter's first callbacks meet
        // a complete view.
        presenter.attach(this)
    }

    fun getBinding() = binding!!

    /**
     * Throws ClassCastException if the host activity does not implement Navigator.
     */
    fun getNavigator() = activity as Navigator

    private fun setupClickListeners() {
        binding!!.apply {
            btnMissingCoins.setOnClickListener {
                openMissingCoinsFaq()
            }
        }
    }

    fun showError() {
        binding!!.apply {
            hide(rvOfferWalls, progress)
            show(tvError)
            tvError.text = getString(R.string.failed_to_load_offerwalls)
        }
    }

    fun openMissingCoinsFaq() {
        getNavigator().openUrl(getString(R.string.missing_coins_url))
        AppAnalytics.onFaqOpen("missing_coins")
    }

    /**
     * Expands the sheet fully; this does nothing when the dialog is not a BottomSheetDialog. It
     * then shows the list and hides the progress and error views.
     */
    fun showOfferWalls(offerWalls: List<OfferWallInfo>) {
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        binding!!.apply {
            val dividerDecoration = DividerItemDecoration(requireContext(), RecyclerView.VERTICAL).apply {
                val drawable = AppCompatResources.getDrawable(requireContext(), R.drawable.divider_line)
                setDrawable(drawable!!)
            }

            show(divider)
            show(rvOfferWalls)
            rvOfferWalls.addItemDecoration(dividerDecoration)
            // Each click passes the chosen offer wall and the host activity to the presenter.
            rvOfferWalls.adapter = OfferWallAdapter(offerWalls) {
                presenter.onOfferWallClicked(it, requireActivity())
            }

            hide(binding!!.progress)
            hide(tvError)
        }
    }

    fun showErrorMessage(title: Int, message: Int) {
        getNavigator().showSnackbarWithOpenUrlAction(
            title,
            urlId = message,
            view = binding!!.root
        )
    }

    fun showLoading() {
        // With Navigator's default mapping, showEmpty shows the progress dialog.
        getNavigator().showEmpty()
    }
}
