/*
 * Shows a subscription screen in one of several states: loading, error with retry, a trial offer
 * with prices, an active or cancelled subscription, or an on-hold, expired or paused one. create
 * stores the entry source as an enum ordinal, which is read back lazily and passed to the
 * presenter in lowercase when it attaches. Each show method first hides the progress and error
 * views and both subscription layouts, then reveals and fills one layout. Clicks go to the
 * presenter, which is detached with the view and has its scope cancelled with the fragment.
 */
package app.ui2

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.presentation.PrimePresenter
import app.ui.hide
import app.ui.show
import com.lorbevia.R
import app.binding.PrimeFragmentBinding
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.Period
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale
import subscription.SavedSkuDetails
import subscription.Subscription

class PrimeFragment : HiltFragmentC(), PrimeView {

    /**
     * The source is decoded by ordinal, so reordering EntrySource changes which source stored
     * arguments map to. requireArguments throws when no arguments were set.
     */
    val source: EntrySource by lazy { EntrySource.values()[requireArguments().getInt(SOURCE_KEY)] }

    lateinit var presenter: PrimePresenter

    private var _binding: PrimeFragmentBinding? = null

    /**
     * _binding exists only between onCreateView and onDestroyView, and reading binding outside
     * that window throws NullPointerException.
     */
    private val binding: PrimeFragmentBinding get() = _binding!!

    enum class EntrySource {
        PROFILE, CASE, DEEP_LINK
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = PrimeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.cancelScope()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        presenter.detach()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            primeInitialState.btnSubscribe.setOnClickListener(this@PrimeFragment::onSubscribeClick)
            errorRefreshButton.setOnClickListener(this@PrimeFragment::onRetryClick)
            primeActiveState.btnResubscribe.setOnClickListener(this@PrimeFragment::onRestoreClick)
            primeActiveState.tvRejectSubscription.setOnClickListener(this@PrimeFragment::onRejectClick)
        }

