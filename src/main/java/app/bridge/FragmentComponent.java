/*
 * Fragment-level component that the injected screens and dialogs get their members from. It
 * declares one abstract inject method per screen type; the overrides at the bottom adapt the
 * per-screen injector interfaces, whose methods are named inject or injectGuideMenu, onto those
 * abstract methods. Matching is by parameter type, so methods sharing a name, such as the two
 * injectTransactions and the two injectSubscriptionPromo, are told apart only by the class passed
 * in.
 */
package app.bridge;

import dagger.hilt.internal.GeneratedComponent;
import app.dialogs.EldaLinDialog;
import app.giveaway.GiveawayFragment;
import app.giveaway.history.GiveawayHistoryFragment;
import app.lorvidor.ui.LorviDorView;
import app.lorvidor.ui2.LorviDorFragment;
import app.marketitem.MarketItemFragment;
import app.quiz.dialog.QuizAdShowingBaseDialog;
import app.settings.ui.SettingsFragment;
import app.ui2.ActionDialogFragmentInjector;
import app.ui2.AppBottomSheetFragmentInjector;
import app.ui2.FilePreviewDialogInjector;
import app.ui2.CasesFragment;
import app.ui2.FragmentInjector;
import app.ui2.InventoryFragment;
import app.ui2.InventoryFragmentInjector;
import app.ui2.OfferWallFragment;
import app.ui2.OpenCaseFragment;
import app.ui2.OpenCaseFragmentInjector;
import app.ui2.PrimeFragment;
import app.ui2.ProfileFragment;
import app.ui2.ProfileFragment2;
import app.ui2.ProfileFragmentInjector;
import app.ui2.ReferralDialog;
import app.ui2.Screen1Injector;
import app.ui2.Screen2Injector;
import app.ui2.Screen3Injector;
import app.ui2.Screen4BInjector;
import app.ui2.Screen4Injector;
import app.ui2.TransactionsFragment;
import app.ui2.TransactionsFragment2;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import giveaway.GiveawayPager2Fragment;
import giveaway.GiveawayPagerFragment;
import giveawaydetails.GiveawayDetailsFragment;
import giveawaylive.GiveawayLiveFragment;
import giveawaylive.GiveawayTabsFragment;
import main.ui.MainFeatureFragment;
import market.ui.MarketFragment;
import onboarding.OnBoardingFragment;
import promocodescreen.PromoCodeFragment;
import quiz.ui.QuizFragment;
import screens.EnterPromoCodeDialog;
import screens.SubscriptionFragment;
import unnamed.GuideMenuFragment;
import unnamed.GuideMenuFragmentInjector;

/**
 * One per fragment. The Hilt-style fragment bases cast it to their injector interface; bases with
 * no interface of their own call the inject method for their screen directly.
 */
