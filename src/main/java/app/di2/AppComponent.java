package app.di2;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import appmodule.AppModule;
import features.FeatureModule;
import launcher.ResourceModule;
import app.crashlytics.CompositeLogger;
import app.crashlytics.LogcatLogger;
import app.logging.Logger2;
import app.net.url.LocaleUrlProvider;
import raffle.RaffleModule;
import scope.DependencyScope;
import ui.media.UriHolder;
import worker.WorkerModule;

import analytics.AnonymousIdPlugin;
import analytics.RudderstackManagerImpl;
import analytics.RudderstackUserTraitsBuilder;
import analytics2.FirebaseAnalyticsTracker;
import analytics2.RudderstackConfigHolder;
import analytics2.RudderstackTracker;
import app.analytics.AnalyticsClient;
import app.auth2.AccessTokenFlow;
import app.auth2.AccessTokenStorage;
import app.deeplink.AttributionTracker;
import app.deeplink.FeatureToggles;
import app.deeplink.FirebaseAnalyticsWrapperImpl;
import app.devices.AddDeviceImpl;
import app.devices.DeviceManagerImpl;
import app.di.ApolloClientProvider;
import app.di.NetworkModule;
import app.di.OkHttpClientProvider;
import app.factory.CoroutineDispatchers;
import app.featureflags.FeatureFlagConfigImpl;
import app.init.AppSignatureHasher;
import app.init.HttpClientConfigurer;
import app.init.TalsecSecurityManagerStandIn;
import app.network2.AccessTokenRefresher;
import app.network2.AppVersionInterceptor;
import app.network2.DeviceIdStore;
import app.network2.NetworkDependencies;
import app.network2.UnauthorizedInterceptor;
import app.network2.UnauthorizedRecoveryCoordinator;
import app.quamevia.okhttp.QuameviaOkHttpProvider;
import app.signup.MelbeVoViewModel;
import app.tracking2.TrackingSinks;
import app.user.currency.UserManager;
import auth.token.TokenStore;
import com.amplitude.experiment.Experiment;
import com.dallaza.android.data.api.DallaZaApi;
import com.dallaza.android.data.api.DallaZaApiImpl;
import consent.UserConsentRepository;
import devices.DeviceManager;
import domain.AddDevice;
import fetch.Fetcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import okhttp3.OkHttpClient;
import preferences.PreferenceSettings;
import raltevia.InstallMarkerStore;
import raltevia.LastEmittedSessionStore;
import raltevia.RalteViaCoordinator;
import android.app.Application;
import android.content.SharedPreferences;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.room.Room;
import androidx.work.ListenableWorker;
import com.dallaza.android.feature.checkout.payment_status.PaymentStatusDatabase;
import com.dallaza.android.feature.checkout.payment_status.PaymentStatusWorker;
import java.util.HashMap;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.api.impl.IntegrityTokenApiImpl;
import app.auth.AuthenticateClient;
import app.auth2.CredentialPair;
import app.deeplink.BranchDeepLinkHandler;
import app.dialog.DialogEventBus;
import app.listing.reminder.ReminderScheduler;
import app.login.LogInGuardImpl;
import app.money.util.DeviceInfo;
import app.termsandprivacy.EnsureAgreedToTermsAndPrivacyOrLoggedOutImpl;
import app.termsandprivacy.HasAgreedToTermsAndPrivacyImpl;
import app.user.currency.UserManagerImpl;
import com.dallaza.android.R;
import com.dallaza.android.facebook.FacebookLoginManager;
import com.google.android.gms.iid.InstanceID;
import help.IntercomManager;
import integrity.IntegrityManager;
import sentry.SentryManager;
import session.SessionManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;

/**
 * The app's singleton graph, built by BaseApplication from its modules. Each app-scoped binding is
 * a DoubleCheck over a SwitchingProvider, so it is built on its first get() and shared after that;
 * DorsaVelComponent, ActivityComponentImpl and ServiceInjector read these fields.
 */
