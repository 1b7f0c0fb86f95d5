/*
 * Wires the app's object graph with Dagger and Hilt as a tree of components. AppComponent is the
 * root and holds app-wide singletons; each retained component, activity component and view-model
 * component points back at it, and each fragment component points at its activity component. Every
 * component gets its objects through a SwitchingProvider: an int id picks a create method, and a
 * DoubleCheck wrapper caches the first result for that component's lifetime. Singletons are built
 * lazily, on the first get, so initialize only has to assign every provider field before anyone
 * reads it. Objects that are not cached are built afresh each time someone asks for them.
 */
package app.bridge;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.android.installreferrer.api.InstallReferrerClient;
import com.lorbevia.LorbeViaApp;
import com.lorbevia.domain.auth.AuthHelper;
import com.lorbevia.domain.data.subscription.BillingDb;
import com.lorbevia.domain.util.FirebaseFunctionsResponsesParser;
import com.lorbevia.features.main.preesentation.MainFeatureViewModel;
import com.lorbevia.features.main_activity.MainActivity;
import com.lorbevia.features.main_activity.MainActivity2;
import com.lorbevia.features.quiz.analytics.QuizAnalytics;
import com.lorbevia.features.quiz.main.popups.with_ads.presentation.QuizWrongAnswerViewModel;
import com.lorbevia.features.quiz.main.presentation.QuizViewModel;
import com.lorbevia.features.settings.presentation.SettingsViewModel;
import com.lorbevia.view.LaunchActivity;
import com.lorbevia.view.LoginActivity;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import app.backend.Backend;
import inapp.BillingFacade;
import inapp.InAppsManager;
import inapp.SubscriptionsManager;
import app.main.dailybonus.DailyBonusUiStateMapper;
import features.buymarket.BuyMarketItemPresenter;
import app.marketitem.MarketItemFragment;
import buymarketitemscreen.BuyMarketItemFragment_MembersInjector;
import app.dialog.LorviDorRewardMapper;
import app.presentation.CasesPresenter;
import lorvidor.presentation.LorviDorStateMapper;
import app.ui2.CasesFragment;
import app.ui2.ConfigFieldSetter;
import casesscreen.CasesFragment_MembersInjector;
import app.cooldown.CooldownStore;
import app.timer.CountdownController;
import sellevel.SelleVelApi;
import sellevel.SelleVelApiImpl;
import sellevel.SelleVelRepository;
import sellevel.SelleVelRepositoryImpl;
import dailybonus.DailyBonusInfoParser;
import di.CoroutineScopeModule;
import di.ProductsModule;
import di.BillingDbModule;
import di.PreferencesModule;
import di.FirebaseModule;
import di.ConfigModule;
import di.BillingModule;
import di.InstallReferrerModule;
import app.ui.DurationFormatter;
import battlepassparser.LorviDorInfoParserImpl;
import giveawaydetails.GiveawayDetailsFragment;
import giveawaydetails.GiveawayDetailsFragment_MembersInjector;
import app.giveaway.history.GiveawayHistoryFragment;
import giveawayhistory.GiveawayHistoryFragment_MembersInjector;
import giveawaylive.GiveawayLiveFragment;
import giveawaylive.GiveawayLiveFragment_MembersInjector;
import giveawaylive.GiveawayTabsFragment;
import giveawaypresenters.GiveawayDetailsPresenter;
import og.GiveawayHistoryPresenter;
import og.GiveawayLivePresenter;
import launchers.GiveawayPagerLauncher;
import launchers.ProfileLauncher;
import launchers.SkinsLauncher;
import launchers.TransactionsLauncher;
import mainactivity.MainActivity2_MembersInjector;
import mainactivity.MainActivity_MembersInjector;
import app.main.feature.MainFeatureMapper;
import mainfeaturekeys.MainFeatureViewModel_HiltModules_KeyModule_ProvideFactory;
import main.ui.MainFeatureFragment;
import app.market.presentation.MarketPresenter;
import app.market.filter.MarketItemFilter;
import market.ui.MarketFragment;
import marketscreen.MarketFragment_MembersInjector;
import market.ui.MarketListBuilder;
import market.ui.MarketUiItemMapper;
import unnamed.GuideMenuFragment;
import unnamed.GuideMenuDataInjector;
import unnamed.GuideMenuDataSource;
import lorvidor.LorviDorRewardRenderer;
import onboarding.OnBoardingPresenter;
import onboarding.OnBoardingFragment;
import onboardingscreen.OnBoardingFragment_MembersInjector;
import app.paging.PagingRepository;
import lorvidor.presentation.LorviDorPresenter;
import app.presentation.ChooseOfferWallDialogPresenter;
import app.presentation.EnterPromoCodePresenter;
import app.presentation.GiveawayPresenter;
import app.presentation.InventoryPresenter;
import app.presentation.MyRefCodeDialogPresenter;
import app.presentation.LoginPresenter;
import app.presentation.MainScreenPresenter;
import app.presentation.OpenCoinsCasePresenter;
import app.presentation.OpenCsCasePresenter;
import app.presentation.PrimePresenter;
import app.presentation.Profile2Presenter;
import app.presentation.ProfilePresenter;
import presenters.SubscriptionPresenter;
import app.presentation.TransactionsPresenter;
import promocode.PromoCodeDataStore;
import promocodescreen.PromoCodeFragment;
import promocodescreen.PromoCodeFragment_MembersInjector;
import quizanalytics.QuizService;
import app.quiz2.QuizApi;
import app.quiz2.QuizApiImpl;
import features.quiz.parse.QuizAvailabilityParser;
import features.quiz.parse.QuizResponseParser;
import quizpresentation.QuizViewModel_HiltModules_KeyModule_ProvideFactory;
import mapper.UiStateMapper;
import quiz.QuizRepository;
import quiz.QuizRepositoryImpl;
import quiz.ui.QuizFragment;
import app.quiz.LocaleProvider;
import app.quiz.QuizQuestionPool;
import app.quiz.QuizTimer;
import app.main.quiz.QuizUiStateMapper;
import analytics.EventThrottle;
import analytics.InstallReferrerHandler;
import app.remoteconfig.RemoteConfigCache;
import app.dailybonus.data.DailyBonusStateMapper;
import app.navigation.IntentRouter;
import app.lorvidor.ui2.LorviDorFragment;
import screens.BattlePassFragment_MembersInjector;
import app.ui2.OfferWallFragment;
import screens.ChooseOfferWallDialog_MembersInjector;
import screens.EnterPromoCodeDialog;
import screens.EnterPromoCodeDialog_MembersInjector;
import app.giveaway.GiveawayFragment;
import screens.GiveawayFragment_MembersInjector;
import app.ui2.InventoryFragment;
import screens.InventoryFragment_MembersInjector;
import app.ui2.LaunchActivityFieldSetter;
import app.ui2.LoginActivityFieldSetter;
import app.ui2.ReferralDialog;
import app.ui2.Screen1FieldSetter;
import app.ui2.OpenCaseFragment;
import app.ui2.FactoryInjector;
import app.ui2.PrimeFragment;
import app.ui2.Screen2FieldSetter;
import app.ui2.ProfileFragment2;
import screens.Profile2Fragment_MembersInjector;
import app.ui2.ProfileFragment;
import app.ui2.Screen3FieldSetter;
import screens.SubscriptionFragment;
import screens.SubscriptionFragment_MembersInjector;
import app.ui2.TransactionsFragment;
import app.ui2.Screen4FieldSetter;
import app.ui2.TransactionsFragment2;
import app.ui2.Screen4CFieldSetter;
import settingskeys.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import app.settings.ui.SettingsFragment;
import giveaway.GiveawayPager2Fragment;
import subscriptionpromo.SubscriptionPromoDialog_MembersInjector;
import giveaway.GiveawayPagerFragment;
import subscriptionpromo.SubscriptionPromoFragment_MembersInjector;
import app.eldalin.EldaLinPresenter;
import app.dialogs.EldaLinDialog;
import takerewardscreen.EldaLinDialog_MembersInjector;
import com.google.android.play.core.appupdate.AppUpdateManager;
import wronganswer.QuizWrongAnswerViewModel_HiltModules_KeyModule_ProvideFactory;
import app.quiz.dialog.QuizAdShowingBaseDialog;

