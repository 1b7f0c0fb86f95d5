/*
 * Full-screen, non-cancelable onboarding dialog that serves as the view for OnBoardingPresenter.
 * It forwards tab selections and start clicks to the presenter and exposes setters the presenter
 * calls to fill pages and toggle widgets. The pager is built in onViewCreated before the presenter
 * is attached, so setContent already has an adapter; the presenter is detached with the view and
 * destroyed with the fragment.
 */
package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorbevia.R
import com.google.android.material.tabs.TabLayout
import app.binding.OnboardingDialogBinding
import app.ui.setVisible

class OnBoardingFragment : BaseQuestionFragment() {

    /**
     * Must be assigned before onViewCreated, since it is used there, in onDestroyView and in
     * onDestroy without a check.
     */
    lateinit var onBoardingPresenter: OnBoardingPresenter

    private lateinit var viewPagerAdapter: OnBoardingPagerAdapter

    private var _binding: OnboardingDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws a
     * NullPointerException.
     */
    private val binding: OnboardingDialogBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = OnboardingDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        onBoardingPresenter.destroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        onBoardingPresenter.detach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
        onBoardingPresenter.attach(this)
    }

    /**
     * A null activity skips the host call, but the dialog is still dismissed.
     */
    fun updateFullScreen(isFullScreen: Boolean) {
        (activity as OnBoardingHost?)?.setFullScreen(isFullScreen)
        dismiss()
    }

    private fun setupViewPager() {
        viewPagerAdapter = OnBoardingPagerAdapter(requireContext())
        binding.screenViewpager.adapter = viewPagerAdapter
        // Tabs are created from the adapter's pages, so swiping a page also selects its tab and
        // reaches the listener below.
        binding.tabIndicator.setupWithViewPager(binding.screenViewpager)

        binding.btnNext.setOnClickListener {
            if (binding.screenViewpager.currentItem < viewPagerAdapter.content.size) {
                binding.screenViewpager.currentItem += 1
            }
        }

        binding.tabIndicator.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabSelected(tab: TabLayout.Tab) {
                onBoardingPresenter.onTabSelected(tab.position)
            }
        })

        // Both buttons lead to the same presenter call.
        binding.btnStart.setOnClickListener {
            onBoardingPresenter.onStartClicked()
        }
        binding.btnLetsGo.setOnClickListener {
            onBoardingPresenter.onStartClicked()
        }
    }

    fun setContent(content: List<OnBoardingScreenItem>) {
        viewPagerAdapter.content = content
    }

    fun showAreYouReady(isVisible: Boolean) {
        binding.tvAreYouReady.setVisible(isVisible)
    }

    fun showLetsGoButton(isVisible: Boolean) {
        binding.btnLetsGo.setVisible(isVisible)
    }

    fun showNextButton(isVisible: Boolean) {
        binding.btnNext.setVisible(isVisible)
    }

    fun showStartButton(isVisible: Boolean) {
        binding.btnStart.setVisible(isVisible)
    }
}