public abstract class FragmentComponent implements GeneratedComponent, dagger.hilt.android.components.FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    FragmentInjector, Screen1Injector, Screen2Injector, Screen3Injector, Screen4Injector, Screen4BInjector,
    GuideMenuFragmentInjector, InventoryFragmentInjector, OpenCaseFragmentInjector, ProfileFragmentInjector,
    AppBottomSheetFragmentInjector, FilePreviewDialogInjector, ActionDialogFragmentInjector {

  public abstract void injectOpenCase(OpenCaseFragment openCaseFragment);

  public abstract void injectOnBoarding(OnBoardingFragment onBoardingFragment);

  public abstract void injectBuyMarketItem(MarketItemFragment buyMarketItemFragment);

  public abstract void injectLorviDor(LorviDorFragment lorviDorFragment);

  public abstract void injectEldaLin(EldaLinDialog eldaLinDialog);

  /**
   * This injectTransactions takes TransactionsFragment2; the overload further down takes
   * TransactionsFragment, and each inject override reaches its own one.
   */
  public abstract void injectTransactions(TransactionsFragment2 transactionsView);

  public abstract void injectExtraScreen(GuideMenuFragment screenFragment);

  public abstract void injectPromoCode(PromoCodeFragment promoCodeFragment);

  public abstract void injectMarket(MarketFragment marketFragment);

  public abstract void injectGiveawayDetails(GiveawayDetailsFragment giveawayDetailsFragment);

  /**
   * Takes a ReferralDialog; inject(ReferralDialog) below forwards here.
   */
  public abstract void injectLogin(ReferralDialog loginDialog);

  public abstract void injectChooseOfferWall(OfferWallFragment chooseOfferWallDialog);

  public abstract void injectSubscription(SubscriptionFragment subscriptionFragment);

  public abstract void injectGiveawayLive(GiveawayLiveFragment giveawayLiveFragment);

  public abstract void injectGiveaway(GiveawayFragment giveawayFragment);

  public abstract void injectCases(CasesFragment casesFragment);

  public abstract void injectInventory(InventoryFragment inventoryFragment);

  /**
   * Two overloads share this name, one for GiveawayPagerFragment and one for
   * GiveawayPager2Fragment; no override in this class forwards to either, so their screens must
   * call them directly.
   */
  public abstract void injectSubscriptionPromo(GiveawayPagerFragment subscriptionPromoFragment);

  public abstract void injectSubscriptionPromo(GiveawayPager2Fragment subscriptionPromoDialog);

  /**
   * Note the crossed pairing: inject(ProfileFragment2) calls injectProfile, while
   * inject(ProfileFragment) calls injectProfile2.
   */
  public abstract void injectProfile(ProfileFragment2 profileFragment);

  public abstract void injectEnterPromoCode(EnterPromoCodeDialog enterPromoCodeDialog);

  public abstract void injectProfile2(ProfileFragment profile2Fragment);

  public abstract void injectPrime(PrimeFragment primeFragment);

  public abstract void injectTransactions(TransactionsFragment transactionsFragment);

  public abstract void injectGiveawayHistory(GiveawayHistoryFragment giveawayHistoryFragment);

  public abstract void injectMainFeature(MainFeatureFragment mainFeatureFragment);

  public abstract void injectQuizWrongAnswer(QuizAdShowingBaseDialog quizWrongAnswerPopup);

  public abstract void injectSettings(SettingsFragment settingsFragment);

  public abstract void injectGiveawayTabs(GiveawayTabsFragment giveawayTabsFragment);

  public abstract void injectQuiz(QuizFragment quizFragment);

  /**
   * Takes LorviDorView from the ui package, separate from the ui2 LorviDorFragment that
   * injectLorviDor handles.
   */
  public abstract void injectStartLorviDor(LorviDorView lorviDorView);

  /**
   * Each override from here down satisfies one injector interface and only forwards; the member
   * injection itself lives in the abstract methods' implementation.
   */
  @Override
  public void inject(CasesFragment obj) {
    injectCases(obj);
  }

  @Override
  public void inject(ReferralDialog obj) {
    injectLogin(obj);
  }

  @Override
  public void inject(PrimeFragment obj) {
    injectPrime(obj);
  }

  @Override
  public void inject(ProfileFragment2 obj) {
    injectProfile(obj);
  }

  @Override
  public void inject(TransactionsFragment obj) {
    injectTransactions(obj);
  }

  /**
   * Both inject(TransactionsFragment) and inject(TransactionsFragment2) call injectTransactions;
   * overload resolution on the argument's static type picks the matching abstract method.
   */
  @Override
  public void inject(TransactionsFragment2 obj) {
    injectTransactions(obj);
  }

  /**
   * GuideMenuFragmentInjector names its method injectGuideMenu rather than inject; it forwards to
   * injectExtraScreen.
   */
  @Override
  public void injectGuideMenu(GuideMenuFragment fragment) {
    injectExtraScreen(fragment);
  }

  @Override
  public void inject(InventoryFragment obj) {
    injectInventory(obj);
  }

  @Override
  public void inject(OpenCaseFragment obj) {
    injectOpenCase(obj);
  }

  @Override
  public void inject(ProfileFragment obj) {
    injectProfile2(obj);
  }

  @Override
  public void inject(OfferWallFragment obj) {
    injectChooseOfferWall(obj);
  }
}
