/*
 * Shows a referral code in an AlertDialog, built from three fragment arguments, with a two-colour
 * description and copy and share buttons. The binding is stored before the content is bound and is
 * cleared in onDestroyView, and getBinding throws whenever it is unset. The presenter is attached
 * once the dialog exists, told about each resume, detached with the view and has its scope
 * cancelled on destroy. In between, it can call showReferralInfo to fill in the friend and coin
 * counts.
 */
package app.ui2

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.lorbevia.R
import javax.inject.Inject
import app.binding.RefCodeDialogBinding
import androidx.core.content.ContextCompat
import app.presentation.MyRefCodeDialogPresenter
import analytics.AppAnalytics
import app.ui.copyToClipboard
import app.ui.createNumberFormat
import app.ui.sendReferralLink
import app.ui.show
import app.ui.showToast
import app.domain.ReferralFriendInfo

class ReferralDialog : HiltDialogFragmentB() {

    @Inject
    lateinit var presenter: MyRefCodeDialogPresenter

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
        val binding = RefCodeDialogBinding.inflate(LayoutInflater.from(activity))
        // Must be set before bindContent, because getBinding throws while the field is null.
        this.binding = binding
        bindContent()
        builder.setView(getBinding().root)
        return builder.create().apply {
            // checkNotNull throws IllegalStateException if the dialog has no window.
            checkNotNull(window).setBackgroundDrawableResource(android.R.color.transparent)
            // Attached only after the content is bound, so a presenter call to showReferralInfo
            // finds a live binding.
            presenter.attachDialog(this@ReferralDialog)
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onResumed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        presenter.detach()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching happens with the view, but the scope is cancelled only here, when the fragment
        // itself is destroyed.
        presenter.cancelScope()
    }

    fun bindContent() {
        // Throws if the argument is missing; Factory always stores it.
        val refCode = requireArguments().getString(KEY_REF_CODE)!!
        val enterCodeBonus: Int = requireArguments().getInt(KEY_ENTER_BONUS)
        val friendsBonus: Int = requireArguments().getInt(KEY_FRIENDS_BONUS)
        val description = getString(R.string.ref_code_desc, enterCodeBonus, friendsBonus)

        getBinding().run {
            tvRefCodeDescription.text = SpannableStringBuilder(description).apply {
                // highlight gold
                val firstNumberIndex = description.indexOfFirst(Char::isDigit)
                // Gold starts at the first digit of the formatted text and covers as many
                // characters as the enter bonus has digits, so a bonus of 50 colours two
                // characters. This works only if that bonus is the first number in the text.
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.gold)),
                    firstNumberIndex,
                    firstNumberIndex + enterCodeBonus.toString().length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // highlight green
                val friendsBonusString = friendsBonus.toString()
                // Counts back from the first '%' by the length of the friends bonus, so with 10
                // and text "…10%…" the green span starts at "1". It then runs to the end of the
                // description.
                val startIndex = description.indexOf('%') - friendsBonusString.length
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.greenBright)),
                    startIndex,
                    description.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            tvRefCode.text = refCode
            btnCopy.setOnClickListener {
                val activity = requireActivity()
                // Each tap formats the code again with a randomly chosen template, so successive
                // copies can differ.
                activity.copyToClipboard("ref code", refCode.formatRefCode())
                activity.showToast(activity.getString(R.string.ref_code_copied))
                AppAnalytics.onCopyRefCode(refCode)
            }
            btnShare.setOnClickListener {
                AppAnalytics.onShareRefCode(refCode)
                requireActivity().sendReferralLink(refCode.formatRefCode())
            }
        }
    }

    /**
     * Declared as a member extension so it can reach the fragment's resources. It formats with the
     * receiver as the only argument, and random() throws NoSuchElementException if the array is
     * empty.
     */
    fun String.formatRefCode(): String {
        val templates: Array<String> = resources.getStringArray(R.array.templates_for_ref_code)
        val template = templates.random()
        return String.format(template, this)
    }

    fun showReferralInfo(referralFriendInfo: ReferralFriendInfo) {
        val binding = getBinding()

        binding.tvFriendsCount.text = SpannableString(
            resources.getQuantityString(
                R.plurals.friends_invited,
                referralFriendInfo.friendsCount,
                referralFriendInfo.friendsCount
            )
        ).apply {
            // Whites out the leading digits only, so "3 friends" gets a span from 0 to 1.
            setSpan(
                ForegroundColorSpan(Color.WHITE),
                0,
                indexOfFirst { !it.isDigit() },
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // The plural form is chosen from the integer part, but the shown number comes from the
        // number format. If that format inserts a grouping separator, the gold span below stops
        // before it, because it ends at the first non-digit.
        binding.tvCoinsEarned.text = SpannableString(
            resources.getQuantityString(
                R.plurals.coins_earned,
                referralFriendInfo.coinsEarned.toInt(),
                createNumberFormat().format(referralFriendInfo.coinsEarned)
            )
        ).apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.gold)),
                0,
                indexOfFirst { !it.isDigit() },
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        show(binding.tvCoinsEarned, binding.tvFriendsCount)
    }

    private var binding: RefCodeDialogBinding? = null

    private fun getBinding(): RefCodeDialogBinding {
        // Throws IllegalStateException before onCreateDialog or after onDestroyView.
        return checkNotNull(binding)
    }

    companion object {
        private const val KEY_REF_CODE = "refCode"
        private const val KEY_ENTER_BONUS = "enterCodeBonus"
        private const val KEY_FRIENDS_BONUS = "friendsBonus"

        /**
         * Named like a constructor, hence the suppression. The values go into the arguments
         * Bundle, which the framework restores when it recreates the fragment.
         */
        @Suppress("FunctionName")
        fun Factory(
            refCode: String,
            enterCodeBonus: Int,
            friendsBonus: Int
        ): ReferralDialog {
            val dialog = ReferralDialog()
            val args = Bundle()
            args.putString(KEY_REF_CODE, refCode)
            args.putInt(KEY_ENTER_BONUS, enterCodeBonus)
            args.putInt(KEY_FRIENDS_BONUS, friendsBonus)
            dialog.arguments = args
            return dialog
        }
    }
}
