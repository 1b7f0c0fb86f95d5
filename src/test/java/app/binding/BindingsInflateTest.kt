/*
 * This Robolectric test pairs each ViewBinding class with a layout id and a flag. The flag says
 * whether to call the binding's own static inflate or to inflate the layout here and pass it to
 * the static bind. Each case is run by reflection under the app theme, and a message is kept for
 * every case that throws. The test fails once at the end, listing every broken binding together
 * instead of stopping at the first one.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import com.lorbevia.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Every binding is made from its layout through its own inflate (or bind on the inflated layout), so
 * a missing view or one of another type in a layout makes this fail with the binding's own error.
 */
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {

    /**
     * When viaInflate is true, the binding's own inflate chooses the layout and the layout id here
     * is not used. The id matters only for the bind cases.
     */
    private class Case(val binding: Class<out ViewBinding>, val layout: Int, val viaInflate: Boolean)

    /**
     * The capitalised helper names make the table below read like constructors, and the
     * suppression silences the naming warning for them.
     */
    @Suppress("FunctionName")
    private fun Inflated(binding: Class<out ViewBinding>, layout: Int) = Case(binding, layout, true)

    @Suppress("FunctionName")
    private fun Bound(binding: Class<out ViewBinding>, layout: Int) = Case(binding, layout, false)

    /**
     * A binding may appear more than once with different layouts, such as InventoryBinding and
     * MainTabsBinding, so bind checks that each of those layouts holds the views the binding
     * needs. Many binding names do not match their layout names, so the table, not naming, decides
     * the pairs.
     */
    private val cases = listOf(
        Inflated(AbuseWarningDialogBinding::class.java, R.layout.dialog_abuse_warning),
        Bound(ActionDialogBinding::class.java, R.layout.dialog_base_quiz),
        Inflated(BannedDialogBinding::class.java, R.layout.dialog_banned),
        Inflated(BottomsheetFiltersForCasesBinding::class.java, R.layout.bottomsheet_filters_for_cases),
        Inflated(BuySkinDialogBinding::class.java, R.layout.dialog_buy_skin),
        Bound(CaseItemBinding::class.java, R.layout.item_battle_pass_reward),
        Bound(CasesListBinding::class.java, R.layout.fragment_cases),
        Bound(DailyBonusCardBinding::class.java, R.layout.card_get_daily_bonus),
        Bound(DailyBonusCardBinding2::class.java, R.layout.card_daily_bonus_timer),
        Inflated(DailyBonusDialogBinding::class.java, R.layout.dialog_daily_bonus),
        Bound(DailyBonusInfoBinding::class.java, R.layout.include_daily_bonus_info),
        Inflated(DialogBaseInformationBinding::class.java, R.layout.dialog_base_information),
        Inflated(DialogVerificationNeededBinding::class.java, R.layout.dialog_verification_needed),
        Inflated(EnterPromoCodeBinding::class.java, R.layout.dialog_enter_promo_code),
        Inflated(FragmentAffiliateBinding::class.java, R.layout.fragment_affiliate),
        Inflated(FragmentGiveawayLiveBinding::class.java, R.layout.fragment_giveaway_live),
        Inflated(FragmentGiveawaySpinnerBinding::class.java, R.layout.fragment_giveaway_spinner),
        Bound(GetCoinsCardBinding::class.java, R.layout.card_get_free_coins),
        Inflated(GiveawayConfirmationBinding::class.java, R.layout.dialog_giveaway_confirmation),
        Inflated(GiveawayHistoryBinding::class.java, R.layout.fragment_giveaway_history),
        Inflated(GiveawayPagerBinding::class.java, R.layout.fragment_giveaway_view_pager),
        Bound(GuidesBinding::class.java, R.layout.fragment_guide_menu),
        Bound(HomeContentBinding::class.java, R.layout.activity_main_2),
        Inflated(HowToGetXpBinding::class.java, R.layout.dialog_how_to_get_xp_information),
        Bound(InventoryBinding::class.java, R.layout.fragment_inventory),
        Bound(InventoryBinding::class.java, R.layout.fragment_inventory_2),
        Inflated(InventoryItemBinding::class.java, R.layout.item_inventory),
        Inflated(ItemCaseItemBinding::class.java, R.layout.item_case_item),
        Inflated(ItemTransactionBinding::class.java, R.layout.item_transaction),
        Bound(ItemsListBinding::class.java, R.layout.fragment_market),
        Inflated(LoaderItemBinding::class.java, R.layout.list_item_loader),
        Inflated(LoginActivityBinding::class.java, R.layout.activity_login),
        Inflated(LorviDorBinding::class.java, R.layout.fragment_battle_pass),
        Inflated(MainActivityBinding::class.java, R.layout.activity_main),
        Bound(MainMenuBinding::class.java, R.layout.fragment_profile_2),
        Bound(MainTabsBinding::class.java, R.layout.fragment_skins),
        Bound(MainTabsBinding::class.java, R.layout.fragment_skins_ab_test),
        Inflated(OfferWallDialogBinding::class.java, R.layout.dialog_choose_offer_wall),
        Bound(OffersScreenBinding::class.java, R.layout.fragment_main),
        Inflated(OnboardingDialogBinding::class.java, R.layout.dialog_onboarding),
        Inflated(OneTimeCaseDialogBinding::class.java, R.layout.dialog_one_time_case),
        Bound(OpenCaseBinding::class.java, R.layout.fragment_open_case),
        Inflated(PrimeFragmentBinding::class.java, R.layout.fragment_prime),
        Bound(PrimeInitialBinding::class.java, R.layout.include_prime_initial),
        Inflated(ProfileBinding::class.java, R.layout.fragment_profile),
        Inflated(PromoAppliedBinding::class.java, R.layout.dialog_promo_code_applied),
        Inflated(PromoCodeDialogBinding::class.java, R.layout.dialog_discount_promo_code),
        Inflated(PromoCoinsBinding::class.java, R.layout.dialog_promo_code_coins),
        Bound(QuestionBinding::class.java, R.layout.fragment_question),
        Bound(QuizProgressBinding::class.java, R.layout.fragment_quiz),
        Bound(QuizStartCardBinding::class.java, R.layout.card_start_quiz),
        Bound(QuizTimerCardBinding::class.java, R.layout.card_quiz_timer),
        Inflated(RateUsDialogBinding::class.java, R.layout.dialog_rate_us),
        Bound(RatingBinding::class.java, R.layout.dialog_quiz_rate_previous_question),
        Inflated(RefCodeDialogBinding::class.java, R.layout.dialog_my_ref_code),
        Inflated(SellConfirmDialogBinding::class.java, R.layout.dialog_confirmation_sell_item),
        Bound(SettingsBinding::class.java, R.layout.fragment_settings),
        Bound(ShimmersBinding::class.java, R.layout.include_quiz_shimmers),
        Inflated(SignOutDialogBinding::class.java, R.layout.dialog_sign_out_confirmation),
        Bound(SkinCardBinding::class.java, R.layout.item_skin_card),
        Bound(SubscriptionStatusBinding::class.java, R.layout.include_prime_active),
        Bound(TabbedPagerBinding::class.java, R.layout.fragment_skins_2),
        Inflated(TermsDialogBinding::class.java, R.layout.dialog_main_terms),
        Inflated(TextDialogBinding::class.java, R.layout.dialog_text_content),
        Bound(TicketPassesBinding::class.java, R.layout.include_ticket_passes_progress),
        Bound(TitleCardBinding::class.java, R.layout.guide_menu_item),
        Bound(TradeUrlFormBinding::class.java, R.layout.layout_enter_trade_url),
        Bound(TransactionsBinding::class.java, R.layout.fragment_transactions_2),
        Inflated(TransactionsFragmentBinding::class.java, R.layout.fragment_transactions),
        Bound(UserAvatarCardBinding::class.java, R.layout.item_giveaway_user),
        Bound(ViewPagerTabsBinding::class.java, R.layout.fragment_giveaway_view_pager_2),
        Bound(WinnerItemBinding::class.java, R.layout.item_giveaway_history),
    )

    @Test
    fun everyBindingBindsItsLayout() {
        // The themed context lets theme attributes referenced by the layouts resolve during
        // inflation.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // The parent only supplies layout params for each root, and because attachToRoot is false,
        // no inflated view is ever added to it.
        val parent = FrameLayout(context)
        // Reflection wraps anything the binding throws in an InvocationTargetException, so the
        // message uses the cause when there is one and the binding's own error shows up.
        // mapNotNull keeps only the cases that failed.
        val failures = cases.mapNotNull { case ->
            runCatching {
                val binding = if (case.viaInflate) {
                    // The boolean parameter must be looked up as the primitive type, because
                    // asking for java.lang.Boolean would make getMethod throw
                    // NoSuchMethodException for every inflate case.
                    case.binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                        .invoke(null, inflater, parent, false)
                } else {
                    // A layout that lacks a view the binding requires, or holds one of another
                    // type, makes bind throw at this point.
                    case.binding.getMethod("bind", View::class.java).invoke(null, inflater.inflate(case.layout, parent, false))
                } as ViewBinding
                binding.root
            }.exceptionOrNull()?.let { "${case.binding.simpleName}: ${it.cause ?: it}" }
        }
        // The joined failures form the assertion message, so a single run reports every broken
        // binding, one per line.
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
