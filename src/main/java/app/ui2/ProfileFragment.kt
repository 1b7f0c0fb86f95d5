/*
 * Profile screen that forwards each button click to Profile2Presenter and implements ProfileView
 * so the presenter can drive navigation and visible state. All navigation goes through the host
 * activity cast to Navigator. An optional entry action stored in the arguments is decoded and
 * handed to the presenter on attach. The presenter is attached in onViewCreated, detached in
 * onDestroyView, and its scope is cancelled in onDestroy, so it can re-attach each time the view
 * is recreated.
 */
package app.ui2

import android.os.Bundle
import android.view.View
import app.presentation.Profile2Presenter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.lorbevia.R
import app.settings.ui.SettingsFragment
import com.lorbevia.databinding.FragmentProfile2Binding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import screens.EnterPromoCodeDialog

@AndroidEntryPoint
class ProfileFragment : HiltLayoutBaseB(R.layout.fragment_profile_2), ProfileView {

    @Inject
    internal lateinit var profilePresenter: Profile2Presenter

    private val binding by viewBinding(FragmentProfile2Binding::bind)

    /**
     * The cast runs on every access and throws if the fragment is detached or the activity is not
     * a Navigator.
     */
    private val navigator
        get() = activity as Navigator

    /**
     * Checking containsKey separates a missing action from getInt's default of 0; the result is
     * null when there are no arguments or no key.
     */
    private val actionInt: Int?
        get() = arguments?.takeIf { it.containsKey(KEY_ACTION) }?.getInt(KEY_ACTION)

    /**
     * Turns the stored code back into an action; any code other than 2 or 3 gives null, as does
     * newInstance, which sets no arguments.
     */
    private val actionArgument: ProfileScreen.ProfileEntryAction?
        get() {
            val action = actionInt ?: return null
            return when (action) {
                ACTION_SHOW_BUY_PRIME -> ProfileScreen.ProfileEntryAction.Prime
                ACTION_SHOW_SUBSCRIPTION -> ProfileScreen.ProfileEntryAction.Subscribe
                else -> null
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        // Listeners are bound first, then the presenter gets this view and the decoded entry
        // action, which may be null.
        profilePresenter.attach(this, actionArgument)
        profilePresenter.applyRussianFlag(resources)
    }

    private fun bindClickListeners() {
        with(binding) {
            enterPromoCodeButton.setOnClickListener { profilePresenter.onEnterPromoCodeClick() }
            shareRefCodeButton.setOnClickListener { profilePresenter.onShareRefCodeClick() }
            primeButton.setOnClickListener { profilePresenter.onPrimeClick() }
            ticketPassesButton.setOnClickListener { profilePresenter.onTicketPassesClick() }
            btnAffiliate.setOnClickListener { profilePresenter.onAffiliateClick() }
            supportButton.setOnClickListener { profilePresenter.onSupportClick() }
            btnGuides.setOnClickListener { profilePresenter.onGuidesClick() }
        }
    }

    /**
     * Every open* method below only delegates to Navigator; none changes this fragment's own
     * views.
     */
    override fun openPromoCode() {
        navigator.showFragment(EnterPromoCodeDialog.create())
    }

    override fun openTransactions() {
        navigator.showTransactions()
    }

    override fun openGuides() {
        navigator.showGuide()
    }

    override fun showShareDialog(refCode: String, totalDeposit: Int, referrals: Int) {
        navigator.showFragment(ReferralDialog.Factory(refCode, totalDeposit, referrals))
    }

    override fun setAffiliateVisible(isVisible: Boolean) {
        binding.btnAffiliate.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setGuidesVisible(isVisible: Boolean) {
        binding.btnGuides.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Equal to 10 hides the badge; otherwise the badge shows the excess, for example 25 gives
     * "+15%".
     */
    override fun updateProgress(remainingMoney: Int) {
        if (remainingMoney == 10) {
            binding.primeButton.hideBadge()
        } else {
            binding.primeButton.setBadgeText("+" + (remainingMoney - 10) + "%")
        }
    }

    override fun openSupport() {
        navigator.contactSupport(false)
    }

    override fun openAffiliate() {
        navigator.showAffiliate()
    }

    override fun openPrime() {
        navigator.showPrimeState(PrimeFragment.EntrySource.PROFILE)
    }

    override fun setLevel(level: Int) {
        binding.ticketPassesProgress.apply {
            // The text puts the level over a fixed 10, for example "4 / 10", and the bar gets the
            // raw level.
            tvTicketPassesProgress.text = "$level / 10"
            progressBarTicketPasses.progress = level
        }
    }

    override fun openSettings() {
        navigator.showFragment(SettingsFragment.newInstance())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs once, at fragment destruction, while detach below runs on every view teardown,
        // including when the fragment goes to the back stack.
        profilePresenter.cancelScope()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        profilePresenter.detach()
    }

    companion object {

        private const val KEY_ACTION = "action"
        /**
         * These are the only codes newInstanceWithAction writes, and actionArgument maps them back
         * to the enum.
         */
        private const val ACTION_SHOW_BUY_PRIME = 2
        private const val ACTION_SHOW_SUBSCRIPTION = 3

        fun newInstance() = ProfileFragment()

        /**
         * The exhaustive when maps each entry action to its stored code, so a new action cannot
         * compile without one.
         */
        fun newInstanceWithAction(action: ProfileScreen.ProfileEntryAction): ProfileFragment {
            return ProfileFragment().apply {
                arguments = Bundle().apply {
                    putInt(
                        KEY_ACTION,
                        when (action) {
                            ProfileScreen.ProfileEntryAction.Prime -> ACTION_SHOW_BUY_PRIME
                            ProfileScreen.ProfileEntryAction.Subscribe -> ACTION_SHOW_SUBSCRIPTION
                        }
                    )
                }
            }
        }

    }

}