public final class AppComponent implements GeneratedComponent, ApplicationInjector, com.dallaza.android.DallazaApplication.WorkConfigEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    public final ApplicationContextModule applicationContextModule;
    /**
     * The same module as applicationContextModule, under the name ServiceInjector reads.
     */
    public final ApplicationContextModule applicationModule;
    public final AppModule appModule;
    /**
     * BaseApplication hands in an app.profile.AnchorBounds and a factory.TreeSetFactory here. No
     * binding reads either, so they are held as Object and the graph needs neither class.
     */
    public final Object anchorBounds;
    public final DependencyScope dependencyScope;
    public final WorkerModule workerModule;
    public final Object treeSetFactory;
    public final ResourceModule resourceModule;
    public final RaffleModule raffleModule;
    public final FeatureModule featureModule;
    public final AppComponent self = this;
    public final Provider<Logger2> loggerProvider;
    public final Provider<UriHolder> dorsaVelStoreProvider;
    public final Provider<AppInitializerBase> appInitializerProvider;
    public final Provider<SharedPreferences> preferencesProvider;
    public final Provider<FeatureToggles> featureTogglesProvider;
    public final Provider<AttributionTracker> attributionTrackerProvider;
    public final Provider<TrackingSinks> trackingSinksProvider;
    public final Provider<RalteViaCoordinator> ralteViaCoordinatorProvider;
    public final Provider<HttpClientConfigurer> quameviaSecurityManagerProvider;
    public final Provider<AccessTokenStorage> tokenStoreProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<DallaZaApi> apiProvider;
    public final Provider<UserConsentRepository> userConsentRepositoryProvider;
    public final Provider<app.analytics3.AnalyticsTracker> brazeManagerProvider;
    public final Provider<DeviceManager> deviceManagerProvider;
    public final Provider<UserManager> userManagerProvider;
    public final Provider<Fetcher> logInGuardProvider;
    public final Provider<PaymentStatusDatabase> paymentStatusDatabaseProvider;
    public final Provider<app.userdetails.UserDetailsStore> userDetailsStoreProvider;
    public final Provider<app.user.currency.PreferredCurrencyManager> preferredCurrencyManagerProvider;
    public final Provider<checkout.actions.CartPollingImpl> cartPollingProvider;
    public final Provider<IntercomManager> intercomManagerProvider;
    public final Provider<DialogEventBus> dialogEventBusProvider;
    public final Provider<com.apollographql.apollo.ApolloClient> apolloClientProvider;
    public final Provider<intent.SocialRepository> socialRepositoryProvider;
    public final Provider<feed.location.FeedLocationPreferences> feedLocationProvider;

    /**
     * The id picks the binding that get() builds; ProviderFactoryKt and DoubleCheckLazy wrap these.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final AppComponent component;
        public final int id;

        public SwitchingProvider(AppComponent appComponent, int i) {
            this.component = appComponent;
            this.id = i;
        }

        @Override
        public final T get() {
            AppComponent a = this.component;
            switch (this.id) {
                case 0: {
                    // Building the composite installs it as Logger2.LoggerHolder.instance.
                    ArrayList<Logger2> loggers = new ArrayList<>();
                    loggers.add(new LogcatLogger());
                    return (T) new CompositeLogger(loggers);
                }
                case 1:
                    return (T) new UriHolder();
                case 2:
                    return (T) new AppInitializerBase(a.loggerProvider);
                case 3: {
                    Context context = a.context();
                    return (T) context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
                }
                case 4:
                    return (T) new FeatureFlagConfigImpl(a.application(), Experiment.INSTANCE.initialize(""), new DeviceIdStore(a.preferencesProvider.get()), Experiment.INSTANCE.initialize(""));
                case 5:
                    return (T) new RudderstackManagerImpl(new com.rudderstack.sdk.kotlin.android.Analytics(), a.featureTogglesProvider.get(), a.context(), new RudderstackUserTraitsBuilder(a.featureTogglesProvider.get(), a.userConsentRepositoryProvider), new MelbeVoViewModel(), new AnonymousIdPlugin(a.preferencesProvider.get()), "");
                case 6: {
                    dagger.Lazy<AttributionTracker> attribution = DoubleCheck.lazy(a.attributionTrackerProvider);
                    return (T) new TrackingSinks(new RudderstackTracker(attribution), new FirebaseAnalyticsTracker(new FirebaseAnalyticsWrapperImpl(a.context())), new RudderstackConfigHolder(attribution));
                }
                case 7: {
                    SharedPreferences prefs = a.preferencesProvider.get();
                    return (T) new RalteViaCoordinator(new AnalyticsClient(), a.trackingSinksProvider.get(), a.attributionTrackerProvider.get(), new InstallMarkerStore(a.context(), prefs), new LastEmittedSessionStore(prefs));
                }
                case 8:
                    return (T) new QuameviaOkHttpProvider(a.context());
                case 9: {
                    TokenStore tokenStore = new TokenStore();
                    tokenStore.prefs = a.preferencesProvider.get();
                    tokenStore.preferenceSettings = new PreferenceSettings(tokenStore.prefs, "ts_token");
                    return (T) tokenStore;
                }
                case 10: {
                    UnauthorizedRecoveryCoordinator recovery = new UnauthorizedRecoveryCoordinator(new CoroutineDispatchers(), DoubleCheck.lazy(a.tokenStoreProvider), DoubleCheck.lazy(a.userManagerProvider), DoubleCheck.lazy(a.logInGuardProvider), new AccessTokenRefresher(DoubleCheck.lazy(a.apiProvider)), a.loggerProvider.get(), CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO())));
                    NetworkDependencies headers = new NetworkDependencies(a.application(), new DeviceIdStore(a.preferencesProvider.get()), new AppSignatureHasher(new TalsecSecurityManagerStandIn()));
                    return (T) OkHttpClientProvider.Companion.createOkHttpClient(new NetworkModule(), a.application(), new AccessTokenFlow(a.tokenStoreProvider.get()), headers, new UnauthorizedInterceptor(recovery, a.loggerProvider.get()), new AppVersionInterceptor(a.application(), a.loggerProvider.get()), a.quameviaSecurityManagerProvider.get());
                }
                case 11:
                    return (T) new DallaZaApiImpl(a.apolloClientProvider.get(), a.loggerProvider.get(), a.deviceManagerProvider.get());
                case 12:
                    return (T) new communication.CommunicationRepositoryImpl(a.apiProvider.get());
                case 13:
                    return (T) new app.analytics3.AnalyticsTracker(a.application());
                case 14:
                    return (T) new DeviceManagerImpl(a.context(), a.userManagerProvider, new SwitchingProvider<AddDevice>(a, 15), a.brazeManagerProvider.get(), a.loggerProvider.get());
                case 15:
                    return (T) new AddDeviceImpl(a.apiProvider.get());
                case 16: {
                    Context context = a.context();
                    SharedPreferences prefs = a.preferencesProvider.get();
                    DallaZaApi api = a.apiProvider.get();
                    FacebookLoginManager facebook = new FacebookLoginManager(() -> context.getString(R.string.facebook_app_id), () -> false, api, new IntegrityTokenApiImpl(a.apolloClientProvider.get(), new IntegrityManager(context)), new AuthenticateClient(api, new CredentialPair("", "")), new app.sell.actionableerror.EventSelectionHandler(), a.application());
                    DeviceInfo deviceInfo = new DeviceInfo(InstanceID.getInstance(context).getId(), null);
                    return (T) new UserManagerImpl(api, facebook, new SessionManager(new SessionManager.Storage(prefs)), (storage.UserStorage) a.deviceManagerProvider.get(), a.loggerProvider.get(), a.getLoggedInUserDetails(), a.trackingSinksProvider.get().getTracker(), prefs, deviceInfo, (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE), a.intercomManagerProvider.get(), a.brazeManagerProvider.get(), a.featureTogglesProvider.get(), a.attributionTrackerProvider.get(), new BranchDeepLinkHandler(), new FirebaseAnalyticsWrapperImpl(context), new CoroutineDispatchers(), a.userConsentRepositoryProvider.get(), new SentryManager(), new ReminderScheduler(context));
                }
                case 17: {
                    DialogEventBus bus = a.dialogEventBusProvider.get();
                    UserManager userManager = a.userManagerProvider.get();
                    return (T) new LogInGuardImpl(bus, new EnsureAgreedToTermsAndPrivacyOrLoggedOutImpl(a.application(), new HasAgreedToTermsAndPrivacyImpl(a.apiProvider.get()), userManager, bus), a.application(), userManager);
                }
                case 18:
                    return (T) Room.databaseBuilder(a.context(), PaymentStatusDatabase.class, "payment_status").build();
                case 19:
                    return (T) new app.userdetails.UserDetailsStore();
                case 20:
                    return (T) new app.user.currency.PreferredCurrencyManager(java.util.Locale.getDefault(), a.userManagerProvider.get(), a.getLoggedInUserDetails(), a.preferencesProvider.get(), a.apiProvider.get(), new currency2.GetExchangeableCurrenciesImpl(a.apiProvider.get()), new CoroutineDispatchers());
                case 21:
                    return (T) new checkout.actions.CartPollingImpl(new checkout.actions.GetCartImpl(a.apiProvider.get(), a.preferredCurrencyManagerProvider), a.userManagerProvider.get(), new CoroutineDispatchers());
                case 22:
                    return (T) new IntercomManager(a.logInGuardProvider);
                case 23:
                    return (T) new DialogEventBus();
                case 24:
                    return (T) ApolloClientProvider.Companion.createApolloClient(new NetworkModule(), a.okHttpClientProvider.get(), a.createAnalyticsBuilder());
                case 25:
                    return (T) new app.social.SocialRepositoryImpl(a.apiProvider.get(), a.userManagerProvider.get(), a.logInGuardProvider.get(), new SwitchingProvider<com.dallaza.android.core.usecases.social.SocialProfileGuard>(a, 26));
                case 26:
                    return (T) new guard.profile.SocialProfileGuardImpl(a.application(), a.dialogEventBusProvider.get(), a.socialRepositoryProvider.get(), a.logInGuardProvider.get());
                case 27:
                    return (T) new feed.location.FeedLocationPreferences(a.preferencesProvider.get());
                default:
                    throw new AssertionError(this.id);
            }
        }
    }

    public AppComponent(ApplicationContextModule applicationContextModule, AppModule appModule, Object anchorBounds, DependencyScope dependencyScope, WorkerModule workerModule, Object treeSetFactory, ResourceModule resourceModule, RaffleModule raffleModule, FeatureModule featureModule) {
        this.applicationContextModule = applicationContextModule;
        this.applicationModule = applicationContextModule;
        this.appModule = appModule;
        this.anchorBounds = anchorBounds;
        this.dependencyScope = dependencyScope;
        this.workerModule = workerModule;
        this.treeSetFactory = treeSetFactory;
        this.resourceModule = resourceModule;
        this.raffleModule = raffleModule;
        this.featureModule = featureModule;
        this.loggerProvider = DoubleCheck.provider(new SwitchingProvider<Logger2>(this, 0));
        this.dorsaVelStoreProvider = DoubleCheck.provider(new SwitchingProvider<UriHolder>(this, 1));
        // Not scoped: each get() gives a new initializer, as DallazaApplication asks for one once.
        this.appInitializerProvider = new SwitchingProvider<AppInitializerBase>(this, 2);
        this.preferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(this, 3));
        this.featureTogglesProvider = DoubleCheck.provider(new SwitchingProvider<FeatureToggles>(this, 4));
        this.attributionTrackerProvider = DoubleCheck.provider(new SwitchingProvider<AttributionTracker>(this, 5));
        this.trackingSinksProvider = DoubleCheck.provider(new SwitchingProvider<TrackingSinks>(this, 6));
        this.ralteViaCoordinatorProvider = DoubleCheck.provider(new SwitchingProvider<RalteViaCoordinator>(this, 7));
        this.quameviaSecurityManagerProvider = DoubleCheck.provider(new SwitchingProvider<HttpClientConfigurer>(this, 8));
        this.tokenStoreProvider = DoubleCheck.provider(new SwitchingProvider<AccessTokenStorage>(this, 9));
        this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(this, 10));
        this.apiProvider = DoubleCheck.provider(new SwitchingProvider<DallaZaApi>(this, 11));
        this.userConsentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserConsentRepository>(this, 12));
        this.brazeManagerProvider = DoubleCheck.provider(new SwitchingProvider<app.analytics3.AnalyticsTracker>(this, 13));
        this.deviceManagerProvider = DoubleCheck.provider(new SwitchingProvider<DeviceManager>(this, 14));
        this.userManagerProvider = DoubleCheck.provider(new SwitchingProvider<UserManager>(this, 16));
        this.logInGuardProvider = DoubleCheck.provider(new SwitchingProvider<Fetcher>(this, 17));
        this.paymentStatusDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<PaymentStatusDatabase>(this, 18));
        this.userDetailsStoreProvider = DoubleCheck.provider(new SwitchingProvider<app.userdetails.UserDetailsStore>(this, 19));
        this.preferredCurrencyManagerProvider = DoubleCheck.provider(new SwitchingProvider<app.user.currency.PreferredCurrencyManager>(this, 20));
        this.cartPollingProvider = DoubleCheck.provider(new SwitchingProvider<checkout.actions.CartPollingImpl>(this, 21));
        this.intercomManagerProvider = DoubleCheck.provider(new SwitchingProvider<IntercomManager>(this, 22));
        this.dialogEventBusProvider = DoubleCheck.provider(new SwitchingProvider<DialogEventBus>(this, 23));
        this.apolloClientProvider = DoubleCheck.provider(new SwitchingProvider<com.apollographql.apollo.ApolloClient>(this, 24));
        this.socialRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<intent.SocialRepository>(this, 25));
        this.feedLocationProvider = DoubleCheck.provider(new SwitchingProvider<feed.location.FeedLocationPreferences>(this, 27));
    }

    public userdetails.GetLoggedInUserDetails getLoggedInUserDetails() {
        return new userdetails.GetLoggedInUserDetails(new app.user.UserRepository(this.apiProvider.get()), this.userDetailsStoreProvider.get());
    }

    public Context context() {
        return ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule);
    }

    public Application application() {
        return (Application) context();
    }

    @Override
    public void inject(com.dallaza.android.DallazaApplication application) {
        application.appInitializer = this.appInitializerProvider;
        application.pushNotificationActivityObserver = () -> new raltevia.DeepLinkActivityCallbacks(this.ralteViaCoordinatorProvider.get());
        application.brazeDeeplinkHandler = () -> new raltevia.RalteViaUriHandler(this.ralteViaCoordinatorProvider.get());
    }

    /**
     * DallazaApplication's WorkConfigEntryPoint: WorkManager builds each worker through this
     * factory, by the worker's class name.
     */
    @Override
    public HiltWorkerFactory getWorkerFactory() {
        Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workers = new HashMap<>();
        workers.put(PaymentStatusWorker.class.getName(), () -> (context, params) -> new PaymentStatusWorker(context, params, apiProvider.get(), paymentStatusDatabaseProvider.get().getDao()));
        return new HiltWorkerFactory(workers);
    }

    /**
     * The web URLs built by the returned provider follow the device's locale at each get().
     */
    public LocaleUrlProvider createAnalyticsBuilder() {
        LocaleUrlProvider urlProvider = new LocaleUrlProvider();
        urlProvider.setLocale(Locale::getDefault);
        return urlProvider;
    }

    public NotificationManager getNotificationManager() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule);
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Hilt's ActivityRetainedComponentManager asks the application's component for this builder
     * once per activity (the retained component outlives configuration changes).
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new RetainedComponentBuilder(this);
    }

    public static final class RetainedComponentBuilder implements ActivityRetainedComponentBuilder {
        public final AppComponent app;
        /**
         * Hilt hands in the activity's saved-state holder; no retained binding reads it.
         */
        public SavedStateHandleHolder savedStateHandleHolder;

        public RetainedComponentBuilder(AppComponent app) {
            this.app = app;
        }

        @Override
        public RetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            this.savedStateHandleHolder = holder;
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            return new RetainedComponent(this.app);
        }
    }

    /**
     * One per activity, kept across configuration changes. Its lifecycle is cleared by Hilt when
     * the activity finishes for good; the activity components are built from it.
     */
    public static final class RetainedComponent implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
        public final AppComponent app;
        public final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

        public RetainedComponent(AppComponent app) {
            this.app = app;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityBuilder(this.app, this);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return this.lifecycle;
        }
    }

    public static final class ActivityBuilder implements ActivityComponentBuilder {
        public final AppComponent app;
        public final RetainedComponent retained;
        public Activity activity;

        public ActivityBuilder(AppComponent app, RetainedComponent retained) {
            this.app = app;
            this.retained = retained;
        }

        @Override
        public ActivityBuilder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        @Override
        public ActivityComponent build() {
            return new RootActivityComponent(this.app, this.retained, this.activity);
        }
    }

    /**
     * The activity's component: the view-model factories of Hilt's default factory and of
     * hiltViewModel() read their keys and builder here.
     */
    public static final class RootActivityComponent implements app.approot.AppRootInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent {
        public final AppComponent app;
        public final RetainedComponent retained;
        public final Activity activity;

        public RootActivityComponent(AppComponent app, RetainedComponent retained, Activity activity) {
            this.app = app;
            this.retained = retained;
            this.activity = activity;
        }

        @Override
        public void injectAppRoot(com.dallaza.android.approot.AppRootActivity activity) {
            AppComponent a = this.app;
            TrackingSinks orwell = a.trackingSinksProvider.get();
            FeatureToggles featureToggles = a.featureTogglesProvider.get();
            LocaleUrlProvider urlProvider = a.createAnalyticsBuilder();
            activity.setOrwell(orwell);
            activity.setLogger(a.loggerProvider.get());
            activity.setCallbackManager(com.facebook.CallbackManager.Factory.create());
            activity.setFeatureFlags(featureToggles);
            activity.quameviaSecurityManager = a.quameviaSecurityManagerProvider.get();
            activity.deepLinkManager = createDeepLinkHandler(activity);
            activity.melbeVoViewModel = new app.signup.MelbeVoViewModel();
            activity.accountComposable = new app.hilt.account.CityScreen(a.intercomManagerProvider.get(), new app.tracking.EventTracker(new app.di.QuameviaTokenHolder2(a.attributionTrackerProvider.get())), new app.feature.actions.CheckoutLauncher(activity), new app.following.FollowingIntentFactory(activity), new app.dialog.DialogManager(activity), new com.dallaza.android.feature.conversations.ui.ContextHolder(activity), new quarenor.ApplicationHolder(a.application()), new app.calendar.CalendarLauncher(activity), new app.feature.actions.SocialIntentFactory(activity), orwell, new app.autobuy3.AutoBuyEntryPoint(urlProvider, featureToggles, orwell, new app.feature.actions.CheckoutLauncher(activity)));
            activity.homeComposable = createFeedScreen(activity, orwell, featureToggles, urlProvider);
            activity.ticketsComposable = new app.media.MediaPreview(orwell, new app.tracking.EventTracker(new app.di.QuameviaTokenHolder2(a.attributionTrackerProvider.get())), new app.navigation.approot.AppRootIntentFactory(activity));
        }

        /**
         * The Discover tab with the factories its callbacks open other screens with; its two view
         * models come from the activity's Hilt factory.
         */
        public home.compose.FeedScreen createFeedScreen(Activity activity, TrackingSinks orwell, FeatureToggles featureToggles, LocaleUrlProvider urlProvider) {
            app.entitypage.EntityPageIntentFactory entityPages = new app.entitypage.EntityPageIntentFactory(activity);
            app.feature.actions.SocialIntentFactory social = new app.feature.actions.SocialIntentFactory(activity);
            androidx.lifecycle.ViewModelProvider.Factory viewModelFactory = ((androidx.activity.ComponentActivity) activity).getDefaultViewModelProviderFactory();
            return new home.compose.FeedScreen(orwell, viewModelFactory, new app.following.FollowingIntentFactory(activity), urlProvider, new app.navigation2.EventIntentFactory(activity, new app.norvenia.ContextHolder(activity)), featureToggles, new app.seller.GalsaVikNavigator(activity, entityPages), new app.calendar.CalendarLauncher(activity), new app.search.compose.SearchSheet(orwell, featureToggles, null /* TODO(lead): ImportViewState */), new app.search.intent.SearchIntentFactory(activity), new app.browse.BrowseEventsContextHolder(activity), new app.ui.feed.FeedBlockRenderer(social), social, entityPages, new communication2.CommunicationLauncher(activity), new feedback.di.FeedbackContextFactory(activity, new app.navigation.approot.AppRootIntentFactory(activity)), new app.connect.SpotifyExportedUiImpl(orwell));
        }

        /**
         * The root's deep-link handler (TODO(lead): its constructor once the links chain compiles).
         */
        public app.intent.IntentResultHandler createDeepLinkHandler(Activity activity) {
            return null;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
        }

        /**
         * The view models this graph builds; any other class goes to the activity's own factory.
         */
        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            java.util.HashMap<Class<?>, Boolean> keys = new java.util.HashMap<>();
            keys.put(app.splash.SplashViewModel.class, true);
            keys.put(app.approot.AppRootViewModel.class, true);
            keys.put(app.constants.HomeViewModel.class, true);
            keys.put(app.citypicker.FeedTopLocationBarViewModel.class, true);
            return keys;
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelBuilder(this.app);
        }
    }

    public static final class ViewModelBuilder implements ViewModelComponentBuilder {
        public final AppComponent app;
        public SavedStateHandle savedStateHandle;
        public ViewModelLifecycle viewModelLifecycle;

        public ViewModelBuilder(AppComponent app) {
            this.app = app;
        }

        @Override
        public ViewModelBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = handle;
            return this;
        }

        @Override
        public ViewModelBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            this.viewModelLifecycle = lifecycle;
            return this;
        }

        @Override
        public ViewModelComponent build() {
            return new ViewModelComponentImpl(this.app, this.savedStateHandle);
        }
    }

    /**
     * Builds each keyed view model on its provider's get(), one per ViewModelStore entry.
     */
    public static final class ViewModelComponentImpl implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        public final AppComponent app;
        public final SavedStateHandle savedStateHandle;

        public ViewModelComponentImpl(AppComponent app, SavedStateHandle savedStateHandle) {
            this.app = app;
            this.savedStateHandle = savedStateHandle;
        }

        @Override
        public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
            java.util.HashMap<Class<?>, javax.inject.Provider<ViewModel>> map = new java.util.HashMap<>();
            AppComponent a = this.app;
            SharedPreferences prefs = a.preferencesProvider.get();
            map.put(app.splash.SplashViewModel.class, () -> new app.splash.SplashViewModel(a.featureTogglesProvider.get(), a.userManagerProvider.get(), a.userDetailsStoreProvider.get(), new app.splash.SplashPreferences(prefs)));
            map.put(app.approot.AppRootViewModel.class, () -> new app.approot.AppRootViewModel(a.context(), a.featureTogglesProvider.get(), new CoroutineDispatchers(), new app.onboarding.OnboardingStateStore(prefs), a.cartPollingProvider.get(), new userdetails.UserDetailsSessionSource(new app.user.UserRepository(a.apiProvider.get())), new events.EventRepository() { }, new app.feature.actions.CheckoutLauncher(new account.AccountRepository(a.apiProvider.get(), a.createAnalyticsBuilder())), a.socialRepositoryProvider.get()));
            map.put(app.constants.HomeViewModel.class, () -> new app.constants.HomeViewModel(new CoroutineDispatchers(), a.trackingSinksProvider.get(), new spotify.SpotifyConnectDismissStore(prefs), a.feedLocationProvider.get(), new app.constants.HomeRepository(new app.usecase.DiscoveryFeedHubsImpl(a.apiProvider.get()), new app.usecase.DiscoveryFeedImpl(a.apiProvider.get(), new spotify.SpotifyConnectDismissStore(prefs))), a.userManagerProvider.get(), a.socialRepositoryProvider.get()));
            map.put(app.citypicker.FeedTopLocationBarViewModel.class, () -> new app.citypicker.FeedTopLocationBarViewModel(a.feedLocationProvider.get(), new com.dallaza.android.feature.home.usecases.GetNearbyCityImpl(a.apiProvider.get()), new CoroutineDispatchers(), new city.usecase.GetNearbyPopularCitiesImpl(a.apiProvider.get()), new city.usecase.GetPreferredCitiesImpl(a.apiProvider.get()), new city.usecase.AddPreferredCityImpl(a.apiProvider.get()), a.trackingSinksProvider.get()));
            return map;
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            return Collections.emptyMap();
        }
    }
}