        // The presenter receives the source as lowercase text, so DEEP_LINK becomes deep_link.
        presenter.attach(this, source.toString().lowercase(Locale.ROOT))

    }

    override fun showError() {
        binding.apply {
            show(errorRefreshButton, errorText)
            hide(progressBar)
            hidePrimeStates()
        }
    }

    /**
     * In this fragment onCancel maps to the loading state and onConfirm to the error state, as the
     * same callbacks do in CasesFragment.
     */
    override fun onCancel() = showLoading()

    override fun onConfirm() = showError()

    override fun showLoading() {
        binding.apply {
            show(progressBar)
            hide(errorRefreshButton, errorText)
            hidePrimeStates()
        }
    }

    private fun onSubscribeClick(view: View) {
        presenter.onSubscribeClicked()
    }

    private fun onRetryClick(view: View) {
        presenter.restart()
    }

    /**
     * The resubscribe button calls onSubscribeTapped, which is a different presenter entry point
     * from the offer button's onSubscribeClicked.
     */
    private fun onRestoreClick(view: View) {
        presenter.onSubscribeTapped()
    }

    private fun onRejectClick(view: View) {
        presenter.onRejectClicked()
    }

    /**
     * hideStates covers the progress and error views and hidePrimeStates covers the two
     * subscription layouts; every show method calls both before revealing one.
     */
    private fun hideStates() {
        binding.apply {
            hide(progressBar, errorRefreshButton, errorText)
        }
    }

    private fun hidePrimeStates() {
        binding.apply {
            hide(primeActiveState.root, primeInitialState.root)
        }
    }

    /**
     * date is the next charge date and is shown only when it is non-null, while expires drives the
     * remaining-days text. A cancelled subscription offers resubscribe in place of the reject
     * link.
     */
    fun showActiveSubscription(expires: Date, date: Date?, isTrial: Boolean, isCancelled: Boolean) {

        hideStates()
        hidePrimeStates()
        binding.primeActiveState.apply {

            show(root)

            if (date != null) {
                show(labelNextCharge, tvNextCharge)
                tvNextCharge.text = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(date)
            } else {
                hide(labelNextCharge, tvNextCharge)
            }

            tvSubscriptionState.text = if (isCancelled) {
                getString(R.string.subscribe_state_cancelled)
            } else {
                getString(R.string.subscribe_state_active)
            }

            if (isCancelled) {
                show(btnResubscribe)
                hide(tvRejectSubscription)
            } else {
                show(tvRejectSubscription)
                hide(btnResubscribe)
            }

            val strId = if (isTrial) {
                R.plurals.prime_trial_ends
            } else {
                R.plurals.prime_subscription_ends
            }

            // Today's date comes from the device zone, while the expiry date is taken in UTC, and
            // whole days between them are counted. For example, an expiry three days after today
            // gives 3 and the chosen plural for 3; a result of 0 or a past date uses the
            // ends-today text.
            val now = LocalDate.now()

            val date = Instant.ofEpochMilli(expires.time).atZone(ZoneId.of("UTC")).toLocalDate()

            val daysLeft = ChronoUnit.DAYS.between(now, date).toInt()
            tvStatusDescription.text = if (daysLeft > 0)
                    resources.getQuantityString(strId, daysLeft, daysLeft)
                else
                    getString(R.string.prime_subscription_ends_today)
        }
    }

    /**
     * Used for a subscription that is not active, so only resubscribe is offered. Both texts come
     * from the first true flag, checked in the order on hold, expired, paused.
     */
    fun showSubscription(sub: Subscription) {

        hideStates()
        hidePrimeStates()
        binding.primeActiveState.apply {
            show(root)

            hide(labelNextCharge, tvNextCharge, tvRejectSubscription)
            show(btnResubscribe)

            tvSubscriptionState.text = when {
                sub.isOnHold -> getString(R.string.subscribe_state_hold)
                sub.isExpired -> getString(R.string.subscribe_state_expired)
                sub.isPaused -> getString(R.string.subscribe_state_paused)
                else -> "unknown"
            }

            tvStatusDescription.text = when {
                sub.isOnHold -> getString(R.string.subscribe_state_hold_desc)
                sub.isExpired -> getString(R.string.subscribe_state_expired_desc)
                sub.isPaused -> getString(R.string.subscribe_state_paused_desc)
                else -> "unknown"
            }
        }
    }

    fun showPrimeOffer(skuDetails: SavedSkuDetails) {
        hideStates()
        hidePrimeStates()
        binding.primeInitialState.apply {
            show(root)

            // Each benefit line is a format string whose argument is the phrase to highlight,
            // uppercased before it is inserted.
            highlightText(tvPrimeOfferwall, R.string.prime_offerwall,
                    R.string.prime_plus_20_percent_offers_bonus)

            highlightText(tvPrimeReferral, R.string.prime_referral,
                    R.string.prime_20_percent_ref_bonus)

            highlightText(tvPrimeCase, R.string.prime_special_case,
                    R.string.prime)

            highlightText(tvPrimeGiveaway, R.string.prime_special_giveaways,
                    R.string.prime)

            // prices
            val trialPeriod = skuDetails.skuDetails.freeTrialPeriod
            // freeTrialPeriod is an ISO-8601 period and only its days part is used, so P7D gives
            // 7.
            val trialDays = Period.parse(trialPeriod).days

            btnSubscribe.text = getString(R.string.prime_start_trial, trialDays)

            val introPrice = skuDetails.skuDetails.introductoryPrice
            val price = skuDetails.skuDetails.price

            // An empty introductory price selects the shorter description; otherwise both the
            // introductory and the regular price are coloured.
            tvPrimeBillingDescription.text = if (introPrice.isNotEmpty()) {
                val introCycles = skuDetails.skuDetails.introductoryPriceCycles
                val descr = getString(
                        R.string.prime_billing_descr_with_intro_monthly, trialDays, introPrice,
                        introCycles, price
                )

                createHighlightedText(descr, listOf(introPrice, price))

            } else {
                val descr = getString(R.string.prime_billing_descr_no_intro_monthly, trialDays, price)
                createHighlightedText(descr, listOf(price))
            }
        }
    }

    /**
     * Formats strId with the uppercased text of toHighLightId, then colours that text inside the
     * result.
     */
    private fun highlightText(view: TextView, strId: Int, toHighLightId: Int) {
        val itemTextHighlight = getString(toHighLightId).uppercase(Locale.getDefault())
        val itemTextNormal = getString(strId, itemTextHighlight)

        view.text = createHighlightedText(itemTextNormal, listOf(itemTextHighlight))
    }

    /**
     * Each string must occur in text for indexOf to give a valid start. Only its first
     * case-insensitive occurrence is coloured, so a price that appears twice is coloured once.
     */
    private fun createHighlightedText(text: String, toHighlight: Iterable<String>): SpannableStringBuilder {
        val spannableString = SpannableStringBuilder(text)
        for (priceStr in toHighlight) {
            val start = text.indexOf(priceStr, ignoreCase = true)
            spannableString.setSpan(
                    ForegroundColorSpan(
                            ContextCompat.getColor(
                                    requireContext(),
                                    R.color.greenShining
                            )
                    ),
                    start,
                    start + priceStr.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }


    companion object {
        /**
         * Stores the source's ordinal under SOURCE_KEY, the form that the source property decodes.
         */
        fun create(source: EntrySource) = PrimeFragment().also {
            it.arguments = Bundle().also {b ->
                b.putInt(SOURCE_KEY, source.ordinal)
            }
        }
    }

}

private const val SOURCE_KEY = "source"