/**
 * Root component for the whole process: it holds the app-wide providers and hands out the
 * retained, activity, view-model and fragment components below it. Every child reaches these
 * singletons through its appComponent field, so there is one Backend, AuthHelper, BillingFacade
 * and so on for each AppComponent instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppComponent extends ApplicationComponent {
  // Field initializers run before the constructor body, so this is already non-null when
  // initialize passes it to each SwitchingProvider.
  public final AppComponent component = this;

  // Source of the application Context and Application. It is read when objects are created, not
  // only at startup, so it must stay set for the component's whole life.
  public final ApplicationContextModule appModule;

  // The field names here don't follow the types. This field holds UserPreferences, storageProvider
  // holds AppUpdateManager, userPreferencesProvider holds RemoteConfigCache, settingsStoreProvider
  // holds CooldownStore, answerCheckerProvider holds QuizApiImpl, and coinsManagerProvider holds
  // PagingRepository. Go by the generic type when wiring.
  public Provider<UserPreferences> repositoryProvider;

  public Provider<AppUpdateManager> storageProvider;

  // Cached, so the InstallReferrerHandler in every activity component shares one
  // InstallReferrerClient.
  public Provider<InstallReferrerClient> installReferrerProvider;

  // Cached Backend. Almost every presenter and the BillingFacade read it, so they all talk to the
  // same instance.
  public Provider<Backend> remoteSourceProvider;

  // Cached AuthHelper, shared by Backend, BillingFacade, LoginPresenter, LaunchActivity and
  // SubscriptionPresenter.
  public Provider<AuthHelper> authHelperProvider;

  // Cached BillingFacade. createPurchaseRepository and createPurchaseApi derive their
  // SubscriptionsManager and InAppsManager from this one object.
  public Provider<BillingFacade> purchaseManagerProvider;

  public Provider<BillingDb> billingDbProvider;

  // Cached RemoteConfigCache built over Firestore. MainScreenPresenter, ProfilePresenter and
  // Profile2Presenter read it.
  public Provider<RemoteConfigCache> userPreferencesProvider;

  // Not cached. Each get here builds a new QuizService, so consumers must read
  // quizAnalyticsProvider to get the shared instance.
  public Provider<QuizService> quizServiceProvider;

  // Cached CooldownStore. Every EventThrottle from createReferrerHelper wraps this same store.
  public Provider<CooldownStore> settingsStoreProvider;

  // Not cached. It is only the raw source that answerStoreProvider wraps.
  public Provider<QuizApiImpl> answerCheckerProvider;

  public Provider<QuizApi> answerStoreProvider;

  // Not cached. quizStateProvider wraps it and is the provider consumers read.
  public Provider<QuizRepositoryImpl> quizStateManagerProvider;

  // Shared QuizRepository. MainFeatureViewModel, QuizViewModel and ProfilePresenter all get the
  // same instance from here.
  public Provider<QuizRepository> quizStateProvider;

  public Provider<QuizAnalytics> quizAnalyticsProvider;

  // Cached PagingRepository over the shared Backend. Only TransactionsPresenter reads it.
  public Provider<PagingRepository> coinsManagerProvider;

  // Stores the module before initialize so the create methods can read appModule once any provider
  // is first asked. initialize only builds lazy providers and constructs nothing.
  public AppComponent(ApplicationContextModule appModuleParam) {
    this.appModule = appModuleParam;
    initialize(appModuleParam);

  }

  // The only way shown to get a component: call setAppModule and then build.
  public static Builder builder() {
    return new Builder();
  }

  // Reached only through SwitchingProvider id 9. The scoped copy comes from quizAnalyticsProvider,
  // which typed as QuizAnalytics hides this concrete QuizService.
  public final QuizService createQuizService() {
    return new QuizService(ConfigModule.INSTANCE.provideConfig());
  }

  // Reached only through id 11. The two parsers are new on each call, but the result is cached
  // behind answerStoreProvider, so in practice there is one parser pair.
  public final QuizApiImpl createAnswerChecker() {
    return new QuizApiImpl(FirebaseModule.INSTANCE.provideFirebaseFunctions(), new QuizResponseParser(), new QuizAvailabilityParser());
  }

  // Reads answerStoreProvider, so the repository wraps the shared QuizApi. The first
  // quizStateProvider.get() goes through id 10, then answerStoreProvider, id 11 and
  // createAnswerChecker; the cached QuizApiImpl is then reused by later calls.
  public final QuizRepositoryImpl createQuizStateManager() {
    return new QuizRepositoryImpl(answerStoreProvider.get());
  }

  // Reached only through id 6 and cached by billingDbProvider. Calling it directly would open a
  // second BillingDb.
  public final BillingDb createBillingDb() {
    return BillingDbModule.INSTANCE.provideBillingDb(ApplicationContextModule_ProvideContextFactory.provideContext(appModule));
  }

  // Only called from createRemoteSource, and Backend is cached, so in practice one parser exists.
  // It gets a new DailyBonusStateMapper and a new LorviDorInfoParserImpl.
  public final FirebaseFunctionsResponsesParser createResponsesParser() {
    return new FirebaseFunctionsResponsesParser(new DailyBonusStateMapper(), createFormatter());
  }

  public final LorviDorInfoParserImpl createFormatter() {
    return new LorviDorInfoParserImpl();
  }

  // Not cached: each call asks BillingModule again, but the argument is always the cached
  // BillingFacade. CasesPresenter, PrimePresenter and both subscription-promo screens call it.
  public final SubscriptionsManager createPurchaseRepository() {
    return BillingModule.INSTANCE.provideSubscriptionRepository(purchaseManagerProvider.get());
  }

  // Called afresh by both createAppRepository and createSettingsStore; any sharing of the
  // preferences object is up to PreferencesModule.
  public final SharedPreferences createSharedPrefs() {
    return PreferencesModule.INSTANCE.provideDefaultPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(appModule));
  }

  // Reached through id 0 and cached in repositoryProvider, which holds the UserPreferences that
  // most screens read.
  public final UserPreferences createAppRepository() {
    return PreferencesModule.INSTANCE.provideLocalStore(createSharedPrefs());
  }

  // Reached through id 7; the result is cached in userPreferencesProvider despite that field's
  // name.
  public final RemoteConfigCache createUserPreferences() {
    return new RemoteConfigCache(FirebaseModule.INSTANCE.provideFirestore());
  }

  // Reached through id 8; the CooldownStore ends up in settingsStoreProvider.
  public final CooldownStore createSettingsStore() {
    return PreferencesModule.INSTANCE.provideSettingsStore(createSharedPrefs());
  }

  // Despite its name, this builds the AppUpdateManager through InstallReferrerModule. The result
  // is cached in storageProvider.
  public final AppUpdateManager createStore() {
    return InstallReferrerModule.INSTANCE.provideReferrerSource(ApplicationContextModule_ProvideContextFactory.provideContext(appModule));
  }

  // Pulls in authHelperProvider and builds a fresh responses parser. The three Firebase handles
  // are requested from FirebaseModule on each call, but the call only happens once because the
  // result is cached under id 3.
  public final Backend createRemoteSource() {
    return new Backend(FirebaseModule.INSTANCE.provideFirebaseFunctions(), FirebaseModule.INSTANCE.provideFirestore(), FirebaseModule.INSTANCE.provideDatabaseReference(), authHelperProvider.get(), createResponsesParser());
  }

  public final InstallReferrerClient createInstallReferrerClient() {
    return InstallReferrerModule.INSTANCE.provideInstallReferrerClient(ApplicationContextModule_ProvideContextFactory.provideContext(appModule));
  }

  // Needs nothing from other providers, which makes it a leaf of the graph. Backend, BillingFacade
  // and the presenters reach it through authHelperProvider.
  public final AuthHelper createAuthHelper() {
    return new AuthHelper(ProductsModule.INSTANCE.provideProducts(), FirebaseModule.INSTANCE.provideFirebaseAuth());
  }

  // Not cached, like createPurchaseRepository. OpenCsCasePresenter, CasesPresenter and
  // LorviDorPresenter each trigger their own call.
  public final InAppsManager createPurchaseApi() {
    return BillingModule.INSTANCE.provideBillingRepository(purchaseManagerProvider.get());
  }

  // Depends on three cached providers: authHelperProvider, billingDbProvider and
  // remoteSourceProvider. The first purchaseManagerProvider.get() can therefore also create the
  // AuthHelper, the BillingDb and the Backend.
  public final BillingFacade createPurchaseManager() {
    return new BillingFacade(ApplicationContextModule_ProvideContextFactory.provideContext(appModule), CoroutineScopeModule.INSTANCE.provideCoroutineScope(), authHelperProvider.get(), billingDbProvider.get(), remoteSourceProvider.get());
  }

  // Reached only through id 12 and cached. It shares the one Backend.
  public final PagingRepository createCoinsManager() {
    return new PagingRepository(remoteSourceProvider.get());
  }

  // Assigns every app-level provider. Nothing is constructed here: each SwitchingProvider only
  // records its id, and the DoubleCheck wrapper builds and caches the object on the first get.
  // authHelperProvider is assigned before remoteSourceProvider, but both are read lazily, so only
  // full assignment before the first get matters. The parameter is not read; the create methods
  // use the appModule field.
  public final void initialize(final ApplicationContextModule appModuleParam) {
    this.repositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserPreferences>(component, 0));
    this.storageProvider = DoubleCheck.provider(new SwitchingProvider<AppUpdateManager>(component, 1));
    this.installReferrerProvider = DoubleCheck.provider(new SwitchingProvider<InstallReferrerClient>(component, 2));
    this.authHelperProvider = DoubleCheck.provider(new SwitchingProvider<AuthHelper>(component, 4));
    this.remoteSourceProvider = DoubleCheck.provider(new SwitchingProvider<Backend>(component, 3));
    this.billingDbProvider = DoubleCheck.provider(new SwitchingProvider<BillingDb>(component, 6));
    this.purchaseManagerProvider = DoubleCheck.provider(new SwitchingProvider<BillingFacade>(component, 5));
    this.userPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfigCache>(component, 7));
    this.settingsStoreProvider = DoubleCheck.provider(new SwitchingProvider<CooldownStore>(component, 8));
    // Implementations are exposed through their interfaces as scoped providers.
    this.quizServiceProvider = new SwitchingProvider<QuizService>(component, 9);
    // Wraps the unscoped quizServiceProvider, so that line must run first. The raw cast lets the
    // QuizService provider be used where a QuizAnalytics is expected; the id-9 case must keep
    // returning a QuizAnalytics.
    this.quizAnalyticsProvider = DoubleCheck.provider((Provider) quizServiceProvider);
    this.answerCheckerProvider = new SwitchingProvider<QuizApiImpl>(component, 11);
    // Same pattern: the one cached QuizApiImpl is exposed as QuizApi, and that is what
    // createQuizStateManager reads.
    this.answerStoreProvider = DoubleCheck.provider((Provider) answerCheckerProvider);
    this.quizStateManagerProvider = new SwitchingProvider<QuizRepositoryImpl>(component, 10);
    // Caches the single QuizRepositoryImpl as QuizRepository. Reading quizStateManagerProvider
    // instead would build a new repository each time.
    this.quizStateProvider = DoubleCheck.provider((Provider) quizStateManagerProvider);
    // Cached, so every TransactionsPresenter shares one PagingRepository.
    this.coinsManagerProvider = DoubleCheck.provider(new SwitchingProvider<PagingRepository>(component, 12));
  }

  @Override
  public void inject(LorbeViaApp app) {
    injectApp(app);
  }

  // Sets only the app's UserPreferences field, which forces repositoryProvider to build it, and
  // returns the same instance it was given.
  public final LorbeViaApp injectApp(LorbeViaApp instance) {
    LorbeViaApp_MembersInjector.injectRemoteRepository(instance, repositoryProvider.get());
    return instance;
  }

  // Each call returns a new builder, and each build makes a separate retained component over this
  // same AppComponent.
  @Override
  public ActivityRetainedComponentBuilder retainedBuilder() {
    return new RetainedComponentBuilder(component);
  }

  // Collects the one required module. build fails if setAppModule was never called.
  public static final class Builder {
    public ApplicationContextModule appModule;

    public Builder() {
    }

    /**
     * Rejects null at once, so a missing module surfaces here rather than when a provider first
     * reads it.
     */
    public Builder setAppModule(ApplicationContextModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if appModule is still null. Each build
     * makes a new, independent graph, so build once per process.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(appModule, ApplicationContextModule.class);
      return new AppComponent(appModule);
    }
  }

  // Holds only the parent. Each build makes a new RetainedComponentImpl with its own lifecycle
  // object.
  public static final class RetainedComponentBuilder implements ActivityRetainedComponentBuilder {
    public final AppComponent component;

    public RetainedComponentBuilder(AppComponent component) {
      this.component = component;
    }

    @Override
    public RetainedComponent build() {
      return new RetainedComponentImpl(component);
    }
  }

  // Sits between the app component and the activity components. Its only own binding is the
  // retained lifecycle, and activity and view-model components receive it so they can share that
  // lifecycle's scope.
  public static final class RetainedComponentImpl extends RetainedComponent {
    public final RetainedComponentImpl component = this;

    public final AppComponent appComponent;

    /**
     * Raw Provider; getManager casts the result, so only ActivityRetainedLifecycle may be produced
     * here.
     */
    public Provider managerProvider;

    public RetainedComponentImpl(AppComponent appComponent) {
      this.appComponent = appComponent;
      initialize();
    }

    @SuppressWarnings("unchecked")
    public final void initialize() {
      // Cached, so getManager returns the same lifecycle object for this component's whole life.
      this.managerProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(appComponent, component, 0));
    }

    /**
     * Passes this retained component down, so activity components built from it share one
     * lifecycle holder.
     */
    @Override
    public app.bridge.ActivityComponentBuilder activityBuilder() {
      return new ActivityComponentBuilder(appComponent, component);
    }

    @Override
    public ActivityRetainedLifecycle getManager() {
      return (ActivityRetainedLifecycle) managerProvider.get();
    }

    /**
     * Has a single binding, id 0. Any other id throws AssertionError on get.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final AppComponent appComponent;

      public final RetainedComponentImpl component;

      public final int providerId;

      public SwitchingProvider(AppComponent appComponent, RetainedComponentImpl component, int providerId) {
        this.appComponent = appComponent;
        this.component = component;
        this.providerId = providerId;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (providerId) {
          case 0:
          return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(providerId);
        }
      }
    }
  }

  // Needs the Activity; build fails without it. The activity is passed to initialize but never
  // stored.
  public static final class ActivityComponentBuilder implements app.bridge.ActivityComponentBuilder {
    public final AppComponent appComponent;

    public final RetainedComponentImpl component;

    public Activity activity;

    public ActivityComponentBuilder(AppComponent appComponent, RetainedComponentImpl component) {
      this.appComponent = appComponent;
      this.component = component;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      // Null is rejected here rather than at build.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(appComponent, component, activity);
    }
  }

  // One per activity. presenterProvider, referrerManagerProvider and coordinatorProvider are
  // cached per instance, so MainScreenPresenter, InstallReferrerHandler and LoginPresenter live as
  // long as this component. The launchers, the EventThrottle and the LocaleProvider are built
  // again for each request.
  public static final class ActivityComponentImpl extends ActivityComponent {
    public final AppComponent appComponent;

    public final RetainedComponentImpl retainedComponent;

    public final ActivityComponentImpl activityComponent = this;

    public Provider<MainScreenPresenter> presenterProvider;

    /**
     * Shared by MainScreenPresenter and LoginPresenter within one activity component.
     */
    public Provider<InstallReferrerHandler> referrerManagerProvider;

    public Provider<LoginPresenter> coordinatorProvider;

    /**
     * The parents are stored before initialize, so the SwitchingProviders can reach them when
     * first asked.
     */
    public ActivityComponentImpl(AppComponent appComponent,
        RetainedComponentImpl retainedComponent, Activity activityParam) {
      this.appComponent = appComponent;
      this.retainedComponent = retainedComponent;
      initialize(activityParam);

    }

    /**
     * Builds a new factory on each call with the Application, the view-model key set and a new
     * ViewModelComponentBuilder. Fragment components call this too.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appModule), getViewModelKeys(), new ViewModelComponentBuilder(appComponent, retainedComponent));
    }

    /**
     * Not cached: each call gives a new EventThrottle, but every one wraps the app-wide
     * CooldownStore, so throttling state still lives in that store.
     */
    public final EventThrottle createReferrerHelper() {
      return new EventThrottle(appComponent.settingsStoreProvider.get());
    }

    /**
     * Four keys; ImmutableSet.of keeps only one copy of any duplicate key.
     */
    public Set<String> getViewModelKeys() {
      return ImmutableSet.of(MainFeatureViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QuizViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QuizWrongAnswerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * The four launchers and IntentRouter are new for each injection, and each wraps the shared
     * UserPreferences.
     */
    public final GiveawayPagerLauncher createPresenter2() {
      return new GiveawayPagerLauncher(appComponent.repositoryProvider.get());
    }

    public final IntentRouter createIntentRouter() {
      return new IntentRouter(appComponent.repositoryProvider.get());
    }

    public final ProfileLauncher createProfileHelper() {
      return new ProfileLauncher(appComponent.repositoryProvider.get());
    }

    /**
     * New on each call. Only the application Context is passed, not the activity.
     */
    public final LocaleProvider createLocaleProvider() {
      return new LocaleProvider(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule));
    }

    public final TransactionsLauncher createDialogRouter() {
      return new TransactionsLauncher(appComponent.repositoryProvider.get());
    }

    public final SkinsLauncher createTracker() {
      return new SkinsLauncher(appComponent.repositoryProvider.get());
    }

    /**
     * Combines the shared UserPreferences and InstallReferrerClient. It is cached as id 1, so
     * presenters in one activity get the same handler.
     */
    public final InstallReferrerHandler createReferrerManager() {
      return new InstallReferrerHandler(appComponent.repositoryProvider.get(), appComponent.installReferrerProvider.get());
    }

    /**
     * Reads referrerManagerProvider, so the LoginPresenter and MainScreenPresenter in one activity
     * share a handler. The remaining arguments are app-wide singletons, apart from the coroutine
     * scope, which is requested from the module on each call.
     */
    public final LoginPresenter createCoordinator() {
      return new LoginPresenter(referrerManagerProvider.get(), appComponent.storageProvider.get(), CoroutineScopeModule.INSTANCE.provideCoroutineScope(), appComponent.authHelperProvider.get(), appComponent.remoteSourceProvider.get(), appComponent.repositoryProvider.get());
    }

    /**
     * Gathers ten dependencies. The EventThrottle and LocaleProvider are new, and the rest are
     * shared: the handler per activity, the others per app.
     */
    public final MainScreenPresenter createPresenter() {
      return new MainScreenPresenter(appComponent.repositoryProvider.get(), appComponent.storageProvider.get(), referrerManagerProvider.get(), CoroutineScopeModule.INSTANCE.provideCoroutineScope(), appComponent.remoteSourceProvider.get(), appComponent.authHelperProvider.get(), appComponent.purchaseManagerProvider.get(), appComponent.userPreferencesProvider.get(), createReferrerHelper(), createLocaleProvider());
    }

    /**
     * Ids 0 to 2 must match the cases in the nested SwitchingProvider. The parameter is not read.
     */
    public final void initialize(final Activity activityParam) {
      this.presenterProvider = DoubleCheck.provider(new SwitchingProvider<MainScreenPresenter>(appComponent, retainedComponent, activityComponent, 0));
      this.referrerManagerProvider = DoubleCheck.provider(new SwitchingProvider<InstallReferrerHandler>(appComponent, retainedComponent, activityComponent, 1));
      this.coordinatorProvider = DoubleCheck.provider(new SwitchingProvider<LoginPresenter>(appComponent, retainedComponent, activityComponent, 2));
    }

    /**
     * Each call gives a new fragment builder tied to this activity component, so fragments of one
     * activity see the same activity-scoped objects.
     */
    @Override
    public app.bridge.FragmentComponentBuilder fragmentBuilder() {
      return new FragmentComponentBuilder(appComponent, retainedComponent, activityComponent);
    }

    /**
     * LoginPresenter is cached per activity; IntentRouter is new on each injection.
     */
    public final LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivityFieldSetter.setPrimaryDependency(instance, coordinatorProvider.get());
      LoginActivityFieldSetter.setSecondaryDependency(instance, createIntentRouter());
      return instance;
    }

    /**
     * MainActivity and MainActivity2 receive the same set of dependencies. The presenter is per
     * activity component, UserPreferences and QuizAnalytics are app-wide, and the four launchers
     * are new.
     */
    public final MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      MainActivity_MembersInjector.injectUserPreferences(instance, appComponent.repositoryProvider.get());
      MainActivity_MembersInjector.injectQuizAnalytics(instance, appComponent.quizAnalyticsProvider.get());
      MainActivity_MembersInjector.injectProfileLauncher(instance, createProfileHelper());
      MainActivity_MembersInjector.injectSkinsLauncher(instance, createTracker());
      MainActivity_MembersInjector.injectTransactionsLauncher(instance, createDialogRouter());
      MainActivity_MembersInjector.injectGiveawayPagerLauncher(instance, createPresenter2());
      return instance;
    }

    /**
     * LaunchActivity gets only the app-wide AuthHelper and a new IntentRouter, so injecting it
     * does not create any activity-scoped presenter.
     */
    public final LaunchActivity injectLaunchActivity(LaunchActivity instance) {
      LaunchActivityFieldSetter.setAuthHelper(instance, appComponent.authHelperProvider.get());
      LaunchActivityFieldSetter.setDependency(instance, createIntentRouter());
      return instance;
    }

    /**
     * Mirrors injectMainActivity; change both together.
     */
    public final MainActivity2 injectMainActivity2(MainActivity2 instance) {
      MainActivity2_MembersInjector.injectPresenter(instance, presenterProvider.get());
      MainActivity2_MembersInjector.injectUserPreferences(instance, appComponent.repositoryProvider.get());
      MainActivity2_MembersInjector.injectQuizAnalytics(instance, appComponent.quizAnalyticsProvider.get());
      MainActivity2_MembersInjector.injectProfileLauncher(instance, createProfileHelper());
      MainActivity2_MembersInjector.injectSkinsLauncher(instance, createTracker());
      MainActivity2_MembersInjector.injectTransactionsLauncher(instance, createDialogRouter());
      MainActivity2_MembersInjector.injectGiveawayPagerLauncher(instance, createPresenter2());
      return instance;
    }

    @Override
    public void injectLogin(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    @Override
    public void injectMain(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public void injectLaunch(LaunchActivity launchActivity) {
      injectLaunchActivity(launchActivity);
    }

    @Override
    public void injectMain2(MainActivity2 mainActivity2) {
      injectMainActivity2(mainActivity2);
    }

    /**
     * Id 0 is MainScreenPresenter, 1 InstallReferrerHandler and 2 LoginPresenter. Any other id
     * throws AssertionError.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final AppComponent appComponent;

      public final RetainedComponentImpl retainedComponent;

      public final ActivityComponentImpl activityComponent;

      public final int providerId;

      public SwitchingProvider(AppComponent appComponent, RetainedComponentImpl retainedComponent,
          ActivityComponentImpl activityComponent, int providerId) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.activityComponent = activityComponent;
        this.providerId = providerId;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (providerId) {
          case 0:
          return (T) activityComponent.createPresenter();

          case 1:
          return (T) activityComponent.createReferrerManager();

          case 2:
          return (T) activityComponent.createCoordinator();

          default: throw new AssertionError(providerId);
        }
      }
    }
  }

  // Needs a SavedStateHandle, but ViewModelComponentImpl only passes it to initialize and does not
  // keep it.
  public static final class ViewModelComponentBuilder implements app.bridge.ViewModelComponentBuilder {
    public final AppComponent appComponent;

    public final RetainedComponentImpl retainedComponent;

    public SavedStateHandle savedStateHandle;

    public ViewModelComponentBuilder(AppComponent appComponent,
        RetainedComponentImpl retainedComponent) {
      this.appComponent = appComponent;
      this.retainedComponent = retainedComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * Fails if savedStateHandle was never set. Each build makes a new component with its own
     * SelleVel singletons.
     */
    @Override
    public ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelComponentImpl(appComponent, retainedComponent, savedStateHandle);
    }
  }

  // One per view-model creation request. SelleVelApiImpl and SelleVelRepositoryImpl are cached per
  // instance; the four view-model providers are not, so each get builds a new view model.
  public static final class ViewModelComponentImpl extends ViewModelComponent {
    public final AppComponent appComponent;

    public final RetainedComponentImpl retainedComponent;

    public final ViewModelComponentImpl viewModelComponent = this;

    public Provider<MainFeatureViewModel> mainFeatureViewModelProvider;

    public Provider<QuizWrongAnswerViewModel> quizWrongAnswerViewModelProvider;

    public Provider<QuizViewModel> quizViewModelProvider;

    public Provider<SettingsViewModel> settingsViewModelProvider;

    /**
     * The raw unscoped source for SelleVelRepositoryImpl (id 1); consumers read
     * storeSourceProvider.
     */
    public Provider<SelleVelRepositoryImpl> storeManager;

    public Provider<SelleVelApiImpl> dataSourceProvider;

    public Provider<SelleVelRepository> storeSourceProvider;

    /**
     * Cached SelleVelApi that createStoreManager reads.
     */
    public Provider<SelleVelApi> storeProvider;

    public ViewModelComponentImpl(AppComponent appComponent,
        RetainedComponentImpl retainedComponent, SavedStateHandle savedStateHandleParam) {
      this.appComponent = appComponent;
      this.retainedComponent = retainedComponent;

      initialize(savedStateHandleParam);

    }

    /**
     * Like the activity's createLocaleProvider: a new LocaleProvider over the application Context
     * on each call. QuizViewModel is its only user.
     */
    public final LocaleProvider createQuizRepo() {
      return new LocaleProvider(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule));
    }

    /**
     * Despite the name, this returns a DailyBonusUiStateMapper with its own DurationFormatter.
     */
    public final DailyBonusUiStateMapper createClock() {
      return new DailyBonusUiStateMapper(new DurationFormatter());
    }

    public final QuizUiStateMapper createPointsProvider() {
      return new QuizUiStateMapper(new DurationFormatter());
    }

    /**
     * Builds both sub-mappers fresh, so each MainFeatureViewModel gets its own mapper chain.
     */
    public final MainFeatureMapper createEngine() {
      return new MainFeatureMapper(createClock(), createPointsProvider());
    }

    /**
     * Id 2; it is cached through storeProvider, so one component builds it at most once.
     */
    public final SelleVelApiImpl createDataSourceImpl() {
      return new SelleVelApiImpl(FirebaseModule.INSTANCE.provideFirebaseFunctions(), new DailyBonusInfoParser());
    }

    /**
     * This reads the cached storeProvider, so every SelleVelRepositoryImpl in this component
     * wraps the same SelleVelApiImpl.
     */
    public final SelleVelRepositoryImpl createStoreManager() {
      return new SelleVelRepositoryImpl(storeProvider.get());
    }

    /**
     * storeProvider wraps dataSourceProvider, and storeSourceProvider wraps storeManager, so each
     * source line must come before its wrapper. The view-model providers stay unwrapped.
     */
    public final void initialize(final SavedStateHandle savedStateHandleParam) {
      this.dataSourceProvider = new SwitchingProvider<SelleVelApiImpl>(appComponent, retainedComponent, viewModelComponent, 2);
      this.storeProvider = DoubleCheck.provider((Provider) dataSourceProvider);
      this.storeManager = new SwitchingProvider<SelleVelRepositoryImpl>(appComponent, retainedComponent, viewModelComponent, 1);
      this.storeSourceProvider = DoubleCheck.provider((Provider) storeManager);
      this.mainFeatureViewModelProvider = new SwitchingProvider<MainFeatureViewModel>(appComponent, retainedComponent, viewModelComponent, 0);
      this.quizViewModelProvider = new SwitchingProvider<QuizViewModel>(appComponent, retainedComponent, viewModelComponent, 3);
      this.quizWrongAnswerViewModelProvider = new SwitchingProvider<QuizWrongAnswerViewModel>(appComponent, retainedComponent, viewModelComponent, 4);
      this.settingsViewModelProvider = new SwitchingProvider<SettingsViewModel>(appComponent, retainedComponent, viewModelComponent, 5);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are full class-name strings; the MainFeatureViewModel key uses the package spelling
      // shown. ImmutableMap.of throws on duplicate keys, so each key string must stay unique.
      return ImmutableMap.<String, Provider<ViewModel>>of("com.lorbevia.features.main.preesentation.MainFeatureViewModel", ((Provider) mainFeatureViewModelProvider), "com.lorbevia.features.quiz.main.presentation.QuizViewModel", ((Provider) quizViewModelProvider), "com.lorbevia.features.quiz.main.popups.with_ads.presentation.QuizWrongAnswerViewModel", ((Provider) quizWrongAnswerViewModelProvider), "com.lorbevia.features.settings.presentation.SettingsViewModel", ((Provider) settingsViewModelProvider));
    }

    /**
     * Ids 0 to 5 map to the four view models and the two SelleVel pieces. Any other id throws
     * AssertionError.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final AppComponent appComponent;

      public final RetainedComponentImpl retainedComponent;

      public final ViewModelComponentImpl viewModelComponent;

      public final int providerId;

      public SwitchingProvider(AppComponent appComponent, RetainedComponentImpl retainedComponent,
          ViewModelComponentImpl viewModelComponent, int providerId) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.viewModelComponent = viewModelComponent;
        this.providerId = providerId;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (providerId) {
          case 0:
          // Uses the cached SelleVelRepository, a new mapper chain, the app-wide QuizRepository
          // and two separate CountdownController instances.
          return (T) new MainFeatureViewModel(viewModelComponent.storeSourceProvider.get(), viewModelComponent.createEngine(), appComponent.quizStateProvider.get(), new CountdownController(), new CountdownController());

          case 1:
          return (T) viewModelComponent.createStoreManager();

          case 2:
          return (T) viewModelComponent.createDataSourceImpl();

          case 3:
          // A new UiStateMapper, timer factory and question pool for each view model; only the
          // QuizRepository and QuizAnalytics are app-wide.
          return (T) new QuizViewModel(new UiStateMapper(), appComponent.quizStateProvider.get(), new QuizTimer.QuizTimerFactory(), new QuizQuestionPool(), appComponent.quizAnalyticsProvider.get(), viewModelComponent.createQuizRepo());

          case 4:
          // The only dependency is the app-wide QuizAnalytics, so it shares state with
          // QuizViewModel and the main activities.
          return (T) new QuizWrongAnswerViewModel(appComponent.quizAnalyticsProvider.get());

          // Needs only the shared UserPreferences.
          case 5:
          return (T) new SettingsViewModel(appComponent.repositoryProvider.get());

          default: throw new AssertionError(providerId);
        }
      }
    }
  }

  // Collects the Fragment; build fails without it. The fragment reaches initialize but is not
  // stored.
  public static final class FragmentComponentBuilder implements app.bridge.FragmentComponentBuilder {
    public final AppComponent appComponent;

    public final RetainedComponentImpl retainedComponent;

    public final ActivityComponentImpl activityComponent;

    public Fragment fragment;

    public FragmentComponentBuilder(AppComponent appComponent,
        RetainedComponentImpl retainedComponent, ActivityComponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.retainedComponent = retainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(appComponent, retainedComponent, activityComponent, fragment);
    }
  }

  // There is one instance of this component per fragment. Every presenter provider is cached per
  // instance, so a presenter lives exactly as long as this component. The field names don't
  // describe their types: listProvider holds MyRefCodeDialogPresenter, tutorialProvider holds
  // TransactionsPresenter, and so on. The generic type and the id passed in initialize are what
  // decide the binding.
  public static final class FragmentComponentImpl extends FragmentComponent {
    /**
     * Parent links are set before the constructor calls initialize.
     */
    public final AppComponent appComponent;

    public final RetainedComponentImpl retainedComponent;

    public final ActivityComponentImpl activityComponent;

    public final FragmentComponentImpl fragmentComponent = this;

    /**
     * Cached per fragment component. ReferralDialog is the only consumer.
     */
    public Provider<MyRefCodeDialogPresenter> listProvider;

    public Provider<OpenCsCasePresenter> historyProvider;

    public Provider<OpenCoinsCasePresenter> profileProvider;

    public Provider<InventoryPresenter> pickerProvider;

    public Provider<TransactionsPresenter> tutorialProvider;

    public Provider<PrimePresenter> statsProvider;

    /**
     * Cached MarketItemFragment presenter, id 2.
     */
    public Provider<BuyMarketItemPresenter> balanceProvider;

    public Provider<CasesPresenter> analyticsProvider;

    /**
     * Cached LorviDorPresenter, id 4.
     */
    public Provider<LorviDorPresenter> presenterProviderFragment;

    public Provider<ProfilePresenter> quizProvider;

    public Provider<MarketPresenter> cardProvider;

    public Provider<OnBoardingPresenter> rewardsProvider;

    public Provider<GiveawayHistoryPresenter> notificationProvider;

    public Provider<Profile2Presenter> shopProvider;

    public Provider<GiveawayDetailsPresenter> syncProvider;

    public Provider<EldaLinPresenter> prefsProvider;

    public Provider<GiveawayLivePresenter> pushProvider;

    public Provider<EnterPromoCodePresenter> configProvider;

    public Provider<GiveawayPresenter> ratingProvider;

    /**
     * Cached SubscriptionPresenter, id 14, despite the field name.
     */
    public Provider<SubscriptionPresenter> settingsProvider;

    public Provider<ChooseOfferWallDialogPresenter> dealProvider;

    public FragmentComponentImpl(AppComponent appComponent,
        RetainedComponentImpl retainedComponent, ActivityComponentImpl activityComponent,
        Fragment fragmentParam) {
      this.appComponent = appComponent;
      this.retainedComponent = retainedComponent;
      this.activityComponent = activityComponent;

      initialize(fragmentParam);

    }

    /**
     * New MarketListBuilder with a new item mapper and filter. createCardPresenter calls it, so
     * each MarketPresenter gets its own builder.
     */
    public final MarketListBuilder createCardMapper() {
      return new MarketListBuilder(new MarketUiItemMapper(), new MarketItemFilter());
    }

    /**
     * Gets a new EventThrottle from the activity component, but the cooldown state it reads is the
     * app-wide CooldownStore.
     */
    public final ChooseOfferWallDialogPresenter createDealPresenter() {
      return new ChooseOfferWallDialogPresenter(CoroutineScopeModule.INSTANCE.provideCoroutineScope(), appComponent.remoteSourceProvider.get(), activityComponent.createReferrerHelper());
    }

    /**
     * Same pattern as createDealPresenter: shared preferences and Backend plus a new
     * EventThrottle.
     */
    public final InventoryPresenter createPickerPresenter() {
      return new InventoryPresenter(appComponent.repositoryProvider.get(), CoroutineScopeModule.INSTANCE.provideCoroutineScope(), appComponent.remoteSourceProvider.get(), activityComponent.createReferrerHelper());
    }

    public final MyRefCodeDialogPresenter createListPresenter() {
      return new MyRefCodeDialogPresenter(CoroutineScopeModule.INSTANCE.provideCoroutineScope(), appComponent.remoteSourceProvider.get());
    }

    /**
     * Calls createPurchaseApi directly, so this presenter's InAppsManager is not shared with
     * CasesPresenter or LorviDorPresenter.
     */
    public final OpenCsCasePresenter createHistoryPresenter() {
      return new OpenCsCasePresenter(CoroutineScopeModule.INSTANCE.provideCoroutineScope(), appComponent.remoteSourceProvider.get(), appComponent.createPurchaseApi());
    }

    public final OpenCoinsCasePresenter createProfilePresenter() {
      return new OpenCoinsCasePresenter(CoroutineScopeModule.INSTANCE.provideCoroutineScope(), appComponent.remoteSourceProvider.get());
    }

    /**
     * Only reader of the app-wide PagingRepository, so transaction paging state is shared across
     * fragment components.
     */
    public final TransactionsPresenter createTutorialPresenter() {
      return new TransactionsPresenter(appComponent.repositoryProvider.get(), CoroutineScopeModule.INSTANCE.provideCoroutineScope(), appComponent.coinsManagerProvider.get());
    }

    /**
     * The SubscriptionsManager and InAppsManager are new for each presenter; the LorviDorStateMapper goes to LorviDorPresenter.
     */
    public final CasesPresenter createAnalyticsHelper() {
      return new CasesPresenter(CoroutineScopeModule.INSTANCE.provideCoroutineScope(), appComponent.createPurchaseRepository(), appComponent.remoteSourceProvider.get(), appComponent.createPurchaseApi(), appComponent.repositoryProvider.get());
    }

    /**
     * New on each call. CasesFragment, LorviDorFragment and EldaLinDialog each get their own
     * renderer.
     */
    public final LorviDorRewardRenderer createNotifications() {
      return new LorviDorRewardRenderer(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule));
    }

    public final LorviDorRewardMapper createCaseResources() {
      return new LorviDorRewardMapper(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule));
    }

    /**
     * New mapper and resources for each call; only createLorviDorPresenter uses it.
     */
    public final LorviDorStateMapper createCasesStateMapper() {
      return new LorviDorStateMapper(createCaseResources());
    }

    public final BuyMarketItemPresenter createBuyMarketItemPresenter() {
      return new BuyMarketItemPresenter(CoroutineScopeModule.INSTANCE.provideCoroutineScope(), appComponent.remoteSourceProvider.get());
    }

    /**
     * Reaches the mapper chain, a new InAppsManager, the Backend and UserPreferences. It is cached
     * as id 4.
     */
    public final LorviDorPresenter createLorviDorPresenter() {
      return new LorviDorPresenter(CoroutineScopeModule.INSTANCE.provideCoroutineScope(), appComponent.remoteSourceProvider.get(), createCasesStateMapper(), appComponent.createPurchaseApi(), appComponent.repositoryProvider.get());
    }

    public final MarketPresenter createCardPresenter() {
      return new MarketPresenter(CoroutineScopeModule.INSTANCE.provideCoroutineScope(), appComponent.remoteSourceProvider.get(), createCardMapper());
    }

    /**
     * OnBoardingPresenter, id 20, reads UserPreferences and Backend.
     */
    public final OnBoardingPresenter createOnBoardingPresenter() {
      return new OnBoardingPresenter(appComponent.repositoryProvider.get(), appComponent.remoteSourceProvider.get(), CoroutineScopeModule.INSTANCE.provideCoroutineScope());
    }

    public final GiveawayHistoryPresenter createNotificationPresenter() {
      return new GiveawayHistoryPresenter(CoroutineScopeModule.INSTANCE.provideCoroutineScope(), appComponent.remoteSourceProvider.get());
    }

    public final GiveawayLivePresenter createPushPresenter() {
      return new GiveawayLivePresenter(appComponent.repositoryProvider.get(), CoroutineScopeModule.INSTANCE.provideCoroutineScope(), appComponent.remoteSourceProvider.get());
    }

    /**
     * Profile2Presenter combines Backend with RemoteConfigCache and UserPreferences; it is cached
     * as id 12.
     */
    public final Profile2Presenter createShopPresenter() {
      return new Profile2Presenter(appComponent.repositoryProvider.get(), CoroutineScopeModule.INSTANCE.provideCoroutineScope(), appComponent.remoteSourceProvider.get(), appComponent.userPreferencesProvider.get());
    }

    public final GiveawayDetailsPresenter createSyncPresenter() {
      return new GiveawayDetailsPresenter(appComponent.repositoryProvider.get(), CoroutineScopeModule.INSTANCE.provideCoroutineScope(), appComponent.remoteSourceProvider.get());
    }

    public final GiveawayPresenter createRatingPresenter() {
      return new GiveawayPresenter(CoroutineScopeModule.INSTANCE.provideCoroutineScope(), appComponent.remoteSourceProvider.get());
    }

    /**
     * The only fragment presenter that reads BillingDb and AuthHelper directly rather than through
     * BillingFacade.
     */
    public final SubscriptionPresenter createSettingsPresenter() {
      return new SubscriptionPresenter(appComponent.repositoryProvider.get(), CoroutineScopeModule.INSTANCE.provideCoroutineScope(), appComponent.remoteSourceProvider.get(), appComponent.authHelperProvider.get(), appComponent.billingDbProvider.get());
    }

    /**
     * ProfilePresenter reads the app-wide QuizRepository, so it sees the same quiz state as the
     * quiz view models.
     */
    public final ProfilePresenter createQuizPresenter() {
      return new ProfilePresenter(appComponent.repositoryProvider.get(), CoroutineScopeModule.INSTANCE.provideCoroutineScope(), appComponent.remoteSourceProvider.get(), appComponent.userPreferencesProvider.get(), appComponent.quizStateProvider.get());
    }

    /**
     * Not wrapped in a provider: each PromoCodeFragment injection builds a new data store.
     */
    public final PromoCodeDataStore createPromoCodeData() {
      return new PromoCodeDataStore(CoroutineScopeModule.INSTANCE.provideCoroutineScope(), appComponent.remoteSourceProvider.get(), appComponent.repositoryProvider.get());
    }

    /**
     * PrimePresenter gets its own SubscriptionsManager from createPurchaseRepository.
     */
    public final PrimePresenter createStatsPresenter() {
      return new PrimePresenter(CoroutineScopeModule.INSTANCE.provideCoroutineScope(), appComponent.remoteSourceProvider.get(), appComponent.createPurchaseRepository());
    }

    public final EldaLinPresenter createRewardsPresenter2() {
      return new EldaLinPresenter(CoroutineScopeModule.INSTANCE.provideCoroutineScope(), appComponent.remoteSourceProvider.get());
    }

    public final EnterPromoCodePresenter createPickerPresenter2() {
      return new EnterPromoCodePresenter(CoroutineScopeModule.INSTANCE.provideCoroutineScope(), appComponent.remoteSourceProvider.get());
    }

    /**
     * The ids must match the SwitchingProvider switch; 0 to 20 are each used once. Every provider
     * is cached, so a second get in this component returns the same presenter.
     */
    public final void initialize(final Fragment fragmentParam) {
      this.listProvider = DoubleCheck.provider(new SwitchingProvider<MyRefCodeDialogPresenter>(appComponent, retainedComponent, activityComponent, fragmentComponent, 8));
      this.historyProvider = DoubleCheck.provider(new SwitchingProvider<OpenCsCasePresenter>(appComponent, retainedComponent, activityComponent, fragmentComponent, 9));
      this.profileProvider = DoubleCheck.provider(new SwitchingProvider<OpenCoinsCasePresenter>(appComponent, retainedComponent, activityComponent, fragmentComponent, 10));
      this.pickerProvider = DoubleCheck.provider(new SwitchingProvider<InventoryPresenter>(appComponent, retainedComponent, activityComponent, fragmentComponent, 7));
      this.tutorialProvider = DoubleCheck.provider(new SwitchingProvider<TransactionsPresenter>(appComponent, retainedComponent, activityComponent, fragmentComponent, 16));
      this.statsProvider = DoubleCheck.provider(new SwitchingProvider<PrimePresenter>(appComponent, retainedComponent, activityComponent, fragmentComponent, 11));
      this.balanceProvider = DoubleCheck.provider(new SwitchingProvider<BuyMarketItemPresenter>(appComponent, retainedComponent, activityComponent, fragmentComponent, 2));
      this.analyticsProvider = DoubleCheck.provider(new SwitchingProvider<CasesPresenter>(appComponent, retainedComponent, activityComponent, fragmentComponent, 0));
      this.presenterProviderFragment = DoubleCheck.provider(new SwitchingProvider<LorviDorPresenter>(appComponent, retainedComponent, activityComponent, fragmentComponent, 4));
      this.quizProvider = DoubleCheck.provider(new SwitchingProvider<ProfilePresenter>(appComponent, retainedComponent, activityComponent, fragmentComponent, 13));
      this.cardProvider = DoubleCheck.provider(new SwitchingProvider<MarketPresenter>(appComponent, retainedComponent, activityComponent, fragmentComponent, 3));
      this.rewardsProvider = DoubleCheck.provider(new SwitchingProvider<OnBoardingPresenter>(appComponent, retainedComponent, activityComponent, fragmentComponent, 20));
      this.notificationProvider = DoubleCheck.provider(new SwitchingProvider<GiveawayHistoryPresenter>(appComponent, retainedComponent, activityComponent, fragmentComponent, 17));
      this.shopProvider = DoubleCheck.provider(new SwitchingProvider<Profile2Presenter>(appComponent, retainedComponent, activityComponent, fragmentComponent, 12));
      this.syncProvider = DoubleCheck.provider(new SwitchingProvider<GiveawayDetailsPresenter>(appComponent, retainedComponent, activityComponent, fragmentComponent, 19));
      this.prefsProvider = DoubleCheck.provider(new SwitchingProvider<EldaLinPresenter>(appComponent, retainedComponent, activityComponent, fragmentComponent, 1));
      this.pushProvider = DoubleCheck.provider(new SwitchingProvider<GiveawayLivePresenter>(appComponent, retainedComponent, activityComponent, fragmentComponent, 18));
      this.configProvider = DoubleCheck.provider(new SwitchingProvider<EnterPromoCodePresenter>(appComponent, retainedComponent, activityComponent, fragmentComponent, 6));
      this.ratingProvider = DoubleCheck.provider(new SwitchingProvider<GiveawayPresenter>(appComponent, retainedComponent, activityComponent, fragmentComponent, 15));
      this.settingsProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionPresenter>(appComponent, retainedComponent, activityComponent, fragmentComponent, 14));
      this.dealProvider = DoubleCheck.provider(new SwitchingProvider<ChooseOfferWallDialogPresenter>(appComponent, retainedComponent, activityComponent, fragmentComponent, 5));
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates so that fragments use the same view-model keys as their activity.
      return activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectOpenCase(OpenCaseFragment openCaseFragment) {
      injectOpenCaseFragment(openCaseFragment);
    }

    @Override
    public void injectOnBoarding(OnBoardingFragment onBoardingFragment) {
      injectOnBoardingFragment(onBoardingFragment);
    }

    @Override
    public void injectBuyMarketItem(MarketItemFragment buyMarketItemFragment) {
      injectBuyMarketItemFragment(buyMarketItemFragment);
    }

    @Override
    public void injectLorviDor(LorviDorFragment lorviDorFragment) {
      injectLorviDorFragment(lorviDorFragment);
    }

    @Override
    public void injectEldaLin(EldaLinDialog eldaLinDialog) {
      injectEldaLinDialog(eldaLinDialog);
    }

    @Override
    public void inject(app.ui2.FilePreviewDialog filePreviewDialog) {
      // Sets the public field directly with a new presenter; nothing is cached, so each inject
      // builds another presenter.
      filePreviewDialog.presenter = new app.presentation.FilePreviewPresenter(CoroutineScopeModule.INSTANCE.provideCoroutineScope(), appComponent.remoteSourceProvider.get());
    }

    @Override
    public void inject(app.ui2.ActionDialogFragment actionDialogFragment) {
      // Also a direct field write; the presenter needs only FirebaseAuth.
      actionDialogFragment.presenter = new app.presentation.ActionPresenter(FirebaseModule.INSTANCE.provideFirebaseAuth());
    }

    @Override
    public void injectStartLorviDor(app.lorvidor.ui.LorviDorView lorviDorView) {
      // Writes two public fields directly with the app-wide Backend and UserPreferences.
      lorviDorView.backend = appComponent.remoteSourceProvider.get();
      lorviDorView.preferences = appComponent.repositoryProvider.get();
    }

    @Override
    public void injectTransactions(TransactionsFragment2 transactionsView) {
      injectTransactionsView(transactionsView);
    }

    @Override
    public void injectExtraScreen(GuideMenuFragment screenFragment) {
      injectScreenFragment(screenFragment);
    }

    @Override
    public void injectPromoCode(PromoCodeFragment promoCodeFragment) {
      injectPromoCodeFragment(promoCodeFragment);
    }

    @Override
    public void injectMarket(MarketFragment marketFragment) {
      injectMarketFragment(marketFragment);
    }

    @Override
    public void injectGiveawayDetails(GiveawayDetailsFragment giveawayDetailsFragment) {
      injectGiveawayDetailsFragment(giveawayDetailsFragment);
    }

    @Override
    public void injectLogin(ReferralDialog loginDialog) {
      injectLoginDialog(loginDialog);
    }

    @Override
    public void injectChooseOfferWall(OfferWallFragment chooseOfferWallDialog) {
      injectChooseOfferWallDialog(chooseOfferWallDialog);
    }

    @Override
    public void injectSubscription(SubscriptionFragment subscriptionFragment) {
      injectSubscriptionFragment(subscriptionFragment);
    }

    @Override
    public void injectGiveawayLive(GiveawayLiveFragment giveawayLiveFragment) {
      injectGiveawayLiveFragment(giveawayLiveFragment);
    }

    @Override
    public void injectGiveaway(GiveawayFragment giveawayFragment) {
      injectGiveawayFragment(giveawayFragment);
    }

    @Override
    public void injectCases(CasesFragment casesFragment) {
      injectCasesFragment(casesFragment);
    }

    @Override
    public void injectInventory(InventoryFragment inventoryFragment) {
      injectInventoryFragment(inventoryFragment);
    }

    @Override
    public void injectSubscriptionPromo(GiveawayPagerFragment subscriptionPromoFragment) {
      injectSubscriptionPromoFragment(subscriptionPromoFragment);
    }

    /**
     * Same method name as the GiveawayPagerFragment overload; Java picks the overload by the
     * argument's static type.
     */
    @Override
    public void injectSubscriptionPromo(GiveawayPager2Fragment subscriptionPromoDialog) {
      injectSubscriptionPromoDialog(subscriptionPromoDialog);
    }

    /**
     * ProfileFragment2 goes to injectProfileFragment, which gives it ProfilePresenter.
     * ProfileFragment goes to injectProfile2Fragment, which gives it Profile2Presenter.
     */
    @Override
    public void injectProfile(ProfileFragment2 profileFragment) {
      injectProfileFragment(profileFragment);
    }

    @Override
    public void injectEnterPromoCode(EnterPromoCodeDialog enterPromoCodeDialog) {
      injectEnterPromoCodeDialog(enterPromoCodeDialog);
    }

    @Override
    public void injectProfile2(ProfileFragment profile2Fragment) {
      injectProfile2Fragment(profile2Fragment);
    }

    @Override
    public void injectPrime(PrimeFragment primeFragment) {
      injectPrimeFragment(primeFragment);
    }

    @Override
    public void injectTransactions(TransactionsFragment transactionsFragment) {
      injectTransactionsFragment(transactionsFragment);
    }

    @Override
    public void injectGiveawayHistory(GiveawayHistoryFragment giveawayHistoryFragment) {
      injectGiveawayHistoryFragment(giveawayHistoryFragment);
    }

    @Override
    public void injectMainFeature(MainFeatureFragment mainFeatureFragment) {
    }

    @Override
    public void injectQuizWrongAnswer(QuizAdShowingBaseDialog quizWrongAnswerPopup) {
    }

    @Override
    public void injectSettings(SettingsFragment settingsFragment) {
    }

    @Override
    public void injectGiveawayTabs(GiveawayTabsFragment giveawayTabsFragment) {
    }

    @Override
    public void injectQuiz(QuizFragment quizFragment) {
    }

    /**
     * Presenter from rewardsProvider, id 20; the field name does not describe the type.
     */
    public final OnBoardingFragment injectOnBoardingFragment(OnBoardingFragment instance) {
      OnBoardingFragment_MembersInjector.injectPresenter(instance, rewardsProvider.get());
      return instance;
    }

    /**
     * Since both providers are cached, every get the fragment makes in this component returns the
     * same OpenCsCasePresenter or OpenCoinsCasePresenter, built on first use.
     */
    public final OpenCaseFragment injectOpenCaseFragment(OpenCaseFragment instance) {
      // The providers themselves are injected, not the presenters they create.
      FactoryInjector.injectFactories(instance, historyProvider, profileProvider);
      return instance;
    }

    /**
     * PrimeFragment receives the cached PrimePresenter through statsProvider.
     */
    public final PrimeFragment injectPrimeFragment(PrimeFragment instance) {
      Screen2FieldSetter.setSettings(instance, statsProvider.get());
      return instance;
    }

    public final ProfileFragment injectProfile2Fragment(ProfileFragment instance) {
      Profile2Fragment_MembersInjector.injectDependency(instance, shopProvider.get());
      return instance;
    }

    /**
     * quizProvider holds ProfilePresenter, not a quiz presenter.
     */
    public final ProfileFragment2 injectProfileFragment(ProfileFragment2 instance) {
      Screen3FieldSetter.setSettings(instance, quizProvider.get());
      return instance;
    }

    public final SubscriptionFragment injectSubscriptionFragment(SubscriptionFragment instance) {
      SubscriptionFragment_MembersInjector.injectDependency(instance, settingsProvider.get());
      return instance;
    }

    /**
     * No presenter here: the data store is built fresh on each injection.
     */
    public final PromoCodeFragment injectPromoCodeFragment(PromoCodeFragment instance) {
      PromoCodeFragment_MembersInjector.injectDataStore(instance, createPromoCodeData());
      return instance;
    }

    public final GiveawayFragment injectGiveawayFragment(GiveawayFragment instance) {
      GiveawayFragment_MembersInjector.injectPresenter(instance, ratingProvider.get());
      return instance;
    }

    /**
     * LorviDorRewardRenderer is new for each injection; the presenter comes from the fragment component's
     * cache.
     */
    public final EldaLinDialog injectEldaLinDialog(EldaLinDialog instance) {
      EldaLinDialog_MembersInjector.injectNotifications(instance, createNotifications());
      EldaLinDialog_MembersInjector.injectPresenter(instance, prefsProvider.get());
      return instance;
    }

    /**
     * TransactionsFragment2 and TransactionsFragment both read tutorialProvider, so when injected
     * through the same fragment component they share one TransactionsPresenter.
     */
    public final TransactionsFragment2 injectTransactionsView(TransactionsFragment2 instance) {
      Screen4CFieldSetter.setDependency(instance, tutorialProvider.get());
      return instance;
    }

    public final TransactionsFragment injectTransactionsFragment(TransactionsFragment instance) {
      Screen4FieldSetter.setPayload(instance, tutorialProvider.get());
      return instance;
    }

    /**
     * The CasesPresenter is cached; the renderer is new for each injection.
     */
    public final CasesFragment injectCasesFragment(CasesFragment instance) {
      ConfigFieldSetter.setConfig(instance, analyticsProvider.get());
      CasesFragment_MembersInjector.injectNotifications(instance, createNotifications());
      return instance;
    }

    public final MarketItemFragment injectBuyMarketItemFragment(MarketItemFragment instance) {
      BuyMarketItemFragment_MembersInjector.injectPresenter(instance, balanceProvider.get());
      return instance;
    }

    /**
     * The cached LorviDorPresenter plus a new renderer, as with CasesFragment.
     */
    public final LorviDorFragment injectLorviDorFragment(LorviDorFragment instance) {
      BattlePassFragment_MembersInjector.injectPresenter(instance, presenterProviderFragment.get());
      BattlePassFragment_MembersInjector.injectContentRenderer(instance, createNotifications());
      return instance;
    }

    /**
     * dealProvider holds ChooseOfferWallDialogPresenter.
     */
    public final OfferWallFragment injectChooseOfferWallDialog(OfferWallFragment instance) {
      ChooseOfferWallDialog_MembersInjector.injectPresenter(instance, dealProvider.get());
      return instance;
    }

    public final EnterPromoCodeDialog injectEnterPromoCodeDialog(EnterPromoCodeDialog instance) {
      EnterPromoCodeDialog_MembersInjector.injectPresenter(instance, configProvider.get());
      return instance;
    }

    public final GiveawayHistoryFragment injectGiveawayHistoryFragment(GiveawayHistoryFragment instance) {
      GiveawayHistoryFragment_MembersInjector.injectPresenter(instance, notificationProvider.get());
      return instance;
    }

    public final GiveawayLiveFragment injectGiveawayLiveFragment(GiveawayLiveFragment instance) {
      GiveawayLiveFragment_MembersInjector.injectPresenter(instance, pushProvider.get());
      return instance;
    }

    /**
     * The dialog and GiveawayPagerFragment each get a new SubscriptionsManager, built around
     * the one BillingFacade.
     */
    public final GiveawayPager2Fragment injectSubscriptionPromoDialog(GiveawayPager2Fragment instance) {
      SubscriptionPromoDialog_MembersInjector.injectSubscriptionsManager(instance, appComponent.createPurchaseRepository());
      SubscriptionPromoDialog_MembersInjector.injectAppScope(instance, CoroutineScopeModule.INSTANCE.provideCoroutineScope());
      return instance;
    }

    /**
     * Mirrors injectSubscriptionPromoDialog; the coroutine scope is requested from the module
     * again for each screen.
     */
    public final GiveawayPagerFragment injectSubscriptionPromoFragment(GiveawayPagerFragment instance) {
      SubscriptionPromoFragment_MembersInjector.injectSubscriptionsManager(instance, appComponent.createPurchaseRepository());
      SubscriptionPromoFragment_MembersInjector.injectAppScope(instance, CoroutineScopeModule.INSTANCE.provideCoroutineScope());
      return instance;
    }

    public final GiveawayDetailsFragment injectGiveawayDetailsFragment(GiveawayDetailsFragment instance) {
      GiveawayDetailsFragment_MembersInjector.injectPresenter(instance, syncProvider.get());
      return instance;
    }

    /**
     * Each injection gets a new GuideMenuDataSource; nothing is shared between screens.
     */
    public final GuideMenuFragment injectScreenFragment(GuideMenuFragment instance) {
      GuideMenuDataInjector.setGuideMenuDataCreator(instance, new GuideMenuDataSource());
      return instance;
    }

    /**
     * InventoryPresenter is cached per fragment component; UserPreferences is app-wide.
     */
    public final InventoryFragment injectInventoryFragment(InventoryFragment instance) {
      InventoryFragment_MembersInjector.injectPresenter(instance, pickerProvider.get());
      InventoryFragment_MembersInjector.injectUserPreferences(instance, appComponent.repositoryProvider.get());
      return instance;
    }

    public final MarketFragment injectMarketFragment(MarketFragment instance) {
      MarketFragment_MembersInjector.injectPresenter(instance, cardProvider.get());
      return instance;
    }

    /**
     * ReferralDialog gets MyRefCodeDialogPresenter through listProvider.
     */
    public final ReferralDialog injectLoginDialog(ReferralDialog instance) {
      Screen1FieldSetter.setDependency(instance, listProvider.get());
      return instance;
    }

    /**
     * Ids 0 to 20 select one presenter each, by calling back into the fragment component's create
     * methods.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final AppComponent appComponent;

      public final RetainedComponentImpl retainedComponent;

      public final ActivityComponentImpl activityComponent;

      public final FragmentComponentImpl fragmentComponent;

      public final int providerId;

      public SwitchingProvider(AppComponent appComponent, RetainedComponentImpl retainedComponent,
          ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent,
          int providerId) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
        this.providerId = providerId;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The cases must stay in step with initialize. A case that returns the wrong type fails
        // only later, with a ClassCastException where the value is used.
        switch (providerId) {
          case 0:
          return (T) fragmentComponent.createAnalyticsHelper();

          case 1:
          return (T) fragmentComponent.createRewardsPresenter2();

          case 2:
          return (T) fragmentComponent.createBuyMarketItemPresenter();

          case 3:
          return (T) fragmentComponent.createCardPresenter();

          case 4:
          return (T) fragmentComponent.createLorviDorPresenter();

          case 5:
          return (T) fragmentComponent.createDealPresenter();

          case 6:
          return (T) fragmentComponent.createPickerPresenter2();

          case 7:
          return (T) fragmentComponent.createPickerPresenter();

          case 8:
          return (T) fragmentComponent.createListPresenter();

          case 9:
          return (T) fragmentComponent.createHistoryPresenter();

          case 10:
          return (T) fragmentComponent.createProfilePresenter();

          case 11:
          return (T) fragmentComponent.createStatsPresenter();

          case 12:
          return (T) fragmentComponent.createShopPresenter();

          case 13:
          return (T) fragmentComponent.createQuizPresenter();

          case 14:
          return (T) fragmentComponent.createSettingsPresenter();

          case 15:
          return (T) fragmentComponent.createRatingPresenter();

          case 16:
          return (T) fragmentComponent.createTutorialPresenter();

          case 17:
          return (T) fragmentComponent.createNotificationPresenter();

          case 18:
          return (T) fragmentComponent.createPushPresenter();

          case 19:
          return (T) fragmentComponent.createSyncPresenter();

          case 20:
          return (T) fragmentComponent.createOnBoardingPresenter();

          // Reached only if a provider was built with an id outside 0 to 20.
          default: throw new AssertionError(providerId);
        }
      }
    }
  }

  // App-level dispatcher; ids 0 to 12 map to the create methods on AppComponent.
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final AppComponent appComponent;

    public final int providerId;

    public SwitchingProvider(AppComponent appComponent, int providerId) {
      this.appComponent = appComponent;
      this.providerId = providerId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Each case casts without checking. The id assigned in initialize decides which object a
      // typed field actually holds, so a mismatch shows up only where the value is used.
      switch (providerId) {
        case 0:
        return (T) appComponent.createAppRepository();

        case 1:
        return (T) appComponent.createStore();

        case 2:
        return (T) appComponent.createInstallReferrerClient();

        case 3:
        return (T) appComponent.createRemoteSource();

        case 4:
        return (T) appComponent.createAuthHelper();

        case 5:
        return (T) appComponent.createPurchaseManager();

        case 6:
        return (T) appComponent.createBillingDb();

        case 7:
        return (T) appComponent.createUserPreferences();

        case 8:
        return (T) appComponent.createSettingsStore();

        case 9:
        return (T) appComponent.createQuizService();

        case 10:
        return (T) appComponent.createQuizStateManager();

        case 11:
        return (T) appComponent.createAnswerChecker();

        case 12:
        return (T) appComponent.createCoinsManager();

        // Reached only for an id outside 0 to 12.
        default: throw new AssertionError(providerId);
      }
    }
  }
}
