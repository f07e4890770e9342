/*
 * Wires the whole app by hand, in the shapes Hilt's runtime asks for: one app-wide graph, plus
 * small components for services, retained activities, activities, fragments and view models, each
 * pointing back to it. App-scoped objects live in the provider fields. SwitchingProvider.get()
 * builds one by its id, and the DoubleCheck around most of them builds it on the first get() and
 * keeps it. Hilt walks the builders in a fixed chain: retained component, then activity, then
 * fragment. Each ViewModelBuilder.build() gives a new ViewModelComponentImpl, whose map creates
 * the requested view model. Most helper methods build new objects on every call.
 */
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
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.components.ServiceComponent;
import android.app.Service;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import androidx.fragment.app.Fragment;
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
public final class AppComponent implements GeneratedComponent, ApplicationInjector, com.dallaza.android.DallazaApplication.WorkConfigEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, modules.main.core.ui.webview.WebViewFragmentInjector {
    /**
     * context(), application() and getNotificationManager() all read the context from this module.
     * application()'s cast therefore needs that context to be the Application itself.
     */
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

    /**
     * Case 0: one CompositeLogger for the whole app. Bindings take it with get() while they are
     * being built, so the first binding that needs a logger creates it.
     */
    public final Provider<Logger2> loggerProvider;
    /**
     * Case 1: one UriHolder shared by the deep-link activity, the root's deep-link handler and
     * every sell-flow Coordinator. A value stored by one of them is the value the others read.
     */
    public final Provider<UriHolder> dorsaVelStoreProvider;
    public final Provider<AppInitializerBase> appInitializerProvider;
    /**
     * Case 3: the app's single preferences file. The token store, device id stores, sign-in
     * method, Spotify dismiss stores, search history, splash and location preferences all read
     * this same instance.
     */
    public final Provider<SharedPreferences> preferencesProvider;
    /**
     * Case 4 builds this as FeatureFlagConfigImpl. Building it also builds binding 3, because its
     * DeviceIdStore reads the shared preferences.
     */
    public final Provider<FeatureToggles> featureTogglesProvider;
    /**
     * Case 5 builds this as RudderstackManagerImpl. TrackingSinks reaches it through a lazy.
     * RalteViaCoordinator takes it directly when it is built.
     */
    public final Provider<AttributionTracker> attributionTrackerProvider;
    /**
     * Case 6: the Rudderstack and Firebase trackers held together. Most screens below receive this
     * one instance, usually in a field named orwell.
     */
    public final Provider<TrackingSinks> trackingSinksProvider;
    /**
     * Case 7. The application's activity callbacks and URI handler fetch it only when the
     * application calls their suppliers.
     */
    public final Provider<RalteViaCoordinator> ralteViaCoordinatorProvider;
    /**
     * Case 8 builds a QuameviaOkHttpProvider. The OkHttp client (case 10) and AppRootActivity
     * receive this same instance.
     */
    public final Provider<HttpClientConfigurer> quameviaSecurityManagerProvider;
    /**
     * Case 9 builds a TokenStore. The OkHttp client reads it through AccessTokenFlow, and the 401
     * recovery reaches it through a lazy.
     */
    public final Provider<AccessTokenStorage> tokenStoreProvider;
    /**
     * Case 10. Apollo (case 24), multipart uploads, ticket and raffle downloads and the listing
     * loader all share this one client.
     */
    public final Provider<OkHttpClient> okHttpClientProvider;
    /**
     * Case 11: the GraphQL api over the Apollo client. Most repositories and use cases in this
     * file are built on it.
     */
    public final Provider<DallaZaApi> apiProvider;
    /**
     * Case 12 builds this as CommunicationRepositoryImpl over the api.
     */
    public final Provider<UserConsentRepository> userConsentRepositoryProvider;
    /**
     * Case 13 builds an app.analytics3.AnalyticsTracker from the application. The device manager,
     * UserManagerImpl and ListingManagementActivity take this one instance.
     */
    public final Provider<app.analytics3.AnalyticsTracker> brazeManagerProvider;
    /**
     * Case 14 builds DeviceManagerImpl. IDService casts the value back to that class, so this
     * binding has to keep building it.
     */
    public final Provider<DeviceManager> deviceManagerProvider;
    /**
     * Case 16 builds UserManagerImpl. The sign-in and sign-up view models cast the value back to
     * that class.
     */
    public final Provider<UserManager> userManagerProvider;
    /** The event page's referral handler (a singleton: it keeps the last opened event's referral until login). */
    public final Provider<referral.ReferralHandler> referralHandlerProvider;
    /**
     * Case 17 builds a LogInGuardImpl under the Fetcher type. IntercomManager receives this
     * provider itself, not its value, and case 10 receives it through a lazy.
     */
    public final Provider<Fetcher> logInGuardProvider;
    /**
     * Case 18: the payment_status Room database. PaymentStatusWorker and PaymentViewModel both
     * read its dao, so they see the same rows.
     */
    public final Provider<PaymentStatusDatabase> paymentStatusDatabaseProvider;
    /**
     * Built by a lambda rather than a SwitchingProvider. The field initializer runs before the
     * constructor body, but context() is only called on the first get(). By then the constructor
     * has set applicationContextModule.
     */
    public final Provider<com.dallaza.android.approot.database.BadgeDatabase> badgeDatabaseProvider = DoubleCheck.provider(() -> Room.databaseBuilder(context(), com.dallaza.android.approot.database.BadgeDatabase.class, "badge").build());
    /**
     * Case 19. getLoggedInUserDetails wraps this one store, so every logged-in-details use case
     * shares it.
     */
    public final Provider<app.userdetails.UserDetailsStore> userDetailsStoreProvider;
    /**
     * Case 20. getCart() takes this provider, not the manager, so building a GetCartImpl never
     * builds the manager by itself.
     */
    public final Provider<app.user.currency.PreferredCurrencyManager> preferredCurrencyManagerProvider;
    /**
     * Case 21. The cart, payment, listing and root view models share this one poller.
     */
    public final Provider<checkout.actions.CartPollingImpl> cartPollingProvider;
    /**
     * Case 22. UserManagerImpl, the help and sell pages and many inject methods use this one
     * manager.
     */
    public final Provider<IntercomManager> intercomManagerProvider;
    /**
     * Case 23. The login guard, its terms check, the terms fragment, the login and social
     * activities and several view models share this one bus instance.
     */
    public final Provider<DialogEventBus> dialogEventBusProvider;
    /**
     * Case 24. It is built on the OkHttp client, and the api (case 11) is in turn built on it.
     */
    public final Provider<com.apollographql.apollo.ApolloClient> apolloClientProvider;
    /**
     * Case 25. The bio and follow-request view models cast it to SocialRepositoryImpl.
     */
    public final Provider<intent.SocialRepository> socialRepositoryProvider;
    /**
     * Case 27: preferences-backed location settings shared by the home, location bar and
     * feed-block view models.
     */
    public final Provider<feed.location.FeedLocationPreferences> feedLocationProvider;
    /**
     * Case 28. Onboarding, the sell launchers, the Spotify screens and the artist follow button
     * share this one store.
     */
    public final Provider<app.onboarding.OnboardingStateStore> onboardingStateStoreProvider;
    /**
     * Case 29. Facebook, Google, sign-in and sign-up login and the login-with-code flow use this
     * one integrity token api.
     */
    public final Provider<IntegrityTokenApiImpl> integrityTokenApiProvider;
    public final Provider<FacebookLoginManager> facebookLoginManagerProvider;
    /**
     * Case 31: the my_tickets Room database. The ticket sync worker, the Tickets tab,
     * personalisation and the ticket viewer read its daos, so they all see the same stored
     * tickets.
     */
    public final Provider<com.dallaza.android.feature.tickets.data.database.MyTicketsDatabase> ticketsDatabaseProvider;
    /**
     * Built in the field initializer with id 32. DoubleCheck defers the build to the first get(),
     * which comes after the constructor has set every other provider the case reads.
     */
    public final Provider<com.dallaza.android.feature.sell.flow.model.DorsaVelModel> dorsaVelModelProvider = DoubleCheck.provider(new SwitchingProvider<com.dallaza.android.feature.sell.flow.model.DorsaVelModel>(this, 32));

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

        /**
         * Under DoubleCheck this runs once per scoped binding. Bindings 2, 15 and 26 are not
         * wrapped, so they run on every call. Cases read other bindings through a, so the
         * constructor must have set every provider field before the first get().
         */
        @Override
        public final T get() {
            AppComponent a = this.component;
            // The ids handled are 0 to 32. Any other id lands in default.
            switch (this.id) {
                case 0: {
                    // Building the composite installs it as Logger2.LoggerHolder.instance.
                    ArrayList<Logger2> loggers = new ArrayList<>();
                    // LogcatLogger is the composite's only sink. Another logger would be added to
                    // this list before the composite is built.
                    loggers.add(new LogcatLogger());
                    return (T) new CompositeLogger(loggers);
                }
                case 1:
                    return (T) new UriHolder();
                case 2:
                    // Takes providers rather than instances. The logger and user manager are built
                    // when the initializer first asks for them, not when it is created.
                    return (T) new AppInitializerBase(a.loggerProvider, a.userManagerProvider);
                case 3: {
                    Context context = a.context();
                    // Private mode with the name packageName + "_preferences" is the file
                    // Android's PreferenceManager uses for default preferences. Code reading those
                    // defaults sees the same values as this binding.
                    return (T) context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
                }
                case 4:
                    // The DeviceIdStore reads the shared preferences, so the first get() of the
                    // flags also runs case 3.
                    return (T) new FeatureFlagConfigImpl(a.application(), Experiment.INSTANCE.initialize(""), new DeviceIdStore(a.preferencesProvider.get()), Experiment.INSTANCE.initialize(""));
                case 5:
                    // Toggles come from the same DoubleCheck twice, so both arguments are one
                    // object. The consent repository is passed as a provider, so case 12, and with
                    // it the api, run only when the traits builder asks for it.
                    return (T) new RudderstackManagerImpl(new com.rudderstack.sdk.kotlin.android.Analytics(), a.featureTogglesProvider.get(), a.context(), new RudderstackUserTraitsBuilder(a.featureTogglesProvider.get(), a.userConsentRepositoryProvider), new MelbeVoViewModel(), new AnonymousIdPlugin(a.preferencesProvider.get()), "");
                case 6: {
                    // One lazy shared by the Rudderstack tracker and its config holder. Both reach
                    // the same attribution tracker, which case 5 builds on the first use by
                    // either.
                    dagger.Lazy<AttributionTracker> attribution = DoubleCheck.lazy(a.attributionTrackerProvider);
                    // This Firebase wrapper is separate from the one UserManagerImpl gets in case
                    // 16. Both call FirebaseAnalytics.getInstance on the app context, which
                    // returns the process-wide instance, so events from either reach the same
                    // analytics.
                    return (T) new TrackingSinks(new RudderstackTracker(attribution), new FirebaseAnalyticsTracker(new FirebaseAnalyticsWrapperImpl(a.context())), new RudderstackConfigHolder(attribution));
                }
                case 7: {
                    // Read once, so the install marker and the last-session store write the same
                    // preferences file.
                    SharedPreferences prefs = a.preferencesProvider.get();
                    return (T) new RalteViaCoordinator(new AnalyticsClient(), a.trackingSinksProvider.get(), a.attributionTrackerProvider.get(), new InstallMarkerStore(a.context(), prefs), new LastEmittedSessionStore(prefs));
                }
                case 8:
                    return (T) new QuameviaOkHttpProvider(a.context());
                case 9: {
                    TokenStore tokenStore = new TokenStore();
                    // prefs must be set before the next line, because the PreferenceSettings is
                    // built from tokenStore.prefs. Swapping the two lines would give it null.
                    tokenStore.prefs = a.preferencesProvider.get();
                    tokenStore.preferenceSettings = new PreferenceSettings(tokenStore.prefs, "ts_token");
                    return (T) tokenStore;
                }
                case 10: {
                    // Token store, user manager, login guard and api come in as lazies. The api
                    // needs Apollo (case 24), and Apollo calls okHttpClientProvider.get(), so a
                    // plain get() here would re-enter this binding while it is still being built.
                    // The coordinator also gets its own IO scope; its supervisor job keeps one
                    // failed child from cancelling the rest.
                    UnauthorizedRecoveryCoordinator recovery = new UnauthorizedRecoveryCoordinator(new CoroutineDispatchers(), DoubleCheck.lazy(a.tokenStoreProvider), DoubleCheck.lazy(a.userManagerProvider), DoubleCheck.lazy(a.logInGuardProvider), new AccessTokenRefresher(DoubleCheck.lazy(a.apiProvider)), a.loggerProvider.get(), CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO())));
                    // The request headers take a device id from the shared preferences and the app
                    // signature hash.
                    NetworkDependencies headers = new NetworkDependencies(a.application(), new DeviceIdStore(a.preferencesProvider.get()), new AppSignatureHasher(new TalsecSecurityManagerStandIn()));
                    // Both interceptors log to the shared logger. The last argument is case 8's
                    // instance, the same one AppRootActivity receives.
                    return (T) OkHttpClientProvider.Companion.createOkHttpClient(new NetworkModule(), a.application(), new AccessTokenFlow(a.tokenStoreProvider.get()), headers, new UnauthorizedInterceptor(recovery, a.loggerProvider.get()), new AppVersionInterceptor(a.application(), a.loggerProvider.get()), a.quameviaSecurityManagerProvider.get());
                }
                case 11:
                    // Building the api builds Apollo, and Apollo builds the OkHttp client. The
                    // first get() here therefore builds the whole network stack, token store and
                    // preferences included.
                    return (T) new DallaZaApiImpl(a.apolloClientProvider.get(), a.loggerProvider.get(), a.deviceManagerProvider.get());
                case 12:
                    return (T) new communication.CommunicationRepositoryImpl(a.apiProvider.get());
                case 13:
                    return (T) new app.analytics3.AnalyticsTracker(a.application());
                case 14:
                    // The user manager goes in as a provider because UserManagerImpl (case 16)
                    // calls deviceManagerProvider.get() while it is being built. An eager get()
                    // here would re-enter case 16 before it finished. AddDevice uses the unwrapped
                    // SwitchingProvider 15, so each get() makes a new AddDeviceImpl.
                    return (T) new DeviceManagerImpl(a.context(), a.userManagerProvider, new SwitchingProvider<AddDevice>(a, 15), a.brazeManagerProvider.get(), a.loggerProvider.get());
                case 15:
                    return (T) new AddDeviceImpl(a.apiProvider.get());
                case 16: {
                    Context context = a.context();
                    SharedPreferences prefs = a.preferencesProvider.get();
                    DallaZaApi api = a.apiProvider.get();
                    FacebookLoginManager facebook = a.facebookLoginManagerProvider.get();
                    // The InstanceID is read once, when the user manager is first built, and kept
                    // in its DeviceInfo from then on.
                    DeviceInfo deviceInfo = new DeviceInfo(InstanceID.getInstance(context).getId(), null);
                    // The device manager is cast to storage.UserStorage, so the class case 14
                    // builds must also be one, or this first build throws ClassCastException.
                    // getLoggedInUserDetails() gives the manager its own use case over the shared
                    // details store. The tracker comes from the shared TrackingSinks.
                    return (T) new UserManagerImpl(api, facebook, new SessionManager(new SessionManager.Storage(prefs)), (storage.UserStorage) a.deviceManagerProvider.get(), a.loggerProvider.get(), a.getLoggedInUserDetails(), a.trackingSinksProvider.get().getTracker(), prefs, deviceInfo, (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE), a.intercomManagerProvider.get(), a.brazeManagerProvider.get(), a.featureTogglesProvider.get(), a.attributionTrackerProvider.get(), new BranchDeepLinkHandler(), new FirebaseAnalyticsWrapperImpl(context), new CoroutineDispatchers(), a.userConsentRepositoryProvider.get(), new SentryManager(), new ReminderScheduler(context));
                }
                case 17: {
                    // One bus and one user manager are passed to both the guard and its terms
                    // check, so both act on the same instances.
                    DialogEventBus bus = a.dialogEventBusProvider.get();
                    UserManager userManager = a.userManagerProvider.get();
                    return (T) new LogInGuardImpl(bus, new EnsureAgreedToTermsAndPrivacyOrLoggedOutImpl(a.application(), new HasAgreedToTermsAndPrivacyImpl(a.apiProvider.get()), userManager, bus), a.application(), userManager);
                }
                case 18:
                    return (T) Room.databaseBuilder(a.context(), PaymentStatusDatabase.class, "payment_status").build();
                case 19:
                    return (T) new app.userdetails.UserDetailsStore();
                case 20:
                    // Locale.getDefault() is read once, when the manager is first built. Because
                    // the binding is scoped, the manager keeps that locale for the life of the
                    // process even if the device's locale changes later.
                    return (T) new app.user.currency.PreferredCurrencyManager(java.util.Locale.getDefault(), a.userManagerProvider.get(), a.getLoggedInUserDetails(), a.preferencesProvider.get(), a.apiProvider.get(), new currency2.GetExchangeableCurrenciesImpl(a.apiProvider.get()), new CoroutineDispatchers());
                case 21:
                    // getCart() builds a fresh GetCartImpl holding the currency manager's
                    // provider. The poller is scoped, so it keeps that one cart query.
                    return (T) new checkout.actions.CartPollingImpl(a.getCart(), a.userManagerProvider.get(), new CoroutineDispatchers());
                case 22:
                    // Takes the login guard as a provider. The guard needs the user manager, and
                    // UserManagerImpl calls intercomManagerProvider.get() while it is being built,
                    // so getting the guard here would close the loop 16 → 22 → 17 → 16.
                    return (T) new IntercomManager(a.logInGuardProvider);
                case 23:
                    return (T) new DialogEventBus();
                case 24:
                    // Built on case 10's client. The api (case 11) is in turn built on this Apollo
                    // client, and so is the integrity token api.
                    return (T) ApolloClientProvider.Companion.createApolloClient(new NetworkModule(), a.okHttpClientProvider.get(), a.createAnalyticsBuilder());
                case 25:
                    // The profile guard comes through the unwrapped provider 26, so each get() by
                    // the repository makes a new guard. Each guard reads the repository back from
                    // socialRepositoryProvider.
                    return (T) new app.social.SocialRepositoryImpl(a.apiProvider.get(), a.userManagerProvider.get(), a.logInGuardProvider.get(), new SwitchingProvider<com.dallaza.android.core.usecases.social.SocialProfileGuard>(a, 26));
                case 26:
                    return (T) new guard.profile.SocialProfileGuardImpl(a.application(), a.dialogEventBusProvider.get(), a.socialRepositoryProvider.get(), a.logInGuardProvider.get());
                case 27:
                    return (T) new feed.location.FeedLocationPreferences(a.preferencesProvider.get());
                case 28:
                    // One store: it keeps the session-only onboarding types in memory.
                    return (T) new app.onboarding.OnboardingStateStore(a.preferencesProvider.get());
                case 29:
                    // Integrity tokens come from an IntegrityManager on the app context and are
                    // sent through the shared Apollo client.
                    return (T) new IntegrityTokenApiImpl(a.apolloClientProvider.get(), new IntegrityManager(a.context()));
                case 30: {
                    // One manager: UserManagerImpl and the sign-in form share its Facebook session.
                    Context context = a.context();
                    // The app id is read from resources each time the first supplier is called.
                    // The second supplier always answers false.
                    return (T) new FacebookLoginManager(() -> context.getString(R.string.facebook_app_id), () -> false, a.apiProvider.get(), a.integrityTokenApiProvider.get(), a.authenticateClient(), new app.sell.actionableerror.EventSelectionHandler(), a.application());
                }
                case 31: {
                    com.dallaza.android.feature.tickets.data.database.TicketDatabaseMigrations m = com.dallaza.android.feature.tickets.data.database.TicketDatabaseMigrations.INSTANCE;
                    // Room runs these migrations one after another to bring an older on-disk
                    // version up to the database's current version.
                    return (T) Room.databaseBuilder(a.context(), com.dallaza.android.feature.tickets.data.database.MyTicketsDatabase.class, "my_tickets").addMigrations(m.migration1to2, m.migration2to3, m.migration3to4, m.migration4to5, m.migration5To6, m.migration6To7, m.migration8to9, m.migration10To11, m.migration14To15, m.migration15To16, m.migration17To18, m.migration18To19, m.migration20To21, m.migration21To22, m.migration22To23, m.migration23To24, m.migration24to25, m.migration26to27, m.migration27to28, m.migration28to29, m.migration29to30).build();
                }
                case 32: {
                    // One draft model: the sell flow's view models share the draft it loads.
                    DallaZaApi api = a.apiProvider.get();
                    // One CreateDraftImpl serves the active-or-create lookup and both reset use
                    // cases.
                    sell.flow.impl.CreateDraftImpl createDraft = new sell.flow.impl.CreateDraftImpl(api, new sell.flow.impl.ChangeDraftToPublicImpl(api));
                    // Every use case here is built on the same api. The last argument is the
                    // shared FeatureToggles.
                    return (T) new com.dallaza.android.feature.sell.flow.model.DorsaVelModel(a.context(), new CoroutineDispatchers(), new sell.flow.impl.GetActiveOrCreateDraftImpl(new sell.flow.impl.GetActiveDraftImpl(api), createDraft),
                            new ticketdata.TicketsRepository(api), new event.usecase.GetCategorizedEventTypes(api), new sell.flow.impl.ChangeDraftEventImpl(api), new sell.flow.impl.ChangeDraftEventTypeImpl(api),
                            new sell.flow.impl.UploadFileImpl(new app.upload3.MultipartUpload(a.application(), a.okHttpClientProvider.get(), new CoroutineDispatchers()), a.createAnalyticsBuilder()),
                            new sell.flow.impl.AddFileToDraftImpl(api), new sell.flow.impl.RemoveDraftFileImpl(api), new sell.flow.impl.AttachTicketImpl(api), new sell.flow.impl.DetachTicketImpl(api), new sell.flow.impl.DraftStatePollingFlow(api),
                            new sell.flow.impl.ResetActiveDraftImpl(createDraft), new sell.flow.impl.ResetActiveDraftWithEventImpl(createDraft, new sell.flow.impl.ChangeDraftEventImpl(api)), new sell.flow.impl.DeleteActiveDraftImpl(api),
                            new sell.flow.impl.ChangeDraftTicketSeatingImpl(api), new sell.flow.impl.ChangeDraftDateRangeImpl(api), new sell.flow.impl.ChangeDraftDescriptionImpl(api), new sell.flow.impl.ChangeDraftTicketForSaleImpl(api),
                            new sell.flow.impl.ChangeDraftOriginalPriceImpl(api), new sell.flow.impl.SetNewDraftSellingPriceImpl(api), new sell.flow.impl.PriceSuggestionRepository(api), new sell.flow.impl.ChangeDraftSellingPriceImpl(api),
                            new sell.flow.impl.ChangeDraftToPublicImpl(api), new sell.flow.impl.ChangeDraftToPrivateImpl(api),
                            new sell.flow.impl.PublishDraftCombinedImpl(new sell.flow.impl.PrepareDraftPublicationImpl(api), new sell.flow.impl.PublishDraftImpl(api), new sell.flow.impl.GetDraftByIdImpl(api)),
                            new sell.flow.impl.SetDraftTicketIssuanceMethodImpl(api), a.featureTogglesProvider.get());
                }
                default:
                    // An id without a case throws AssertionError carrying that id, on the first
                    // get() of its provider.
                    throw new AssertionError(this.id);
            }
        }
    }

    /**
     * The modules are stored as passed. Each provider field below only stores a provider, so the
     * order of assignments does not matter, as long as all of them are set before the first get().
     */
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
        // DoubleCheck builds the object on the first get() and returns that same object on every
        // later get(), from any thread.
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
        // Id 16, not 15: 15 is the AddDevice provider created inside case 14. Likewise, 26 is
        // created inside case 25, and this list skips it.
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
        this.onboardingStateStoreProvider = DoubleCheck.provider(new SwitchingProvider<app.onboarding.OnboardingStateStore>(this, 28));
        this.integrityTokenApiProvider = DoubleCheck.provider(new SwitchingProvider<IntegrityTokenApiImpl>(this, 29));
        this.facebookLoginManagerProvider = DoubleCheck.provider(new SwitchingProvider<FacebookLoginManager>(this, 30));
        this.ticketsDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<com.dallaza.android.feature.tickets.data.database.MyTicketsDatabase>(this, 31));
        // A lambda under DoubleCheck. The api and the user manager are fetched on the first get(),
        // not while the constructor runs, and the handler is then kept for the app.
        this.referralHandlerProvider = DoubleCheck.provider(() -> new referral.ReferralHandler(new event.usecase.StoreReferralCode(this.apiProvider.get()), new CoroutineDispatchers(), this.userManagerProvider.get()));
    }

    /**
     * Downloads, names and deletes the ticket files in the app's files folder.
     */
    public com.dallaza.android.feature.tickets.data.api.TicketFileManagerImpl ticketFileManager() {
        // A new manager on each call, with its own Moshi, on the shared logger and OkHttp client.
        // The ticket sync worker, the Tickets tab sync and the personalisation page each build
        // their own.
        return new com.dallaza.android.feature.tickets.data.api.TicketFileManagerImpl(context(), createAnalyticsBuilder(), new com.squareup.moshi.Moshi.Builder().build(), loggerProvider.get(), new app.feature.tickets.UrlFetcher(okHttpClientProvider.get()));
    }

    /**
     * Hilt's fragment bases ask whether the fix that nulls getContext() after detach is disabled:
     * no module disables it.
     */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }

    public userdetails.GetLoggedInUserDetails getLoggedInUserDetails() {
        // A new use case on each call, over a new UserRepository. Every instance shares the
        // UserDetailsStore of case 19.
        return new userdetails.GetLoggedInUserDetails(new app.user.UserRepository(this.apiProvider.get()), this.userDetailsStoreProvider.get());
    }

    /**
     * The checkout query; the preferred currency is read at each fetch.
     */
    public checkout.actions.GetCartImpl getCart() {
        // Passes the currency manager's provider, so a new GetCartImpl builds nothing beyond
        // itself. CartPollingImpl, the badge worker and the checkout view models each get their
        // own.
        return new checkout.actions.GetCartImpl(this.apiProvider.get(), this.preferredCurrencyManagerProvider);
    }

    public AuthenticateClient authenticateClient() {
        return new AuthenticateClient(this.apiProvider.get(), new CredentialPair("", ""));
    }

    public Context context() {
        return ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule);
    }

    public Application application() {
        // The cast holds only when the context module was given the Application. Otherwise every
        // application() caller throws ClassCastException.
        return (Application) context();
    }

    @Override
    public void inject(com.dallaza.android.DallazaApplication application) {
        // Hands the application the provider, not an initializer, so nothing is built until the
        // application calls get().
        application.appInitializer = this.appInitializerProvider;
        // Both handlers are suppliers. RalteViaCoordinator is fetched only when the application
        // calls them, and each call wraps it in a new callbacks or handler object.
        application.pushNotificationActivityObserver = () -> new raltevia.DeepLinkActivityCallbacks(this.ralteViaCoordinatorProvider.get());
        application.brazeDeeplinkHandler = () -> new raltevia.RalteViaUriHandler(this.ralteViaCoordinatorProvider.get());
    }

    /**
     * DallazaApplication's WorkConfigEntryPoint: WorkManager builds each worker through this
     * factory, by the worker's class name.
     */
    @Override
    public HiltWorkerFactory getWorkerFactory() {
        // Keyed by each worker's fully qualified class name, taken from the class itself.
        // HiltWorkerFactory picks the entry whose key equals the name WorkManager hands it.
        Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workers = new HashMap<>();
        // Each value is a provider of an assisted factory. The api and the payment dao are fetched
        // only when WorkManager creates the worker, not when this map is built.
        workers.put(PaymentStatusWorker.class.getName(), () -> (context, params) -> new PaymentStatusWorker(context, params, apiProvider.get(), paymentStatusDatabaseProvider.get().getDao()));
        // The reminder notifier gets the worker's own context, a NotificationManager from that
        // context and ReminderPreferences on it.
        workers.put(com.dallaza.android.feature.edit_listing.work.EditListingReminderWorker.class.getName(), () -> (context, params) -> new com.dallaza.android.feature.edit_listing.work.EditListingReminderWorker(context, params, loggerProvider.get(), new sell.data.repository.SellRepositoryImpl(apiProvider.get()), new app.listing.reminder.ReminderNotifier(context, (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE), new app.listing.reminder.ReminderPreferences(context)), featureTogglesProvider.get()));
        // The Tickets tab's sync (TicketSyncScheduler): owned tickets first, then their files, into the tickets database.
        workers.put(com.dallaza.android.feature.tickets.data.system.SyncTicketsWorker.class.getName(), () -> (context, params) -> {
            // The scoped tickets database of case 31, so the worker writes where the Tickets tab
            // and ticket viewer read.
            com.dallaza.android.feature.tickets.data.database.MyTicketsDatabase db = ticketsDatabaseProvider.get();
            // ticketFileManager() builds a new file manager for each worker instance.
            app.http.redirect.DownloadTicketsImpl ticketFiles = new app.http.redirect.DownloadTicketsImpl(new com.dallaza.android.feature.tickets.data.api.ApiSyncActionsRepository(apiProvider.get()), new app.data.DeepEventRepository(db.ticketDao(), db.eventTypeDao(), db.eventDao()), ticketFileManager(), new CoroutineDispatchers(), loggerProvider.get());
            // Owned tickets are stored through OwnedTicketCacheHolder on the event dao. Their
            // files are stored by the DownloadTicketsImpl above.
            return new com.dallaza.android.feature.tickets.data.system.SyncTicketsWorker(context, params, ticketFiles, new app.http.redirect.TicketSyncer(new app.feature.tickets.TicketRepository(apiProvider.get()), new app.data.OwnedTicketCacheHolder(db.eventDao())));
        });
        // A ticket's opened-at time, sent to the server (MarkTicketAsOpenedMutation).
        workers.put(com.dallaza.android.feature.tickets.data.system.MarkTicketAsOpenedWorker.class.getName(), () -> (context, params) -> new com.dallaza.android.feature.tickets.data.system.MarkTicketAsOpenedWorker(context, params, loggerProvider.get(),
                args -> io.reactivex.Completable.fromAction(() -> new com.dallaza.android.feature.tickets.data.api.ApiTicketRepository(new CoroutineDispatchers(), apiProvider.get()).markTicketAsOpened(args.getTicketId(), args.getOpenedAt()))));
        // Reads the cart through a new getCart(), the user and the unread inbox count from the
        // api, and writes the badge dao of the lambda-built badge database.
        workers.put(com.dallaza.android.approot.worker.BadgeUpdateWorker.class.getName(), () -> (context, params) -> new com.dallaza.android.approot.worker.BadgeUpdateWorker(context, params, badgeDatabaseProvider.get().getBadgeDao(), new CoroutineDispatchers(), getCart(), new app.user.UserRepository(apiProvider.get()), new fg.GetNotificationInboxUnreadMessageCount(apiProvider.get())));
        // A raffle's join and leave (RaffleActivity and RaffleLeaveEnqueuer enqueue them), kept in the raffle database.
        workers.put(com.dallaza.android.raffle.service.RaffleJoinWorker.class.getName(), () -> (context, params) -> new com.dallaza.android.raffle.service.RaffleJoinWorker(context, params, raffleNotificationHelper(), raffleJoinService()));
        // Leaving needs no notification helper. Each raffle worker gets its own RaffleJoinService,
        // but all of them share the one raffle database.
        workers.put(com.dallaza.android.raffle.service.RaffleLeaveWorker.class.getName(), () -> (context, params) -> new com.dallaza.android.raffle.service.RaffleLeaveWorker(context, params, raffleJoinService()));
        // Each worker class resolves to its own assisted factory through this map.
        return new HiltWorkerFactory(workers);
    }

    /**
     * Read and written only inside the synchronized raffleDatabase(), so at most one raffle
     * database is opened.
     */
    private com.dallaza.android.raffle.database.RaffleDatabase raffleDatabase;

    /** The raffles' Room database (raffle.RaffleMigration's schema), one for the app. */
    public synchronized com.dallaza.android.raffle.database.RaffleDatabase raffleDatabase() {
        // The first call opens the raffle database, and every later call returns that same object.
        if (raffleDatabase == null) raffleDatabase = Room.databaseBuilder(context(), com.dallaza.android.raffle.database.RaffleDatabase.class, "raffle").build();
        return raffleDatabase;
    }

    public app.raffle.RaffleNotificationHelper raffleNotificationHelper() {
        // The last argument is a supplier: each call makes a new intent for AppRootActivity on the
        // app context.
        return new app.raffle.RaffleNotificationHelper(context(), (android.app.NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE),
                () -> new android.content.Intent(context(), com.dallaza.android.approot.AppRootActivity.class));
    }

    /** A raffle's join (the API's JoinRaffle, then its state file until the winners are picked) and leave. */
    public com.dallaza.android.raffle.service.RaffleJoinService raffleJoinService() {
        // A new service on each call. Only its database is shared, through raffleDatabase(), along
        // with the app-wide api, logger, OkHttp client and tracking sinks.
        return new com.dallaza.android.raffle.service.RaffleJoinService(context(), raffleDatabase(),
                new com.dallaza.android.raffle.api.JoinRaffleApi(apiProvider.get(), preferredCurrencyManagerProvider.get(), loggerProvider.get()),
                new com.dallaza.android.raffle.api.LeaveRaffleApi(apiProvider.get(), loggerProvider.get(), trackingSinksProvider.get()),
                new app.raffle.net.RaffleFileFetcher(okHttpClientProvider.get(), new com.squareup.moshi.Moshi.Builder().build()), raffleNotificationHelper(), loggerProvider.get(),
                new com.dallaza.android.core.usecases.user.GetLoggedInUserBasicInfo(new app.user.UserRepository(apiProvider.get())),
                new app.raffle.net.FileDownloader(okHttpClientProvider.get()), new CoroutineDispatchers());
    }

    /**
     * The event list's filters and paging over the active-events query; each entity page's view
     * model holds its own.
     */
    public app.eventlist.ActiveEventsFilterLogic createEventFilterLogic() {
        // A new filter logic on each call, so each view model that takes one keeps its own filters
        // and paging.
        return new app.eventlist.ActiveEventsFilterLogic(new app.usecase.GetActiveEventsImpl(apiProvider.get()), new app.browse.usecase.GetTags(apiProvider.get()));
    }

    /**
     * The web URLs built by the returned provider follow the device's locale at each get().
     */
    public LocaleUrlProvider createAnalyticsBuilder() {
        LocaleUrlProvider urlProvider = new LocaleUrlProvider();
        urlProvider.setLocale(Locale::getDefault);
        return urlProvider;
    }

    /**
     * The deep-link router over the navigator's pages, opened from the given context (the root
     * activity's deep-link handler, the push handlers' content intents).
     */
    public deeplink.DeepLinkRouter createDeepLinkRouter(Context context) {
        // One EntityPageIntentFactory serves both the navigator and its GalsaVik navigator. One
        // context.ContextHolder fills three of the navigator's parameters.
        app.entitypage.EntityPageIntentFactory entityPages = new app.entitypage.EntityPageIntentFactory(context);
        app.navigation.approot.AppRootIntentFactory appRoot = new app.navigation.approot.AppRootIntentFactory(context);
        context.ContextHolder contextHolder = new context.ContextHolder(context);
        // The sell launcher reads the shared onboarding store and a new logged-in-details use
        // case.
        ui.sell.DorsaVelLauncher sell = new ui.sell.DorsaVelLauncher(context, this.onboardingStateStoreProvider.get(), this.getLoggedInUserDetails());
        deeplink.DeepLinkNavigator navigator = new deeplink.DeepLinkNavigator(this.userManagerProvider.get(), new app.conversations.AndroidContextHolder(context), new app.browse.BrowseEventsContextHolder(context),
                new teltaria.navigation.TeltaRiaIntents(context), contextHolder, new app.navigation2.EventIntentFactory(context, new app.norvenia.ContextHolder(context)), new contact.navigation.ContactHelpNavigator(context),
                new checkout.intents.OrganiserCheckoutIntentFactory(context, this.featureTogglesProvider.get(), this.createAnalyticsBuilder()), sell, contextHolder, new com.dallaza.android.feature.conversations.ui.ContextHolder(context),
                new feedback.di.FeedbackContextFactory(context, appRoot), new app.feature.actions.CheckoutLauncher(context), new app.userdetails.intents.MisaDexDetailsIntents(context), new app.following.FollowingIntentFactory(context),
                new tickets.TicketsContextHolder(context), contextHolder, new app.userdetails.intents.EmailVerificationIntents(context), appRoot, new communication2.CommunicationLauncher(context),
                new app.context.ContextHolder(context), this.intercomManagerProvider.get(), entityPages, new app.calendar.CalendarLauncher(context), new app.norvenia.ContextHolder(context),
                new app.connect.SpotifyContextHolder(context), new app.search.intent.SearchIntentFactory(context), new app.feature.actions.SocialIntentFactory(context.getApplicationContext()), new app.seller.GalsaVikNavigator(context, entityPages),
                new listing.ListingIntentFactory(context, new app.norvenia.ContextHolder(context)), new app.userdetails.intents.AppContextHolder(context));
        // The router takes the navigator, a date formatter on the same context, the shared toggles
        // and the logger. Everything above is new on each call.
        deeplink.DeepLinkRouter router = new deeplink.DeepLinkRouter(navigator, new app.dateformat.DateFormatter(context), this.featureTogglesProvider.get(), this.loggerProvider.get());
        return router;
    }

    /**
     * The web page host (WebViewActivity's fragment): its presenter loads into it, its links open through
     * the deep-link router, outside links through a VIEW intent.
     */
    @Override
    public void injectWebViewFragment(com.dallaza.android.ui.webview.WebViewFragment fragment) {
        // requireContext() throws IllegalStateException before the fragment is attached, so this
        // runs only on an attached fragment.
        Context context = fragment.requireContext();
        fragment.analytics = new core.app.shared.analytics.Analytics(this.loggerProvider.get());
        // The presenter drives the fragment itself as its WebViewContract, so its loadUrl and
        // reset act on this fragment's web view host.
        fragment.navigationHandler = new modules.main.core.ui.webview.NavigationHandler(new app.core.common.main.screen.WebViewPresenter(fragment));
        fragment.dataHolder = createAnalyticsBuilder();
        fragment.webViewConfig = new modules.main.core.settings.ViewModelBase();
        fragment.permissionHandler = new modules.permissions.rx.PermissionHandler(fragment);
        fragment.intentFactory = new modules.main.core.ui.webview.IntentFactory();
        // Builds a complete new deep-link router, on the fragment's context, each time a web page
        // fragment is injected.
        fragment.linkResolver = new modules.main.core.navigation.links.resolve.LinkResolver(createDeepLinkRouter(context));
    }

    /**
     * Cached by createNotificationHandler and accessed only under that method's lock.
     */
    private notifications.DeprecatedNotificationHandler notificationHandler;

    /**
     * FirebaseMessageReceiver's push handler: each message shows its notification, whose content
     * intent opens its page. One for the app, so that its handlers' notification ids don't collide.
     */
    public synchronized notifications.DeprecatedNotificationHandler createNotificationHandler() {
        // Later calls return the first handler, built on the app context, whatever thread asks.
        if (this.notificationHandler != null) return this.notificationHandler;
        Context context = context();
        return this.notificationHandler = new notifications.DeprecatedNotificationHandler(getNotificationManager(), context, createAnalyticsBuilder(), createDeepLinkRouter(context),
                new app.navigation.approot.AppRootIntentFactory(context), new app.feature.actions.SocialIntentFactory(context),
                this.loggerProvider.get(), this.trackingSinksProvider.get());
    }

    public garsatro.NotificationGarsaTro createNotificationInbox() {
        // One remote source serves both the page api and the message api. A new set is made on
        // each call.
        inboxremote.NotificationRemoteSource remote = new inboxremote.NotificationRemoteSource(this.apiProvider.get());
        return new garsatro.NotificationGarsaTro(new inboxapi.NotificationPageApi(remote), new inboxapi.NotificationMessageApi(remote), new CoroutineDispatchers());
    }

    public NotificationManager getNotificationManager() {
        // Reads the same context as context(), inline.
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

    /**
     * Hilt's ServiceComponentManager asks the application's component for this builder once per
     * service instance.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceBuilder(this);
    }

    /**
     * Hilt sets the service with service() and then calls build(). Calling build() first would
     * give the component a null service.
     */
    public static final class ServiceBuilder implements ServiceComponentBuilder {
        public final AppComponent app;
        public Service service;

        public ServiceBuilder(AppComponent app) {
            this.app = app;
        }

        @Override
        public ServiceBuilder service(Service service) {
            this.service = service;
            return this;
        }

        @Override
        public ServiceComponent build() {
            // A new component for each service instance, holding the app graph and that service.
            return new ServiceComponentImpl(this.app, this.service);
        }
    }

    /**
     * A service's component; the services' Hilt bases cast it to their injector.
     */
    public static final class ServiceComponentImpl implements ServiceComponent, GeneratedComponent,  ui.transfer.TicketTransferServiceInjector, app.feature.tickets.TicketDownloadInjector,
            app.hilt.service.DataExportServiceInjector, app.feature.notification.FirebaseMessageReceiverComponent, app.feature.notification.IDServiceComponent {
        public final AppComponent app;
        public final Service service;

        public ServiceComponentImpl(AppComponent app, Service service) {
            this.app = app;
            this.service = service;
        }

        /**
         * TicketTransferService (links branch).
         */
        @Override
        public void inject(com.dallaza.android.feature.tickets.ticket_transfer.TicketTransferService service) {
            // Both fields come from the app graph. The service itself supplies nothing to them.
            service.helper = this.app.loggerProvider.get();
            service.useCase = new app.http.redirect.HttpClientProvider(this.app.okHttpClientProvider.get());
        }

        /**
         * TicketFromLinkDownloadService: downloads a ticket file from a link, with its notifications.
         */
        @Override
        public void inject(com.dallaza.android.feature.tickets.data.api.TicketFromLinkDownloadService service) {
            // The download client and notification manager come from the app graph. Only the
            // app-root intents factory uses the service as its context.
            service.downloadTicketFromLink = new app.http.redirect.TicketFileClient(this.app.okHttpClientProvider.get(), this.app.context(), this.app.createAnalyticsBuilder());
            service.notificationManager = this.app.getNotificationManager();
            service.appRootIntentFactory = new app.navigation.approot.AppRootIntentFactory(service);
        }

        /**
         * UserDataExportDownloadService: downloads the user's data export from its link.
         */
        @Override
        public void injectService(com.dallaza.android.feature.account.profile.dataexport.UserDataExportDownloadService service) {
            service.downloadUserData = new app.feature.actions.ExportDownloadConfig(this.app.okHttpClientProvider.get(), this.app.context());
            service.notificationManager = this.app.getNotificationManager();
            service.appRootIntentFactory = new app.navigation.approot.AppRootIntentFactory(service);
        }

        /**
         * FirebaseMessageReceiver: shows each push message as its notification.
         */
        @Override
        public void injectFirebaseMessageReceiver(com.dallaza.android.feature.notification.FirebaseMessageReceiver receiver) {
            // Every receiver instance gets the one cached handler from
            // createNotificationHandler().
            receiver.notificationHandler = this.app.createNotificationHandler();
        }

        /**
         * IDService: sends the new push token as the device's.
         */
        @Override
        public void injectIDService(com.dallaza.android.feature.notification.IDService service) {
            // The cast relies on case 14 building DeviceManagerImpl.
            service.pushService = (app.devices.DeviceManagerImpl) this.app.deviceManagerProvider.get();
            service.logger = this.app.loggerProvider.get();
        }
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
            // Each build() gives a new retained component, with its own lifecycle and no kycModel
            // yet.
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
        /** The KYC activity's form state, kept with the retained component across configuration changes. */
        public app.kyc2.KycModel kycModel;

        public RetainedComponent(AppComponent app) {
            this.app = app;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // A new ActivityBuilder on each call. It holds this retained component, so each
            // activity component built from it reaches the same kycModel.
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
            // Hilt sets the activity before build(). The component keeps it for context-needing
            // bindings and hands it to its view-model builders.
            this.activity = activity;
            return this;
        }

        @Override
        public ActivityComponent build() {
            // Each activity component holds the app graph, the shared retained component and its
            // own activity.
            return new RootActivityComponent(this.app, this.retained, this.activity);
        }
    }

    /**
     * The activity's component: the view-model factories of Hilt's default factory and of
     * hiltViewModel() read their keys and builder here.
     */
    public static final class RootActivityComponent implements app.approot.AppRootInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            app.signin.ActivityInjector, terms.TermsAndPrivacyInjector, app.currency.PreferredCurrencyInjector, account.following.UserFollowingInjector,
            event.di.EventActivityInjector, app.event.organiser.TeltaRiaInjector, app.sell.callbacks.DorsaVelActivityInjector, app.sell.onboarding.SellOnboardingInjector,
            app.kyc2.KycInjector, emailui.EmailVerificationInjector, app.injection.PhoneVerificationInjector, userdetails.verification.country.CountryVerificationInjector,
            app.avatar.ActivityInjector, app.sell.payout.MisaDexDetailsActivityInjector, app.galsavik.GalsaVikActivityInjector,
            app.userdetails.verification.AccountVerificationInjector, app.personalisation.PersonaliseTicketInjector,
            calendar.EventCalendarInjector, quarenor.AboutActivityInjector, social2.SocialActivityInjector, app.activity.ThemingActivityComponent,
            app.feature.entitypage.EntityPagesInjector, app.jalvavel.CalteFenInjector, pastsale.SalePastActivityInjector,
            communication.di.CommunicationActivityInjector, elratix.ConversationsActivityInjector, listing.ListingActivityInjector, app.newevent.hilt.NewEventActivityInjector,
            app.hilt.base.GeneratedComponentInjector, app.editlisting.ListingInjector,
            // These six injectors come with the links and contact branches (session 8).
            app.hilt.account.AccountActivityInjector, launcher.LauncherActivityInjector, spotify.SpotifyInjector, app.preview.AcceptSharedTicketInjector,
            app.browseevents.BrowseEventsInjector, contact.ContactHelpInjector, social2.SocialSheetInjector, app.injection3.PayoutsActivityInjector,
            app.norvenia.ActivityInjector, beldavo.DorsaVelInjectable,
            app.checkout.organiser.CheckoutActivityInjector, app.onboarding.OnboardingInjector, app.autobuy.list.ActiveAutoBuysActivityInjector, userreport.GeneratedComponent,
            feature.categorizeimport.di.CategorizeImportedTicketInjector, app.tickets.internal.NewTicketsActivityInjector, app.checkout.ui.CheckoutInjector,
            app.hilt.search.SearchActivityInjector, deeplinks.DeepLinkActivityInjector, soldnotification.SoldNotificationInjector, app.events.ShareActivityComponent,
            accountremoval.RemoveAccountInjector, screens.RaffleInjector, app.help2.HelpActivityInjector,
            com.dallaza.android.appversion.HiltAppVersionActivity.Injector {
        public final AppComponent app;
        public final RetainedComponent retained;
        public final Activity activity;

        public RootActivityComponent(AppComponent app, RetainedComponent retained, Activity activity) {
            this.app = app;
            this.retained = retained;
            this.activity = activity;
        }

        @Override
        public void injectCheckoutActivity(com.dallaza.android.feature.checkout.organiser.OrganiserCheckoutActivity activity) {
            // Fills ThemedActivity's fields first, then the personalisation UI.
            injectThemed(activity);
            activity.personaliseExportedUi = new app.personalise.PersonaliseExportedUi();
        }

        /**
         * The cart and checkout (CheckoutLauncher's intent); no closed-loop provider handler is
         * registered, so the router's notices are empty and its ticket screen is the help fallback.
         */
        @Override
        public void onInject(com.dallaza.android.feature.checkout.ui.CheckoutActivity activity) {
            AppComponent a = this.app;
            activity.talsecSecurityManager = new TalsecSecurityManagerStandIn();
            activity.phoneVerificationIntentFactory = new app.userdetails.intents.AppContextHolder(activity);
            activity.countryVerificationIntentFactory = new app.userdetails.intents.ActivityContextHolder(activity);
            activity.intercomManager = a.intercomManagerProvider.get();
            activity.urlProvider = a.createAnalyticsBuilder();
            activity.featureFlagConfig = a.featureTogglesProvider.get();
            activity.orwell = a.trackingSinksProvider.get();
            activity.closedLoopUiProvider = new closedloop.ClosedLoopTicketRouter(java.util.Collections.emptyMap());
            activity.ticketProtectionBottomSheetFactory = new app.sell.compose2.ProtectionSheetHost(a.intercomManagerProvider.get());
            activity.cartPriceBreakdownBottomSheetFactory = new eventtype.EventTypeSheet(activity);
            activity.checkoutNavigator = new checkoutnavigation.CheckoutNavigator();
            // Set before the next line, which passes activity.appRootFactory on. With the two
            // lines swapped, the feedback factory would get null.
            activity.appRootFactory = new app.navigation.approot.AppRootIntentFactory(activity);
            activity.ticketIntentsFactory = new feedback.di.FeedbackContextFactory(activity, activity.appRootFactory);
            activity.conversationsIntentFactory = new com.dallaza.android.feature.conversations.ui.ContextHolder(activity);
        }

        @Override
        public void injectActiveAutoBuysActivity(com.dallaza.android.feature.autobuy.ui.list.ActiveAutoBuysActivity activity) {
            // No injectThemed here: only these two fields are set.
            activity.orwell = this.app.trackingSinksProvider.get();
            activity.eventIntentFactory = new app.navigation2.EventIntentFactory(activity, new app.norvenia.ContextHolder(activity));
        }

        @Override
        public void injectPayoutsActivity(com.dallaza.android.feature.payouts.PayoutsActivity activity) {
            AppComponent a = this.app;
            injectThemed(activity);
            // One UserRepository feeds both the session source and the remote user-details source
            // of the payouts model.
            app.user.UserRepository users = new app.user.UserRepository(a.apiProvider.get());
            activity.bankDetailsIntentFactory = new app.userdetails.intents.MisaDexDetailsIntents(activity);
            activity.kycIntentFactory = new app.userdetails.intents.ExtraSurfaceCombinationsQuirkHolder(activity);
            activity.contactIntentFactory = new contact.navigation.ContactHelpNavigator(activity);
            activity.intercomManager = a.intercomManagerProvider.get();
            activity.payoutsModel = new vn.PayoutsModel(new userdetails.UserDetailsSessionSource(users), new userdetails.UserDetailsRemoteSource(users), new payouts.GetPayoutsImpl(a.apiProvider.get()), new CoroutineDispatchers());
        }

        /** The listing's share page (SocialShareIntentFactory's intent). */
        @Override
        public void injectShareActivity(com.dallaza.android.feature.share.listing.SocialShareImageActivity activity) {
            activity.logger = this.app.loggerProvider.get();
        }

        @Override
        public void injectAppRoot(com.dallaza.android.approot.AppRootActivity activity) {
            AppComponent a = this.app;
            // Fetched once and reused. The activity, its account composable, the auto-buy entry
            // and the home screen all receive these same three objects.
            TrackingSinks orwell = a.trackingSinksProvider.get();
            FeatureToggles featureToggles = a.featureTogglesProvider.get();
            LocaleUrlProvider urlProvider = a.createAnalyticsBuilder();
            // The same four fields that injectThemed sets, filled here from the locals.
            activity.setOrwell(orwell);
            activity.setLogger(a.loggerProvider.get());
            activity.setCallbackManager(com.facebook.CallbackManager.Factory.create());
            activity.setFeatureFlags(featureToggles);
            activity.quameviaSecurityManager = a.quameviaSecurityManagerProvider.get();
            // Builds the root's deep-link handler, which builds its own router on this activity.
            activity.deepLinkManager = createDeepLinkHandler(activity);
            activity.melbeVoViewModel = new app.signup.MelbeVoViewModel();
            activity.onboardingDependencies = new app.onboarding.OnboardingDependencies(a.userManagerProvider.get(), a.onboardingStateStoreProvider.get());
            // The account composable gets its own EventTracker, over a new QuameviaTokenHolder2 on
            // the shared attribution tracker.
            activity.accountComposable = new app.hilt.account.CityScreen(a.intercomManagerProvider.get(), new app.tracking.EventTracker(new app.di.QuameviaTokenHolder2(a.attributionTrackerProvider.get())), new app.feature.actions.CheckoutLauncher(activity), new app.following.FollowingIntentFactory(activity), new app.dialog.DialogManager(activity), new com.dallaza.android.feature.conversations.ui.ContextHolder(activity), new quarenor.ApplicationHolder(a.application()), new app.calendar.CalendarLauncher(activity), new app.feature.actions.SocialIntentFactory(activity.getApplicationContext()), orwell, new app.autobuy3.AutoBuyEntryPoint(urlProvider, featureToggles, orwell, new app.feature.actions.CheckoutLauncher(activity)));
            activity.homeComposable = createFeedScreen(activity, orwell, featureToggles, urlProvider);
            // A second EventTracker, separate from the account composable's, on the same
            // attribution tracker.
            activity.ticketsComposable = new app.media.MediaPreview(orwell, new app.tracking.EventTracker(new app.di.QuameviaTokenHolder2(a.attributionTrackerProvider.get())), new app.navigation.approot.AppRootIntentFactory(activity));
        }

        @Override
        public void injectSheet(com.dallaza.feature.social.SocialSenderBottomSheetActivity activity) {
            injectThemed(activity);
        }

        /** The page AppVersionInterceptor opens when the server answers that this app version is gone. */
        @Override
        public void injectAppVersionActivity(com.dallaza.android.appversion.AppVersionNotSupportedAnymoreActivity activity) {
            injectThemed(activity);
        }

        /**
         * ThemedActivity's four @Inject fields; every Hilt-style activity of the app but the
         * ComponentActivity-based ones extends it.
         */
        public void injectThemed(app.base.ThemedActivity activity) {
            // A new Facebook CallbackManager for each activity. The other three fields are the
            // app-wide singletons.
            AppComponent a = this.app;
            activity.setOrwell(a.trackingSinksProvider.get());
            activity.setLogger(a.loggerProvider.get());
            activity.setCallbackManager(com.facebook.CallbackManager.Factory.create());
            activity.setFeatureFlags(a.featureTogglesProvider.get());
        }

        /**
         * The user-details flow steps: ThemedActivity's fields and the security manager that
         * UserDetailsFlowActivity.onCreate reads.
         */
        public void injectUserDetailsFlow(app.collections2.UserDetailsFlowActivity activity) {
            injectThemed(activity);
            activity.talsecSecurityManager = new TalsecSecurityManagerStandIn();
        }

        @Override
        public void inject(com.dallaza.android.feature.login.ui.login.LoginActivity activity) {
            AppComponent a = this.app;
            injectThemed(activity);
            // Reads the last sign-in method from the shared preferences file.
            activity.lastSignInMethod = new signinmethod.SignInMethod(a.preferencesProvider.get());
            activity.navigator = a.userManagerProvider.get();
            activity.rootRouter = new app.userdetails.intents.ActivityContextHolder(activity);
            activity.dataStore = new events.ExpertResponsesEventTracker();
            activity.sessionStore = a.createAnalyticsBuilder();
            // The same bus LogInGuardImpl posts the terms dialog on.
            activity.dialogEventBus = a.dialogEventBusProvider.get();
        }

        @Override
        public void injectTermsAndPrivacyActivity(com.dallaza.android.feature.termsandprivacy.ui.TermsAndPrivacyActivity activity) {
            injectThemed(activity);
        }

        /**
         * TermsAndPrivacyFragment asks its activity's component (not a fragment component).
         */
        @Override
        public void injectTermsAndPrivacyFragment(app.termsandprivacy.ui.TermsAndPrivacyFragment fragment) {
            AppComponent a = this.app;
            // The same bus that LogInGuardImpl posts on, since both come from case 23.
            fragment.dialogEventBus = a.dialogEventBusProvider.get();
            // Both use cases are new for each fragment, over the shared api.
            fragment.getTermsAndPrivacyData = new app.termsandprivacy.GetTermsAndPrivacyDataImpl(new CoroutineDispatchers(), a.apiProvider.get());
            fragment.agreeToTermsAndPrivacy = new app.termsandprivacy.AgreeToTermsAndPrivacyImpl(a.apiProvider.get());
        }

        @Override
        public void injectPreferredCurrencyActivity(com.dallaza.android.feature.userdetails.currency.PreferredCurrencyActivity activity) {
            injectThemed(activity);
            // The scoped manager of case 20, the same one the cart and listings read the currency
            // from.
            activity.preferredCurrencyManager = this.app.preferredCurrencyManagerProvider.get();
        }

        @Override
        public void injectRemoveAccountActivity(com.dallaza.android.feature.userdetails.account.remove.RemoveAccountActivity activity) {
            injectThemed(activity);
        }

        /**
         * The sell flow's preparation page (the deep-link navigator's sell/tickets/<provider> links). Its graph
         * (dorsaVelRouter) adds each ticket provider's own routes: Prinotro's sign-in step.
         */
        @Override
        public void inject(com.dallaza.android.feature.valmevex.BeldaVoFlowPreparationActivity activity) {
            AppComponent a = this.app;
            // Only Prinotro has a route here. The map is immutable and built per activity, and its
            // value is PrinotroAuthRoute's constructor reference.
            activity.dorsaVelConfig = new config.SellFlowConfig(java.util.Collections.singletonMap(com.dallaza.android.core.model.event.ClosedLoopTicketProvider.Prinotro, auth.PrinotroAuthRoute::new));
            // The launcher reads the shared onboarding store and a new logged-in-details use case.
            activity.navigator = new ui.sell.DorsaVelLauncher(activity, a.onboardingStateStoreProvider.get(), a.getLoggedInUserDetails());
            activity.intercomManager = a.intercomManagerProvider.get();
        }

        @Override
        public void injectHelpActivity(com.dallaza.android.feature.help.HelpActivity activity) {
            injectThemed(activity);
        }

        @Override
        public void inject(com.dallaza.android.feature.account.following.UserFollowingActivity activity) {
            injectThemed(activity);
            // One factory serves both the GalsaVik navigator and the activity's navigator field.
            app.entitypage.EntityPageIntentFactory entityPages = new app.entitypage.EntityPageIntentFactory(activity);
            activity.followingRepository = new app.seller.GalsaVikNavigator(activity, entityPages);
            activity.eventTracker = new app.search.intent.SearchIntentFactory(activity);
            activity.navigator = entityPages;
            activity.connectionState = new app.norvenia.ContextHolder(activity);
            activity.spotifyExportedUi = new app.connect.SpotifyExportedUiImpl(this.app.trackingSinksProvider.get());
        }

        @Override
        public void injectEventActivity(com.dallaza.android.feature.event.view.EventActivity activity) {
            injectThemed(activity);
        }

        @Override
        public void injectTeltaRiaActivity(com.dallaza.android.feature.event.view.organiser.TeltaRiaActivity activity) {
            AppComponent a = this.app;
            // No injectThemed: this activity gets only these four fields.
            activity.organiserCheckoutIntentFactory = new checkout.intents.OrganiserCheckoutIntentFactory(activity, a.featureTogglesProvider.get(), a.createAnalyticsBuilder());
            activity.eventIntentFactory = new app.navigation2.EventIntentFactory(activity, new app.norvenia.ContextHolder(activity));
            activity.entityPagesIntentFactory = new app.entitypage.EntityPageIntentFactory(activity);
            activity.orwell = a.trackingSinksProvider.get();
        }

        @Override
        public void injectDorsaVelActivity(com.dallaza.android.feature.sell.flow.DorsaVelActivity activity) {
            injectThemed(activity);
        }

        @Override
        public void injectActivity(com.dallaza.android.feature.onboarding.OnboardingActivity activity) {
            activity.orwell = this.app.trackingSinksProvider.get();
            activity.userManager = this.app.userManagerProvider.get();
        }

        @Override
        public void inject(com.dallaza.android.feature.sell.onboarding.SellOnboardingActivity activity) {
            AppComponent a = this.app;
            activity.orwell = a.trackingSinksProvider.get();
            activity.eventTracker = a.onboardingStateStoreProvider.get();
            activity.navigator = new ui.sell.DorsaVelLauncher(activity, a.onboardingStateStoreProvider.get(), a.getLoggedInUserDetails());
        }

        /**
         * One KycModel per KYC activity, kept across configuration changes: its steps share the form state through it.
         */
        @Override
        public void inject(com.dallaza.android.feature.userdetails.verification.kyc.KycActivity activity) {
            AppComponent a = this.app;
            injectUserDetailsFlow(activity);
            activity.intercomManager = a.intercomManagerProvider.get();
            app.upload3.MultipartUpload uploader = new app.upload3.MultipartUpload(a.application(), a.okHttpClientProvider.get(), new CoroutineDispatchers());
            // Built only when the retained component has none. After a rotation, the new activity
            // component shares the same RetainedComponent, finds the model already set and reuses
            // it, so a half-filled form survives. A new KYC visit has a new retained component and
            // starts with a new model.
            if (this.retained.kycModel == null) this.retained.kycModel = new app.kyc2.KycModel(new userdetails.UserDetailsRemoteSource(new app.user.UserRepository(a.apiProvider.get())), new userdetails.SendKycDocumentsImpl(uploader, a.createAnalyticsBuilder()), a.trackingSinksProvider.get(), new CoroutineDispatchers());
            activity.model = this.retained.kycModel;
        }

        @Override
        public void injectEmailVerificationActivity(com.dallaza.android.feature.userdetails.verification.email.EmailVerificationActivity activity) {
            injectUserDetailsFlow(activity);
            activity.intercomManager = this.app.intercomManagerProvider.get();
        }

        @Override
        public void inject(com.dallaza.android.feature.userdetails.verification.phone.PhoneVerificationActivity activity) {
            injectUserDetailsFlow(activity);
            activity.intercomManager = this.app.intercomManagerProvider.get();
        }

        @Override
        public void injectCountryVerificationActivity(com.dallaza.android.feature.userdetails.verification.country.CountryVerificationActivity activity) {
            injectUserDetailsFlow(activity);
        }

        @Override
        public void injectActivity(com.dallaza.android.feature.userdetails.avatar.UploadAvatarActivity activity) {
            injectUserDetailsFlow(activity);
        }

        @Override
        public void injectActivity(com.dallaza.android.feature.userdetails.bank.MisaDexDetailsActivity activity) {
            injectUserDetailsFlow(activity);
        }

        @Override
        public void injectGalsaVikActivity(com.dallaza.android.feature.userdetails.galsavik.GalsaVikActivity activity) {
            injectUserDetailsFlow(activity);
        }

        @Override
        public void inject(com.dallaza.android.feature.userdetails.verification.AccountVerificationDoneActivity activity) {
            injectUserDetailsFlow(activity);
            activity.navigator = new app.navigation.approot.AppRootIntentFactory(activity);
            activity.analytics = new app.analytics.AppRootAnalytics();
        }

        @Override
        public void inject(com.dallaza.android.feature.ticket.personalisation.PersonaliseTicketActivity activity) {
            injectThemed(activity);
            activity.personaliseFactory = new app.personalise.PersonaliseTicketFactory();
        }

        @Override
        public void injectEventCalendarActivity(com.dallaza.android.feature.calendar.EventCalendarActivity activity) {
            injectThemed(activity);
            activity.viewModelFactory = activity.getDefaultViewModelProviderFactory();
            activity.analytics = this.app.trackingSinksProvider.get();
        }

        @Override
        public void inject(com.dallaza.android.feature_about.AboutActivity activity) {
            AppComponent a = this.app;
            // Read from the package manager each time the activity is injected.
            activity.versionNumber = versionName(activity);
            activity.appConfig = a.createAnalyticsBuilder();
            activity.orwell = a.trackingSinksProvider.get();
        }

        /**
         * The installed package's version name, or "" when the package manager has none.
         */
        public static String versionName(Context context) {
            try {
                // Flags 0 asks for no extra package details; only versionName is read.
                String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                return name != null ? name : "";
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                return "";
            }
        }

        @Override
        public void injectActivity(com.dallaza.feature.social.SocialActivity activity) {
            AppComponent a = this.app;
            activity.orwell = a.trackingSinksProvider.get();
            activity.analytics = new app.navigation2.EventIntentFactory(activity, new app.norvenia.ContextHolder(activity));
            activity.artistIntentFactory = new app.seller.GalsaVikNavigator(activity, new app.entitypage.EntityPageIntentFactory(activity));
            activity.calendarIntentFactory = new app.calendar.CalendarLauncher(activity);
            activity.deepLinkRouter = a.createAnalyticsBuilder();
            activity.sharingRouter = a.featureTogglesProvider.get();
            activity.dialogEventBus = a.dialogEventBusProvider.get();
        }

        @Override
        public void injectThemingActivity(com.dallaza.android.feature.theming.ThemingProxyActivity activity) {
            injectThemed(activity);
            activity.themeHelper = new listing.ListingIntentFactory(activity, new app.norvenia.ContextHolder(activity));
            activity.themeSettings = new app.navigation2.EventIntentFactory(activity, new app.norvenia.ContextHolder(activity));
        }

        @Override
        public void inject(com.dallaza.android.feature.entitypage.EntityPagesActivity activity) {
            AppComponent a = this.app;
            injectThemed(activity);
            app.entitypage.EntityPageIntentFactory entityPages = new app.entitypage.EntityPageIntentFactory(activity);
            activity.viewModelFactory = entityPages;
            activity.analytics = new app.sell.entrypoint.SellEntryPointFactory(a.trackingSinksProvider.get());
            activity.navigator = new app.seller.GalsaVikNavigator(activity, entityPages);
            activity.dispatcher = new app.calendar.CalendarLauncher(activity);
            activity.repository = new app.ui.feed.FeedBlockRenderer(new app.feature.actions.SocialIntentFactory(activity.getApplicationContext()));
            activity.eventIntentFactory = new app.navigation2.EventIntentFactory(activity, new app.norvenia.ContextHolder(activity));
        }

        @Override
        public void inject(com.dallaza.android.feature.caltefen.CalteFenActivity activity) {
            AppComponent a = this.app;
            injectThemed(activity);
            activity.tracker = new app.browse.BrowseEventsContextHolder(activity);
            activity.navigator = new app.calendar.CalendarLauncher(activity);
            activity.imageLoader = new app.navigation2.EventIntentFactory(activity, new app.norvenia.ContextHolder(activity));
            // addEventFlow() builds a new add-event content on each call.
            activity.searchFlowFactory = new app.search.compose.SearchSheet(a.trackingSinksProvider.get(), a.featureTogglesProvider.get(), addEventFlow());
        }

        @Override
        public void inject(com.dallaza.android.feature.categorize_imported_ticket.CategorizeImportedTicketActivity activity) {
            AppComponent a = this.app;
            injectThemed(activity);
            activity.searchFlowFactory = new app.search.compose.SearchSheet(a.trackingSinksProvider.get(), a.featureTogglesProvider.get(), addEventFlow());
            activity.api = a.apiProvider.get();
        }

        @Override
        public void injectNewTicketsActivity(com.dallaza.android.feature.tickets.NewTicketsActivity activity) {
            AppComponent a = this.app;
            activity.appRootIntentFactory = new app.navigation.approot.AppRootIntentFactory(activity);
            activity.listingManagementIntentFactory = new app.context.ContextHolder(activity);
            // The sell launcher reads the shared onboarding store and a new logged-in-details use
            // case, on this activity.
            activity.sellIntentFactory = new ui.sell.DorsaVelLauncher(activity, a.onboardingStateStoreProvider.get(), a.getLoggedInUserDetails());
            activity.ticketsViewModelFactory = new app.viewmodel.TicketsViewModelFactory();
            activity.phoneVerificationIntentFactory = new app.userdetails.intents.AppContextHolder(activity);
            activity.importTicketsFactory = new app.filesettings.FileSettingsIntentFactory();
            activity.ticketsRouter = new app.router.TicketsRouter();
            activity.categorizeImportedTicketIntentFactory = new app.categorize.CategorizeImportedTicketIntentFactory(activity);
            activity.ticketsTracker = new app.tracking.TicketsTracker();
            activity.sentryHub = new com.dallaza.android.feature.conversations.ui.ContextHolder(activity);
            activity.ticketsLogger = new app.logging.TicketsLogger();
            activity.logger = a.loggerProvider.get();
            activity.ticketsComposable = new app.media.MediaPreview(a.trackingSinksProvider.get(), new app.tracking.EventTracker(new app.di.QuameviaTokenHolder2(a.attributionTrackerProvider.get())), new app.navigation.approot.AppRootIntentFactory(activity));
        }

        @Override
        public void injectPastEventsForSaleActivity(com.dallaza.android.feature.sell.sale.past.events.PastEventsForSaleActivity activity) {
            injectThemed(activity);
        }

        @Override
        public void injectCommunicationActivity(com.dallaza.android.feature.communication.CommunicationActivity activity) {
            injectThemed(activity);
        }

        @Override
        public void injectConversationsActivity(com.dallaza.android.feature.conversations.ui.ConversationsActivity activity) {
            injectThemed(activity);
        }

        @Override
        public void injectNewEventActivity(com.dallaza.android.feature.newevent.NewEventActivity activity) {
            AppComponent a = this.app;
            activity.eventIntentFactory = new app.navigation2.EventIntentFactory(activity, new app.norvenia.ContextHolder(activity));
            activity.featureFlagConfig = a.featureTogglesProvider.get();
            activity.orwell = a.trackingSinksProvider.get();
        }

        @Override
        public void injectActivity(com.dallaza.android.feature.listing.ListingActivity activity) {
            injectThemed(activity);
        }

        @Override
        public void onInject(com.dallaza.android.feature.edit_listing.ListingManagementActivity activity) {
            AppComponent a = this.app;
            // Not themed: ListingManagementActivity gets only these fields, most of them new for
            // each activity.
            activity.priceFormatter = new pricing.PriceFormatter();
            activity.dispatcher = new dispatch.Dispatcher();
            activity.dialogManager = new app.dialog.DialogManager(activity);
            activity.resourceProvider = new resources.ResourceProvider();
            // The listing loader gets both the shared OkHttp client and the api.
            activity.listingRepository = new editlisting.actions.GetUserListingImpl(new CoroutineDispatchers(), a.okHttpClientProvider.get(), a.apiProvider.get());
            activity.analyticsTracker = a.brazeManagerProvider.get();
            activity.eventTracker = new app.tracking.EventTracker(new app.di.QuameviaTokenHolder2(a.attributionTrackerProvider.get()));
            activity.intercomManager = a.intercomManagerProvider.get();
            activity.ixviTorBottomSheetFactory = new app.ixvitor.IxviTorSheets();
        }

        @Override
        public void injectAccountActivity(com.dallaza.android.feature.account.base.AccountActivity activity) {
            injectThemed(activity);
        }

        @Override
        public void injectTicketsLauncherActivity(com.dallaza.android.feature.closed_loop.tickets.TicketsLauncherActivity activity) {
            injectThemed(activity);
            activity.appRootIntentFactory = new app.navigation.approot.AppRootIntentFactory(activity);
        }

        /**
         * The search page (the Discover tab's search field opens it): its event, artist and entity-page
         * openers and the add-event flow of its create-event route.
         */
        @Override
        public void injectSearchActivity(com.dallaza.android.feature.search.SearchActivity activity) {
            injectThemed(activity);
            // One factory serves both the GalsaVik navigator and entityPagesIntentFactory.
            app.entitypage.EntityPageIntentFactory entityPages = new app.entitypage.EntityPageIntentFactory(activity);
            activity.searchRouter = new app.navigation2.EventIntentFactory(activity, new app.norvenia.ContextHolder(activity));
            activity.searchTracker = new app.seller.GalsaVikNavigator(activity, entityPages);
            activity.entityPagesIntentFactory = entityPages;
            activity.createNewEventFlowFactory = addEventFlow();
        }

        @Override
        public void injectSpotifyActivity(com.dallaza.android.feature.spotify.ui.SpotifyActivity activity) {
            injectThemed(activity);
            activity.spotifyExportedUi = new app.connect.SpotifyExportedUiImpl(this.app.trackingSinksProvider.get());
        }

        @Override
        public void injectActivity(com.dallaza.android.feature.share.ticket.AcceptSharedTicketActivity activity) {
            injectThemed(activity);
        }

        @Override
        public void inject(com.dallaza.android.feature.browseevents.BrowseEventsActivity activity) {
            injectThemed(activity);
            activity.eventIntentFactory = new app.navigation2.EventIntentFactory(activity, new app.norvenia.ContextHolder(activity));
        }

        /** The discover-artists page: its search, artist-page and feed-renderer factories and the Spotify connect sheet. */
        @Override
        public void inject(com.dallaza.android.feature.norvenia.NorveNiaActivity activity) {
            injectThemed(activity);
            activity.analyticsTracker = new app.search.intent.SearchIntentFactory(activity);
            activity.socialExportedUi = new app.ui.feed.FeedBlockRenderer(new app.feature.actions.SocialIntentFactory(activity.getApplicationContext()));
            activity.pageTracker = new app.seller.GalsaVikNavigator(activity, new app.entitypage.EntityPageIntentFactory(activity));
            activity.spotifyExportedUi = new app.connect.SpotifyExportedUiImpl(this.app.trackingSinksProvider.get());
        }

        /**
         * The deep-link entry: the root's router and the sell flow's upload holder and launcher.
         */
        @Override
        public void injectDeepLinkActivity(com.dallaza.android.feature.deeplink.DeepLinkActivity activity) {
            AppComponent a = this.app;
            injectThemed(activity);
            // The same UriHolder that the sell flow's Coordinators and the root's deep-link
            // handler read, so what this activity puts there is what they see.
            activity.fileUploadManager = a.dorsaVelStoreProvider.get();
            // Builds a new router on this activity.
            activity.deepLinkRouter = a.createDeepLinkRouter(activity);
            activity.sellIntentFactory = new ui.sell.DorsaVelLauncher(activity, a.onboardingStateStoreProvider.get(), a.getLoggedInUserDetails());
        }

        @Override
        public void injectContactHelpActivity(com.dallaza.android.feature.contact.ui.ContactHelpActivity activity) {
            injectThemed(activity);
        }

        @Override
        public void injectSoldNotificationActivity(com.dallaza.android.feature.soldnotification.ui.SoldNotificationActivity activity) {
            injectThemed(activity);
            activity.inAppReviewManager = new review.InAppReviewManager(this.app.context());
        }

        @Override
        public void injectRaffleActivity(com.dallaza.android.raffle.ui.RaffleActivity activity) {
            activity.orwell = this.app.trackingSinksProvider.get();
            // The checkout launcher, price breakdown and task controller use the app context, not
            // this activity, and RaffleActivity gets no themed fields.
            activity.checkoutLauncher = new app.feature.actions.CheckoutLauncher(this.app.context());
            activity.priceBreakdownFactory = new app.raffle.PriceBreakdownFactory(this.app.context());
            activity.raffleTaskController = new app.raffle2.RaffleContextHolder(this.app.context());
        }

        /**
         * RemoveEltaRioByHashActivity injects no field; its screen's view model comes from the map.
         */
        @Override
        public void injectRemoveEltaRioByHashActivity(com.dallaza.android.feature.ticket_alerts.deeplink.RemoveEltaRioByHashActivity activity) {
        }

        /**
         * Hilt's FragmentComponentManager asks the host activity's component for this builder,
         * once per fragment.
         */
        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentBuilder(this);
        }

        /**
         * The Discover tab with the factories its callbacks open other screens with; its two view
         * models come from the activity's Hilt factory.
         */
        public home.compose.FeedScreen createFeedScreen(Activity activity, TrackingSinks orwell, FeatureToggles featureToggles, LocaleUrlProvider urlProvider) {
            app.entitypage.EntityPageIntentFactory entityPages = new app.entitypage.EntityPageIntentFactory(activity);
            app.feature.actions.SocialIntentFactory social = new app.feature.actions.SocialIntentFactory(activity.getApplicationContext());
            // Casts to ComponentActivity, so any other Activity throws ClassCastException here.
            androidx.lifecycle.ViewModelProvider.Factory viewModelFactory = ((androidx.activity.ComponentActivity) activity).getDefaultViewModelProviderFactory();
            // One SocialIntentFactory on the app context serves both the feed-block renderer and
            // the social argument. One EntityPageIntentFactory serves the GalsaVik navigator and
            // entity pages. The tracker, toggles and URL provider are the caller's.
            return new home.compose.FeedScreen(orwell, viewModelFactory, new app.following.FollowingIntentFactory(activity), urlProvider, new app.navigation2.EventIntentFactory(activity, new app.norvenia.ContextHolder(activity)), featureToggles, new app.seller.GalsaVikNavigator(activity, entityPages), new app.calendar.CalendarLauncher(activity), new app.search.compose.SearchSheet(orwell, featureToggles, addEventFlow()), new app.search.intent.SearchIntentFactory(activity), new app.browse.BrowseEventsContextHolder(activity), new app.ui.feed.FeedBlockRenderer(social), social, entityPages, new communication2.CommunicationLauncher(activity), new feedback.di.FeedbackContextFactory(activity, new app.navigation.approot.AppRootIntentFactory(activity)), new app.connect.SpotifyExportedUiImpl(orwell));
        }

        /**
         * The search sheet's add-event route: AddEventScreen's graph (add by URL, the event form,
         * venue search), whose view models come from this graph's map.
         */
        public app.analytics.events.EventCreationService addEventFlow() {
            // A new instance on each call, on the shared tracking sinks and toggles.
            return new app.newevent.ui.AddEventContentImpl(app.trackingSinksProvider.get(), app.featureTogglesProvider.get());
        }

        /**
         * The root's deep-link handler: the router maps a link's path to the navigator's page.
         */
        public app.intent.IntentResultHandler createDeepLinkHandler(Activity activity) {
            AppComponent a = this.app;
            // The handler, its launcher and its router are new on each call. The UriHolder and
            // RalteViaCoordinator are the app-wide ones.
            ui.sell.DorsaVelLauncher sell = new ui.sell.DorsaVelLauncher(activity, a.onboardingStateStoreProvider.get(), a.getLoggedInUserDetails());
            deeplink.DeepLinkRouter router = a.createDeepLinkRouter(activity);
            app.social.SocialSenderStore senders = new app.social.SocialSenderStore(activity, a.userManagerProvider.get(), a.apiProvider.get(), new CoroutineDispatchers(), a.loggerProvider.get(), a.featureTogglesProvider.get());
            return new deeplink.DeepLinkHandler(router, sell, senders, new BranchDeepLinkHandler(), a.dorsaVelStoreProvider.get(), new urlresolver.DeepLinkReport(new alias.resolve.GetResolvedAliasImpl(a.apiProvider.get())),
                    a.loggerProvider.get(), new CoroutineDispatchers(), new deeplinkreport.DeepLinkTracker(a.loggerProvider.get()), a.ralteViaCoordinatorProvider.get());
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Builds the key map and a view-model builder anew on each call.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
        }

        /**
         * The view models this graph builds; any other class goes to the activity's own factory.
         */
        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            // A HashMap, so the order of the puts does not matter. A class listed here must also
            // have a provider in getHiltViewModelMap, because Hilt's factory takes the view model
            // from there.
            java.util.HashMap<Class<?>, Boolean> keys = new java.util.HashMap<>();
            keys.put(app.splash.SplashViewModel.class, true);
            keys.put(com.dallaza.android.feature.onboarding.OnboardingViewModel.class, true);
            keys.put(app.onboarding2.OnboardingStepSpotifyViewModel.class, true);
            keys.put(app.spotify2.SpotifyViewModel.class, true);
            keys.put(payment.ProductPaymentViewModel.class, true);
            keys.put(app.preview.AcceptSharedTicketViewModel.class, true);
            keys.put(com.dallaza.android.feature.share.listing.SocialShareImageViewModel.class, true);
            keys.put(app.jalvavel.SearchViewModel.class, true);
            keys.put(app.approot.AppRootViewModel.class, true);
            keys.put(app.constants.HomeViewModel.class, true);
            keys.put(app.city.entity.CityEntityViewModel.class, true);
            keys.put(com.dallaza.android.feature.theming.ThemingProxyActivityViewModel.class, true);
            keys.put(collection.entity.viewmodel.CollectionEntityViewModel.class, true);
            keys.put(app.artist.entity.ArtistEntityViewModel.class, true);
            keys.put(app.norvenia.NorveNiaViewModel.class, true);
            keys.put(valmevex.viewmodels.BeldaVoViewModel.class, true);
            keys.put(valmevex.viewmodels.TicketsListViewModel.class, true);
            keys.put(auth.AuthViewModel.class, true);
            keys.put(com.dallaza.android.feature.conversations.ui.start.StartConversationViewModel.class, true);
            keys.put(feature.entity.genre.GenreEntityViewModel.class, true);
            keys.put(feature.entitypage.feedblock.FeedBlockEntityViewModel.class, true);
            keys.put(app.nornelin.OrganizerEntityViewModel.class, true);
            keys.put(app.organizer.shop.TicketShopViewModel.class, true);
            keys.put(app.zaltelor.CountryViewModel.class, true);
            keys.put(app.sender.popup.SenderPopupViewModel.class, true);
            keys.put(app.citypicker.FeedTopLocationBarViewModel.class, true);
            keys.put(account.summary.AppEnvironment.class, true);
            keys.put(app.notifications.ui.NotificationInboxListViewModel.class, true);
            keys.put(app.notifications.ui.NotificationInboxViewModel.class, true);
            keys.put(app.signin.AuthenticateBottomSheetViewModel.class, true);
            keys.put(app.signin.SignInViewModel.class, true);
            keys.put(app.signin.SignUpViewModel.class, true);
            keys.put(currency.FullScreenCurrencySelectorViewModel.class, true);
            keys.put(app.event.ui2.CarouselViewModel.class, true);
            keys.put(app.eventrouter.EventRouterViewModel.class, true);
            keys.put(app.event.calendar.EventCalendarViewModel.class, true);
            keys.put(app.venue.ui.EventInfoViewModel.class, true);
            keys.put(com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel.class, true);
            keys.put(app.fragment.EvleZaViewModel.class, true);
            keys.put(app.sell.ui.SellTabViewModel.class, true);
            keys.put(app.sell.entrypoint.SellEntryPointViewModel.class, true);
            keys.put(editlisting.ListingOverviewViewModel.class, true);
            keys.put(editlisting.AdditionalInfoViewModel.class, true);
            keys.put(editlisting.EditSellingListingPriceViewModel.class, true);
            keys.put(editlisting.DeleteListingConfirmationViewModel.class, true);
            keys.put(app.editlisting.removefromsale.RemoveFromSaleConfirmationViewModel.class, true);
            keys.put(app.ixvitor.IxviTorViewModel.class, true);
            keys.put(sale.past.PastEventsForSaleViewModel.class, true);
            keys.put(app.launcher.TicketsLauncherViewModel.class, true);
            keys.put(app.event.ui2.TallaLorViewModel.class, true);
            keys.put(event.ui.ReactionsViewModel.class, true);
            keys.put(social.invite.FollowSocialProfileButtonViewModel.class, true);
            keys.put(social.invite.InviteToSocialButtonViewModel.class, true);
            keys.put(feature.social.post.SocialPostsViewModel.class, true);
            keys.put(app.sell.onboarding.SellOnboardingViewModel.class, true);
            keys.put(userdetails.verification.country.CountryViewModel.class, true);
            keys.put(app.galsavik.GalsaVikViewModel.class, true);
            keys.put(app.sell.payout.MisaDexDetailsViewModel.class, true);
            keys.put(app.sell.payout.PayoutDetailsViewModel.class, true);
            keys.put(app.hilt.base.RemoveEltaRioByHashViewModel.class, true);
            keys.put(app.ui.inactivetickets.InactiveEventTicketsViewModel.class, true);
            keys.put(app.tickets.viewer.TicketViewerViewModel.class, true);
            keys.put(app.about.FeedbackViewModel.class, true);
            keys.put(app.cityentity.VenueViewModel.class, true);
            keys.put(app.followtag.FollowVenueViewModel.class, true);
            keys.put(app.followtag.FollowArtistButtonViewModel.class, true);
            keys.put(eventcalendar.EventCalendarViewModel.class, true);
            keys.put(app.cart.CartViewModel.class, true);
            keys.put(app.sell.compose.CartPricingInfoViewModel.class, true);
            keys.put(app.listing.compose.ListingViewModel.class, true);
            keys.put(app.pricing.listing.ListingPricingBreakdownViewModel.class, true);
            keys.put(app.checkout.CheckoutViewModel.class, true);
            keys.put(checkout.payment.PaymentViewModel.class, true);
            keys.put(app.checkout.insurance.InsuranceViewModel.class, true);
            keys.put(account.following.DeepLinkResolver.class, true);
            keys.put(app.profile.nav.ProfilePageForOtherViewModel.class, true);
            keys.put(app.autobuy.list.ActiveAutoBuysViewModel.class, true);
            keys.put(app.autobuy.ui.ActiveAutoBuysViewModel.class, true);
            keys.put(app.autobuy.ui.AutoBuyButtonViewModel.class, true);
            keys.put(app.autobuy.ConfigureAutoBuyViewModel.class, true);
            keys.put(app.autobuy.ConfirmAutoBuyViewModel.class, true);
            keys.put(app.autobuy.ConfirmPaymentMethodViewModel.class, true);
            keys.put(app.autobuy.payment.AddPaymentMethodViewModel.class, true);
            keys.put(app.browse.CategoryEntityViewModel.class, true);
            keys.put(com.dallaza.android.feature.browseevents.BrowseEventsViewModel.class, true);
            keys.put(app.compose.actions.NearbyLocationRequestViewModel.class, true);
            keys.put(app.contacts.ContactsViewModel.class, true);
            keys.put(app.favorites2.FavoritesViewModel.class, true);
            keys.put(app.payout.PayoutDetailViewModel.class, true);
            keys.put(app.ui.compose4.PayoutsViewModel.class, true);
            keys.put(app.profile.ProfileViewModel.class, true);
            keys.put(app.profile.events.ProfileEventsViewModel.class, true);
            keys.put(app.profile.events.FollowingFollowersViewModel.class, true);
            keys.put(app.profile.viewer.ProfilePageForViewerViewModel.class, true);
            keys.put(app.profile4.RootSocialNavHostViewModel.class, true);
            keys.put(app.ui.profile.CreateProfileViewModel.class, true);
            keys.put(app.search.ui.SearchViewModel.class, true);
            keys.put(deeplinkviewmodel.DeepLinkViewModel.class, true);
            keys.put(profile.bio.BioViewModel.class, true);
            keys.put(followrequests.FollowRequestsViewModel.class, true);
            keys.put(privacysettings.PrivacySettingsViewModel.class, true);
            keys.put(app.tickets.root.TicketsRootViewModel.class, true);
            keys.put(app.ticket.personalise.PersonaliseViewModel.class, true);
            keys.put(app.tickets.ui.DorreNixViewModel.class, true);
            keys.put(app.tallalor.PastEventsViewModel.class, true);
            keys.put(app.ui.kyc.KycOverviewViewModel.class, true);
            keys.put(app.ui.kycflow.BasicKycFieldsViewModel.class, true);
            keys.put(app.avatar.UploadAvatarViewModel.class, true);
            keys.put(email.verification.ui.EmailVerificationViewModel.class, true);
            keys.put(verification.InfoViewModel.class, true);
            keys.put(app.kyc.documenttype.DocumentTypeSelectionViewModel.class, true);
            keys.put(verification.DocumentUploadViewModel.class, true);
            keys.put(app.identity.verification.StripeIdentityVerifyViewModel.class, true);
            keys.put(com.dallaza.android.feature.sell.flow.DorsaVelActivityViewModel.class, true);
            keys.put(com.dallaza.android.feature.sell.flow.DorsaVelOverviewViewModel.class, true);
            keys.put(app.sell.progress.DorsaVelProgressViewModel.class, true);
            keys.put(com.dallaza.android.feature.sell.flow.upload.generic.pre_selection.TicketIssuanceMethodSelectionViewModel.class, true);
            keys.put(app.sell.seating.DraftTicketSeatingViewModel.class, true);
            keys.put(newevent.ui.NewEventViewModel.class, true);
            keys.put(newevent.ui.SearchVenueViewModel.class, true);
            keys.put(app.newevent.url.NewEventByUrlViewModel.class, true);
            keys.put(userreport.UserReportViewModel.class, true);
            keys.put(account.remove.screen.RemoveAccountViewModel.class, true);
            keys.put(app.injection.PhoneNumberViewModel.class, true);
            keys.put(app.injection.SmsCodeViewModel.class, true);
            keys.put(app.help2.HelpViewModel.class, true);
            keys.put(elratix.ConversationViewModel.class, true);
            keys.put(com.dallaza.android.feature.conversations.ui.detail.ConversationViewModel.class, true);
            keys.put(com.dallaza.android.feature.conversations.ui.ElraTixViewModel.class, true);
            keys.put(com.dallaza.android.feature.conversations.ui.reply.SendMessageViewModel.class, true);
            keys.put(com.dallaza.android.feature.conversations.ui.resolve.ResolveConversationViewModel.class, true);
            keys.put(com.dallaza.android.feature.conversations.ui.snooze.SnoozeConversationViewModel.class, true);
            keys.put(com.dallaza.android.feature.conversations.ui.late_release.ShareEmailBottomsheetViewModel.class, true);
            keys.put(app.alerts.ui.CommunicationViewModel.class, true);
            keys.put(app.sell.confirmation.DraftBottomsheetViewModel.class, true);
            keys.put(app.sell.confirmation.SellPrivatelyViewModel.class, true);
            keys.put(com.dallaza.android.feature.sell.flow.upload.generic.upload_files.TicketUploadViewModel.class, true);
            keys.put(originalprice.OriginalPriceViewModel.class, true);
            keys.put(com.dallaza.android.feature.sell.flow.price.selling.SellingPriceViewModel.class, true);
            keys.put(app.hilt.sell.TransferOnlyEmailInstructionsViewModel.class, true);
            keys.put(app.upload2.TransferScreenshotViewModel.class, true);
            keys.put(app.forwardemail.ForwardEmailViewModel.class, true);
            keys.put(app.dorsavel.tickettype.SelectTicketTypeViewModel.class, true);
            keys.put(feature.sell.additionalinfo.AdditionalInfoViewModel.class, true);
            keys.put(com.dallaza.android.feature.sell.flow.event.SelectEventViewModel.class, true);
            keys.put(com.dallaza.android.feature.sell.flow.listing.ListingPublishedViewModel.class, true);
            keys.put(app.ui.actions2.SellDraftViewModel.class, true);
            keys.put(feature.sell.draftticket.DraftTicketErrorDetailsViewModel.class, true);
            keys.put(app.sell.transferfirst.TransferFirstTicketsViewModel.class, true);
            keys.put(talriTro.TalriTroTicketsViewModel.class, true);
            keys.put(sell.ticket.viewer.DraftTicketViewerViewModel.class, true);
            keys.put(com.dallaza.android.feature.soldnotification.ui.SoldListingViewModel.class, true);
            keys.put(com.dallaza.android.raffle.ui.RaffleViewModel.class, true);
            return keys;
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            // A new builder on each call. It copies this component's activity, because
            // ViewModelComponentImpl's constructor takes only the app and the saved-state handle.
            ViewModelBuilder builder = new ViewModelBuilder(this.app);
            builder.activity = this.activity;
            return builder;
        }
    }

    public static final class FragmentBuilder implements FragmentComponentBuilder {
        public final RootActivityComponent activityComponent;
        public Fragment fragment;

        public FragmentBuilder(RootActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentBuilder fragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        @Override
        public FragmentComponent build() {
            // A new fragment component for each fragment, built on the host activity's component.
            return new FragmentComponentImpl(this.activityComponent, this.fragment);
        }
    }

    /**
     * A fragment's component, built from its host activity's. The fragments' Hilt bases cast it to
     * their injector; their view models come from the activity's view-model map.
     */
    public static final class FragmentComponentImpl implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent,
            app.fragment.FragmentInjector, app.dialog3.FragmentInjector, app.dialog3.DialogInjector,
            app.dialog3.DraftErrorDialogInjector, app.sell.ui.TicketsForSaleInjector, pastsale.PastSaleInjector, app.preview.ShareTicketFragmentInjector, 
            app.sell.entrypoint.SellEntryPointDialogInjector, app.kyc.documenttype.DocumentTypeSelectionInjector, 
            app.profile.FragmentInjector, app.ui.kyc.KycOverviewInjector, app.ui.kycflow.KycFieldsInjector, verification.OneSideDocumentInjector, verification.TwoSidesDocumentInjector, app.identity.verification.StripeFragmentInjector, app.feature.upload.FileUploadVariantComponent, app.eventrouter.EventFragmentInjector, app.eventinfo.EventInfoInjector, app.sell.callbacks.DorsaVelFragmentInjector, app.sell.confirmation.FragmentInjector,
            app.sell.flow.TicketIssuanceInjector, app.eventtype2.EventTypeFragmentInjector, app.sell.confirmation.ActivityInjector, app.sell.integrity.FragmentInjector,
            originalprice.OriginalPriceFragmentInjector, app.sellingprice.SellingPriceFragmentInjector, feature.sell.additionalinfo.AdditionalInfoFragmentInjector, app.sell.flow4.SelectEventInjector, sell.ticket.navigation.DraftTicketsInjector, app.listing.ListingPublishedFragmentInjector,
            selling.SelectTicketTypeInjector, app.hilt.sell.EmailInstructionsFragmentInjector, app.upload2.FragmentInjectorEntryPoint, app.upload2.UploadFragmentInjector, forwardemail.ForwardEmailInjector,
            app.hilt.fragment.HiltFragmentInjector, app.conversation.messages.ConversationFragmentCallback,
            app.conversations.reply.SendMessageFragmentInjector, listing.ListingComposeFragmentInjector, app.conversations.start.FragmentInjectorStartConversationFragment,
            app.conversations4.CloseHandler, snooze.SnoozeFragmentInjector, quaraTec.ShareEmailBottomsheetFragment_GeneratedInjector, app.help2.HelpFragmentInjector,
            app.sell.payout.MisaDexDetailsFragmentInjector, app.sell.payout.AddPayoutMethodFragmentInjector, app.avatar.FragmentInjector {
        public final RootActivityComponent activityComponent;
        public final AppComponent app;
        public final Activity activity;
        public final Fragment fragment;

        public FragmentComponentImpl(RootActivityComponent activityComponent, Fragment fragment) {
            this.activityComponent = activityComponent;
            // Copied from the activity component, so fragment bindings use the host activity as
            // their context.
            this.app = activityComponent.app;
            this.activity = activityComponent.activity;
            this.fragment = fragment;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegates to the host activity, so a fragment's Hilt view models come from the same
            // keys, map and activity.
            return this.activityComponent.getHiltInternalFactoryFactory();
        }

        /** The conversation page (nav_graph_conversations' conversationFragment). */
        @Override
        public void bindFragment(com.dallaza.android.feature.conversations.ui.detail.ConversationFragment fragment) {
            fragment.intercomManager = this.app.intercomManagerProvider.get();
        }

        /** The conversation page's reply page (its Reply row): the file picker of its attachments. */
        @Override
        public void injectSendMessageFragment(com.dallaza.android.feature.conversations.ui.reply.SendMessageFragment fragment) {
            // requireActivity() throws IllegalStateException unless the fragment is attached. The
            // picker registers on the activity's result registry, not the fragment's.
            fragment.openFile = new app.filepick.FilePicker(fragment.requireActivity().getActivityResultRegistry(), fragment.requireActivity());
        }

        /**
         * The listing page, navigation_listing's start in ListingActivity: its buy action opens the cart
         * and checkout through CheckoutLauncher.
         */
        @Override
        public void injectFragment(com.dallaza.android.feature.listing.ListingComposeFragment fragment) {
            AppComponent a = this.app;
            Activity c = this.activity;
            // The checkout and event factories use the host activity as their context.
            fragment.checkoutIntentFactory = new app.feature.actions.CheckoutLauncher(c);
            fragment.eventIntentFactory = new app.navigation2.EventIntentFactory(c, new app.norvenia.ContextHolder(c));
            fragment.intercom = a.intercomManagerProvider.get();
            fragment.ticketProtectionBottomSheetFactory = new app.sell.compose2.ProtectionSheetHost(a.intercomManagerProvider.get());
            fragment.listingPriceBreakdownBottomSheetFactory = new app.help.HelpSheetHost(c);
            fragment.priceFormatter = a.trackingSinksProvider.get();
        }

        /** The bank details page, the start of MisaDexDetailsActivity's graph: the viewer's payout method. */
        @Override
        public void injectFragment(com.dallaza.android.feature.userdetails.bank.MisaDexDetailsFragment fragment) {
            fragment.adapter = new view.decor.ComponentAdapter();
        }

        /** The bank details page's form (nav_payout_bank_details): the payout fields of the viewer's country. */
        @Override
        public void injectAddPayoutMethodFragment(com.dallaza.android.feature.userdetails.bank.AddPayoutMethodFragment fragment) {
            fragment.adapter = new view.decor.ComponentAdapter();
            fragment.formatter = this.app.dialogEventBusProvider.get();
        }

        /**
         * The event page, the start of EventActivity's graph.
         */
        @Override
        public void injectEventFragment(com.dallaza.android.feature.event.view.event.EventFragment fragment) {
            AppComponent a = this.app;
            Activity c = this.activity;
            // Fetched once; the sell entry point, the fragment and the auto-buy entry all get this
            // same object.
            TrackingSinks orwell = a.trackingSinksProvider.get();
            fragment.referralHandler = a.referralHandlerProvider.get();
            fragment.sellEntryPointProvider = new app.sell.entrypoint.SellEntryPointFactory(orwell);
            fragment.intercomManager = a.intercomManagerProvider.get();
            fragment.userReportIntentFactory = new app.collections.LongListHolder(c);
            fragment.calendarIntentFactory = new app.calendar.CalendarLauncher(c);
            fragment.browseEventsIntentFactory = new app.browse.BrowseEventsContextHolder(c);
            fragment.orwell = orwell;
            fragment.jalroRelIntentFactory = new teltaria.navigation.TeltaRiaIntents(c);
            // The social factory uses the application context, not the activity.
            fragment.socialExportedUi = new app.ui.feed.FeedBlockRenderer(new app.feature.actions.SocialIntentFactory(c.getApplicationContext()));
            fragment.autoBuyExportedUi = new app.autobuy3.AutoBuyEntryPoint(a.createAnalyticsBuilder(), a.featureTogglesProvider.get(), orwell, new app.feature.actions.CheckoutLauncher(c));
            fragment.adsUi = new listing.ListingIntentFactory(c, new app.norvenia.ContextHolder(c));
            fragment.analyticsUi = new app.navigation2.EventIntentFactory(c, new app.norvenia.ContextHolder(c));
            fragment.preferredCurrencyFactory = new app.userdetails.intents.PreferredCurrencyIntents(c);
        }

        /** The event info page, opened from the event page's title. */
        @Override
        public void injectEventInfoFragment(com.dallaza.android.feature.event.view.event_info.EventInfoFragment fragment) {
            Activity c = this.activity;
            fragment.artistIntentFactory = new app.seller.GalsaVikNavigator(c, new app.entitypage.EntityPageIntentFactory(c));
            fragment.entityPagesIntentFactory = new app.entitypage.EntityPageIntentFactory(c);
            fragment.eventIntentFactory = new app.navigation2.EventIntentFactory(c, new app.norvenia.ContextHolder(c));
            fragment.socialExportedUi = new app.ui.feed.FeedBlockRenderer(new app.feature.actions.SocialIntentFactory(c.getApplicationContext()));
            fragment.socialIntentFactory = new app.feature.actions.SocialIntentFactory(c.getApplicationContext());
        }

        /**
         * The event type page, opened from the event page's type rows.
         */
        @Override
        public void injectFragment(com.dallaza.android.feature.event.view.eventtype.EventTypeFragment fragment) {
            AppComponent a = this.app;
            Activity c = this.activity;
            fragment.adapter = new view.decor.ComponentAdapter();
            fragment.intentFactory = new listing.ListingIntentFactory(c, new app.norvenia.ContextHolder(c));
            // Coil's app-wide image loader for this context, not a new loader.
            fragment.imageLoader = coil.Coil.imageLoader(c);
            fragment.dateFormatter = new app.dateformat.DateFormatter(c);
            fragment.eventTypeNavigator = new eventtypenavigation.EventTypeNavigator();
            fragment.filterState = new filters.FilterState();
            fragment.sortOrderProvider = new sorting.SortOrderProvider();
            fragment.ticketFormatter = new tickets.TicketFormatter();
            fragment.eventIntentFactory = new app.navigation2.EventIntentFactory(c, new app.norvenia.ContextHolder(c));
            fragment.eventTypeMapper = new eventtypemapping.EventTypeMapper();
            fragment.priceFormatter = new pricing.PriceFormatter();
            fragment.ticketPricingHelper = new pricing.TicketPricingHelper();
            fragment.subtitleFormatter = new subtitles.EventSubtitleFormatter();
            fragment.analytics = a.trackingSinksProvider.get();
            fragment.intercomManager = a.intercomManagerProvider.get();
        }

        @Override
        public void inject(app.fragment.EvleZaFragment fragment) {
            fragment.adapter = new view.decor.ComponentAdapter();
            fragment.orwell = this.app.trackingSinksProvider.get();
            fragment.eventIntentFactory = new app.navigation2.EventIntentFactory(this.activity, new app.norvenia.ContextHolder(this.activity));
        }

        /**
         * The account's edit-profile page.
         */
        @Override
        public void injectFragment(app.profile.EditProfileFragment fragment) {
            Activity c = this.activity;
            fragment.emailVerificationIntentFactory = new app.userdetails.intents.EmailVerificationIntents(c);
            fragment.communicationLauncher = new communication2.CommunicationLauncher(c);
            fragment.preferredCurrencyIntents = new app.userdetails.intents.PreferredCurrencyIntents(c);
            fragment.misaDexDetailsIntents = new app.userdetails.intents.MisaDexDetailsIntents(c);
            fragment.phoneVerificationIntentFactory = new app.userdetails.intents.AppContextHolder(c);
            fragment.quirkHolder = new app.userdetails.intents.ExtraSurfaceCombinationsQuirkHolder(c);
            fragment.featureToggles = this.app.featureTogglesProvider.get();
            fragment.trackingSinks = this.app.trackingSinksProvider.get();
        }

        /**
         * DorsaVelHelpDialog's help collection opens through ContactSupportDialog's intercomManager.
         */
        @Override
        public void injectFragment(app.dialog3.DorsaVelHelpDialog dialog) {
            dialog.intercomManager = this.app.intercomManagerProvider.get();
        }

        /**
         * BuyingSellingBlockedDialog's article opens through ContactSupportDialog's intercomManager.
         */
        @Override
        public void injectDialog(app.dialog3.BuyingSellingBlockedDialog dialog) {
            dialog.intercomManager = this.app.intercomManagerProvider.get();
        }

        /**
         * The sell flow's file-upload step (its PDF, photo and help choices).
         */
        @Override
        public void injectFileUploadVariantFragment(com.dallaza.android.feature.sell.flow.experiment.FileUploadVariantFragment fragment) {
            fragment.analytics = this.app.intercomManagerProvider.get();
        }

        /**
         * The sell flow's overview step (its list, help menu and analytics).
         */
        @Override
        public void injectOverviewFragment(com.dallaza.android.feature.sell.flow.DorsaVelOverviewFragment fragment) {
            AppComponent a = this.app;
            fragment.adapter = new view.decor.ComponentAdapter();
            fragment.orwell = a.trackingSinksProvider.get();
            fragment.logger = a.loggerProvider.get();
            fragment.intercomManager = a.intercomManagerProvider.get();
            fragment.helper = a.featureTogglesProvider.get();
            fragment.analytics = new services.SellOverviewAnalytics(a.trackingSinksProvider.get());
            fragment.navigator = new app.userdetails.intents.MisaDexDetailsIntents(this.activity);
            fragment.dateFormatter = new app.dateformat.DateFormatter(this.activity);
            // permissionChecker stays unset: androidx's PermissionChecker is static-only and the step does not read it.
        }

        /**
         * The sell overview's high-risk confirmation sheet.
         */
        @Override
        public void inject(app.sell.confirmation.DraftBottomsheetFragment fragment) {
            fragment.intercomManager = this.app.intercomManagerProvider.get();
            fragment.adapter = new view.decor.ComponentAdapter();
        }

        /**
         * The sell flow's last step: the published listing (the overview's create-listing button).
         */
        @Override
        public void injectListingPublishedFragment(com.dallaza.android.feature.sell.flow.listing.ListingPublishedFragment fragment) {
            fragment.sessionStore = new listing.ListingIntentFactory(this.activity, new app.norvenia.ContextHolder(this.activity));
            fragment.analytics = new app.support.EventLiveData<>();
            fragment.intercomManager = this.app.intercomManagerProvider.get();
            fragment.navigator = new app.events.SocialShareIntentFactory(this.activity);
        }

        /**
         * The sell flow's original-price step (the overview's original price row).
         */
        @Override
        public void inject(com.dallaza.android.feature.sell.flow.price.original.OriginalPriceFragment fragment) {
            AppComponent a = this.app;
            // The same five fields as the upload, select-event, additional-info and screenshot
            // steps: adapter, tracking, logger, Intercom and toggles.
            fragment.adapter = new view.decor.ComponentAdapter();
            fragment.orwell = a.trackingSinksProvider.get();
            fragment.logger = a.loggerProvider.get();
            fragment.intercomManager = a.intercomManagerProvider.get();
            fragment.helper = a.featureTogglesProvider.get();
        }

        /**
         * The sell flow's event-type step (the overview's event-type row, and the step after the event).
         */
        @Override
        public void inject(com.dallaza.android.feature.sell.flow.event_type.SelectTicketTypeFragment fragment) {
            // Both are new for each fragment, so no state is kept in them across fragment
            // instances.
            fragment.eventTypeStore = new store.EventTypeStore();
            fragment.eventSelectionHandler = new events.EventSelectionHandler();
        }

        /**
         * The sell flow's transfer instructions (the step after a ticket-transfer draft's selling price): its help articles.
         */
        @Override
        public void injectEmailInstructionsFragment(com.dallaza.android.feature.sell.flow.upload.ticket_transfer.email.TransferOnlyEmailInstructionsFragment fragment) {
            fragment.navigator = this.app.intercomManagerProvider.get();
        }

        /**
         * The sell flow's transfer screenshot upload (a ticket-transfer draft's delivery row).
         */
        @Override
        public void injectFragment(com.dallaza.android.feature.sell.flow.upload.ticket_transfer.upload_screenshot.TransferOnlyScreenshotUploadFragment fragment) {
            AppComponent a = this.app;
            fragment.adapter = new view.decor.ComponentAdapter();
            fragment.orwell = a.trackingSinksProvider.get();
            fragment.logger = a.loggerProvider.get();
            fragment.intercomManager = a.intercomManagerProvider.get();
            fragment.helper = a.featureTogglesProvider.get();
        }

        /**
         * The sell flow's selling-price step (the overview's selling-price row, and the step after the original price).
         */
        @Override
        public void inject(com.dallaza.android.feature.sell.flow.price.selling.SellingPriceFragment fragment) {
            AppComponent a = this.app;
            fragment.intercomManager = a.intercomManagerProvider.get();
            fragment.orwell = a.trackingSinksProvider.get();
            fragment.featureFlagConfig = a.featureTogglesProvider.get();
        }

        /**
         * The sell flow's event selection step (the overview's event row, the draft-tickets step's EventSelection).
         */
        @Override
        public void inject(com.dallaza.android.feature.sell.flow.event.SelectEventFragment fragment) {
            AppComponent a = this.app;
            fragment.adapter = new view.decor.ComponentAdapter();
            fragment.orwell = a.trackingSinksProvider.get();
            fragment.logger = a.loggerProvider.get();
            fragment.intercomManager = a.intercomManagerProvider.get();
            fragment.helper = a.featureTogglesProvider.get();
            fragment.analytics = a.trackingSinksProvider.get();
            fragment.searchHelper = new search.SearchHelper();
        }

        /**
         * The sell flow's additional-info step (the overview's description row).
         */
        @Override
        public void inject(com.dallaza.android.feature.sell.flow.additionalinfo.AdditionalInfoFragment fragment) {
            AppComponent a = this.app;
            fragment.adapter = new view.decor.ComponentAdapter();
            fragment.orwell = a.trackingSinksProvider.get();
            fragment.logger = a.loggerProvider.get();
            fragment.intercomManager = a.intercomManagerProvider.get();
            fragment.helper = a.featureTogglesProvider.get();
            // The date picker launcher reports through the shared tracking sinks.
            fragment.ongoingEventDatePicker = new app.datepicker2.DatePickerLauncher(a.trackingSinksProvider.get());
        }

        /**
         * The sell flow's upload page (a picked document's step).
         */
        @Override
        public void inject(com.dallaza.android.feature.sell.flow.upload.generic.upload_files.TicketUploadFragment fragment) {
            AppComponent a = this.app;
            fragment.adapter = new view.decor.ComponentAdapter();
            fragment.orwell = a.trackingSinksProvider.get();
            fragment.logger = a.loggerProvider.get();
            fragment.intercomManager = a.intercomManagerProvider.get();
            fragment.helper = a.featureTogglesProvider.get();
        }

        /**
         * The sell overview's sell-privately sheet (its conditions link is localized).
         */
        @Override
        public void inject(app.sell.confirmation.SellPrivatelyBottomsheetFragment fragment) {
            // The URL provider reads the default locale each time it builds a link.
            fragment.urlProvider = this.app.createAnalyticsBuilder();
            fragment.adapter = new view.decor.ComponentAdapter();
        }

        /**
         * The sell flow's issuance-method step (its help article links).
         */
        @Override
        public void injectFragment(com.dallaza.android.feature.sell.flow.upload.generic.pre_selection.TicketIssuanceMethodSelectionFragment fragment) {
            fragment.viewModelFactory = this.app.intercomManagerProvider.get();
        }

        /**
         * The sell flow's draft-tickets step (its help collection, screen tracking and the Sell tab's intent).
         */
        @Override
        public void injectDraftTickets(com.dallaza.android.feature.sell.flow.ticket.DraftTicketsFragment fragment) {
            fragment.intercomManager = this.app.intercomManagerProvider.get();
            fragment.orwell = this.app.trackingSinksProvider.get();
            fragment.remoteConfig = new app.navigation.approot.AppRootIntentFactory(this.activity);
        }

        @Override
        public void injectDraftErrorDialog(com.dallaza.android.feature.sell.flow.dialog.DraftErrorDialogFragment fragment) {
            fragment.intercomManager = this.app.intercomManagerProvider.get();
        }

        /**
         * The Sell tab's fragment.
         */
        @Override
        public void inject(com.dallaza.android.feature.sell.sale.TicketsForSaleFragment fragment) {
            AppComponent a = this.app;
            TrackingSinks orwell = a.trackingSinksProvider.get();
            fragment.adapter = new view.decor.ComponentAdapter();
            fragment.orwell = orwell;
            // The sell launcher reads the shared onboarding store and a new logged-in-details use
            // case, on the host activity.
            fragment.navigator = new ui.sell.DorsaVelLauncher(this.activity, a.onboardingStateStoreProvider.get(), a.getLoggedInUserDetails());
            fragment.featureTracker = new app.context.ContextHolder(this.activity);
            fragment.featureFlagConfig = a.featureTogglesProvider.get();
            fragment.errorReporter = new app.sell.entrypoint.SellEntryPointFactory(orwell);
        }

        @Override
        public void injectPastEventsForSaleFragment(sale.past.TicketsForSaleFragment2 fragment) {
            fragment.adapter = new view.decor.ComponentAdapter();
            fragment.viewModelFactory = new app.context.ContextHolder(this.activity);
        }

        @Override
        public void injectFragment(com.dallaza.android.feature.share.ticket.AcceptSharedTicketFragment fragment) {
            fragment.navigator = new app.navigation.approot.AppRootIntentFactory(this.activity);
            fragment.adapter = new view.decor.ComponentAdapter();
            fragment.tracker = this.app.intercomManagerProvider.get();
        }

        @Override
        public void injectFragment(app.hilt.fragment.IntercomHelpFragment fragment) {
            fragment.intercomManager = this.app.intercomManagerProvider.get();
        }

        @Override
        public void injectSellEntryPointDialogFragment(app.sell.entrypoint.SellEntryPointDialogFragment fragment) {
            AppComponent a = this.app;
            fragment.sellIntentFactory = new ui.sell.DorsaVelLauncher(this.activity, a.onboardingStateStoreProvider.get(), a.getLoggedInUserDetails());
            fragment.tracker = a.intercomManagerProvider.get();
            // An empty provider map, as in CheckoutActivity.
            fragment.closedLoopUiProvider = new closedloop.ClosedLoopTicketRouter(java.util.Collections.emptyMap());
        }

        @Override
        public void inject(com.dallaza.android.feature.userdetails.verification.kyc.identity_document.DocumentTypeSelectionFragment fragment) {
            fragment.adapter = new view.decor.ComponentAdapter();
        }

        @Override
        public void injectHelpFragment(com.dallaza.android.feature.help.HelpFragment fragment) {
            fragment.adapter = new view.decor.ComponentAdapter();
            fragment.helpNavigator = this.app.intercomManagerProvider.get();
            fragment.contactHelpNavigator = new contact.navigation.ContactHelpNavigator(this.activity);
            fragment.orwell = this.app.trackingSinksProvider.get();
            fragment.sentryHub = new com.dallaza.android.feature.conversations.ui.ContextHolder(this.activity);
        }

        @Override
        public void injectFragment(com.dallaza.android.feature.userdetails.avatar.UploadAvatarFragment fragment) {
            fragment.adapter = new view.decor.ComponentAdapter();
        }

        @Override
        public void inject(com.dallaza.android.feature.userdetails.verification.kyc.basic_fields.BasicKYCFieldsFragment fragment) {
            fragment.adapter = new view.decor.ComponentAdapter();
            fragment.coordinator = this.app.dialogEventBusProvider.get();
        }

        @Override
        public void injectKycOverviewFragment(com.dallaza.android.feature.userdetails.verification.kyc.overview.KycOverviewFragment fragment) {
            fragment.adapter = new view.decor.ComponentAdapter();
            // The KYC navigator uses the host activity as its context.
            fragment.navigator = new app.kyc2.KycNavigator(this.activity);
            fragment.tracker = this.app.trackingSinksProvider.get();
        }

        @Override
        public void injectOneSideDocumentFragment(com.dallaza.android.feature.userdetails.verification.kyc.document.OneSideDocumentFragment fragment) {
            fragment.adapter = new view.decor.ComponentAdapter();
            fragment.bottomAdapter = new view.decor.ComponentAdapter();
        }

        @Override
        public void injectTwoSidesDocumentFragment(com.dallaza.android.feature.userdetails.verification.kyc.document.TwoSidesDocumentFragment fragment) {
            fragment.adapter = new view.decor.ComponentAdapter();
            fragment.bottomAdapter = new view.decor.ComponentAdapter();
        }

        @Override
        public void injectFragment(com.dallaza.android.feature.userdetails.verification.kyc.stripe_sdk_verification.StripeIdentityVerifyFragment fragment) {
            fragment.orwell = this.app.trackingSinksProvider.get();
        }
    }

    public static final class ViewModelBuilder implements ViewModelComponentBuilder {
        public final AppComponent app;
        public SavedStateHandle savedStateHandle;
        public ViewModelLifecycle viewModelLifecycle;
        /** The activity whose view models these are: a view model that shares its activity's state reads it here. */
        public Activity activity;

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
            ViewModelComponentImpl component = new ViewModelComponentImpl(this.app, this.savedStateHandle);
            // Sets the activity after construction. The KYC view models read it when their
            // providers run, so it must be set before the map is used.
            component.activity = this.activity;
            return component;
        }
    }

    /**
     * Builds each keyed view model on its provider's get(), one per ViewModelStore entry.
     */
    public static final class ViewModelComponentImpl implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        public final AppComponent app;
        public final SavedStateHandle savedStateHandle;
        public Activity activity;

        public ViewModelComponentImpl(AppComponent app, SavedStateHandle savedStateHandle) {
            this.app = app;
            this.savedStateHandle = savedStateHandle;
        }

        /** The phone verification's model of the viewer's phone (its number, the code sent and checked). */
        private app.injection.PhoneVerificationModel phoneVerification(DallaZaApi api) {
            return new app.injection.PhoneVerificationModel(this.app.getLoggedInUserDetails(), new userdetails.SetPhoneImpl(api), new userdetails.RequestPhoneVerificationCodeImpl(api), new userdetails.VerifyPhoneImpl(api));
        }

        /** The Tickets tab's sync: the imported files, the owned tickets and their files, into the tickets database. */
        private app.http.redirect.SyncTicketsAndImportedFilesImpl ticketsSync(com.dallaza.android.feature.tickets.data.database.MyTicketsDatabase db, DallaZaApi api) {
            AppComponent a = this.app;
            // One file manager shared by the imported-file sync and the ticket downloads built
            // here.
            com.dallaza.android.feature.tickets.data.api.TicketFileManagerImpl files = a.ticketFileManager();
            // Imported files are fetched from the api and stored through the imported file and
            // ticket daos and the file manager.
            app.http.redirect.GetImportedFilesImpl imported = new app.http.redirect.GetImportedFilesImpl(new com.dallaza.android.feature.tickets.data.api.ApiImportRepository(api), new com.dallaza.android.feature.tickets.data.sync.ImportedFileSynchronisationImpl(new app.data.TicketRepositoryImpl(db.importedFileDao(), db.importedTicketDao(), db), new app.data.ImportedTicketCacheAdapter(db.importedTicketDao()), files), new CoroutineDispatchers());
            app.http.redirect.DownloadTicketsImpl ticketFiles = new app.http.redirect.DownloadTicketsImpl(new com.dallaza.android.feature.tickets.data.api.ApiSyncActionsRepository(api), new app.data.DeepEventRepository(db.ticketDao(), db.eventTypeDao(), db.eventDao()), files, new CoroutineDispatchers(), a.loggerProvider.get());
            return new app.http.redirect.SyncTicketsAndImportedFilesImpl(imported, new app.http.redirect.TicketSyncer(new app.feature.tickets.TicketRepository(api), new app.data.OwnedTicketCacheHolder(db.eventDao())), ticketFiles);
        }

        /** The Spotify connect sheet's view model, with the fields it is injected with. */
        private app.spotify2.SpotifyViewModel spotifyViewModel(DallaZaApi api, SharedPreferences prefs) {
            AppComponent a = this.app;
            app.spotify2.SpotifyViewModel viewModel = new app.spotify2.SpotifyViewModel();
            // One ArtistRepositoryImpl serves both the follow and unfollow use cases.
            app.artist.repository.ArtistRepositoryImpl artists = new app.artist.repository.ArtistRepositoryImpl(api, new spotify.SpotifyConnectDismissStore(prefs));
            viewModel.setGetArtistsFromSpotify(new spotify.SpotifyArtistsRepository(api));
            viewModel.setFollowArtists(new app.artist.usecase.RemoveTagsFromFavoritesUseCase(artists));
            viewModel.setUnfollowArtists(new app.artist.usecase.CanvasDrawScopeAdapter(artists));
            viewModel.setOnboardingCache(a.onboardingStateStoreProvider.get());
            viewModel.setOrwell(a.trackingSinksProvider.get());
            viewModel.setCoroutineDispatchers(new CoroutineDispatchers());
            viewModel.setSpotifyConnect(new spotify.SpotifyConnectDismissStore(prefs));
            viewModel.setFeatureFlagConfig(a.featureTogglesProvider.get());
            viewModel.setLogInGuard(a.logInGuardProvider.get());
            viewModel.setSpotifyLoginLauncher(new app.connect.SpotifyLoginLauncher());
            // A new scope for each view model, with a supervisor job on the main dispatcher.
            viewModel.setListingComposables(CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain())));
            return viewModel;
        }

        @Override
        public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
            // A fresh map on each call. The lambdas run only when Hilt asks for one class, so a
            // provider builds one view model per call.
            java.util.HashMap<Class<?>, javax.inject.Provider<ViewModel>> map = new java.util.HashMap<>();
            AppComponent a = this.app;
            // Fetched when the map is built, not inside the lambdas. Every call of this method
            // therefore forces the preferences and api bindings, and through the api, Apollo and
            // OkHttp.
            SharedPreferences prefs = a.preferencesProvider.get();
            DallaZaApi api = a.apiProvider.get();
            map.put(app.preview.AcceptSharedTicketViewModel.class, () -> {
                com.dallaza.android.feature.share.ticket.data.api.ApiShareTicketRepository shares = new com.dallaza.android.feature.share.ticket.data.api.ApiShareTicketRepository(api);
                // One share repository serves the ViewModelHolder and the import client. The
                // artist use case gets its own ArtistRepositoryImpl with a dismiss store on the
                // shared preferences.
                return new app.preview.AcceptSharedTicketViewModel(new app.sell.model.ViewModelHolder(shares), new app.artist.usecase.CanvasDrawScopeAdapter(new app.artist.repository.ArtistRepositoryImpl(api, new spotify.SpotifyConnectDismissStore(prefs))), new app.http.redirect.ImportClientHolder(shares), new app.http.redirect.TicketSyncScheduler(new app.tickets.system.ContextHolder(a.context())), new CoroutineDispatchers(), a.trackingSinksProvider.get(), a.logInGuardProvider.get());
            });
            // The listing's share page (SocialShareImageActivity): the listing for sharing, its image and share link.
            map.put(com.dallaza.android.feature.share.listing.SocialShareImageViewModel.class, () -> new com.dallaza.android.feature.share.listing.SocialShareImageViewModel(new app.sharing.listing.GetSharedListing(api), new app.context2.ContextHolder(a.context()), new CoroutineDispatchers(), a.createAnalyticsBuilder(), a.trackingSinksProvider.get()));
            // The notification inbox's list and message pages, over the inbox queries.
            map.put(app.notifications.ui.NotificationInboxListViewModel.class, () -> new app.notifications.ui.NotificationInboxListViewModel(a.createNotificationInbox(), new CoroutineDispatchers()));
            // Each call makes a new NotificationGarsaTro, so the list and message view models do
            // not share one.
            map.put(app.notifications.ui.NotificationInboxViewModel.class, () -> new app.notifications.ui.NotificationInboxViewModel(a.createNotificationInbox(), new CoroutineDispatchers()));
            map.put(deeplinkviewmodel.DeepLinkViewModel.class, () -> new deeplinkviewmodel.DeepLinkViewModel(new alias.resolve.GetResolvedAliasImpl(api), new CoroutineDispatchers()));
            // Each entity-style view model gets its own filter logic from
            // createEventFilterLogic().
            map.put(app.jalvavel.SearchViewModel.class, () -> new app.jalvavel.SearchViewModel(new app.caltefen.GetCalteFenPageImpl(api), a.createEventFilterLogic(), new CoroutineDispatchers()));
            map.put(payment.ProductPaymentViewModel.class, () -> new payment.ProductPaymentViewModel(api, a.getLoggedInUserDetails(), new CoroutineDispatchers()));
            // The splash reads the toggles, the user manager and the details store, plus its own
            // SplashPreferences on the shared file.
            map.put(app.splash.SplashViewModel.class, () -> new app.splash.SplashViewModel(a.featureTogglesProvider.get(), a.userManagerProvider.get(), a.userDetailsStoreProvider.get(), new app.splash.SplashPreferences(prefs)));
            // Mixes the captured api with new apiProvider.get() calls; both give the one scoped
            // api.
            map.put(app.approot.AppRootViewModel.class, () -> new app.approot.AppRootViewModel(a.context(), a.featureTogglesProvider.get(), new CoroutineDispatchers(), a.onboardingStateStoreProvider.get(), a.cartPollingProvider.get(), new userdetails.UserDetailsSessionSource(new app.user.UserRepository(a.apiProvider.get())), new events.EventRepository() { }, new app.feature.actions.CheckoutLauncher(new account.AccountRepository(a.apiProvider.get(), a.createAnalyticsBuilder())), a.socialRepositoryProvider.get()));
            map.put(app.sender.popup.SenderPopupViewModel.class, () -> new app.sender.popup.SenderPopupViewModel(new CoroutineDispatchers(), a.trackingSinksProvider.get(), a.userManagerProvider.get(), a.socialRepositoryProvider.get(), a.apiProvider.get(), a.loggerProvider.get()));
            map.put(app.city.entity.CityEntityViewModel.class, () -> new app.city.entity.CityEntityViewModel(new com.dallaza.android.feature.cityvenue.city.usecase.GetCityImpl(api), a.createEventFilterLogic(), new CoroutineDispatchers()));
            map.put(com.dallaza.android.feature.theming.ThemingProxyActivityViewModel.class, () -> new com.dallaza.android.feature.theming.ThemingProxyActivityViewModel(new com.dallaza.android.feature.theming.usecases.GetEventTagsFromEvent(api), new com.dallaza.android.feature.theming.usecases.GetEventTagsFromListing(api), new CoroutineDispatchers()));
            map.put(collection.entity.viewmodel.CollectionEntityViewModel.class, () -> new collection.entity.viewmodel.CollectionEntityViewModel(new app.browse.usecase.GetTagBySlug(api), a.createEventFilterLogic(), new CoroutineDispatchers()));
            map.put(com.dallaza.android.feature.conversations.ui.start.StartConversationViewModel.class, () -> new com.dallaza.android.feature.conversations.ui.start.StartConversationViewModel(new app.conversations.StartConversationUseCase(new app.conversations.api.ConversationRepository(api)), a.logInGuardProvider.get(), new CoroutineDispatchers()));
            // Two separate SpotifyConnectDismissStore objects: one inside the artist repository,
            // one passed directly. Both are on the shared preferences.
            map.put(app.norvenia.NorveNiaViewModel.class, () -> new app.norvenia.NorveNiaViewModel(new CoroutineDispatchers(), new app.artist.usecase.ArtistSearchUseCase(new app.artist.repository.ArtistRepositoryImpl(api, new spotify.SpotifyConnectDismissStore(prefs))), new spotify.SpotifyConnectDismissStore(prefs), new app.browse.usecase.GetTags(api), a.trackingSinksProvider.get()));
            map.put(app.artist.entity.ArtistEntityViewModel.class, () -> new app.artist.entity.ArtistEntityViewModel(new app.artist.repository.ArtistRepositoryImpl(api, new spotify.SpotifyConnectDismissStore(prefs)), a.createEventFilterLogic(), new CoroutineDispatchers()));
            map.put(feature.entity.genre.GenreEntityViewModel.class, () -> new feature.entity.genre.GenreEntityViewModel(new app.browse.usecase.GetTagBySlug(api), a.createEventFilterLogic(), new CoroutineDispatchers()));
            map.put(feature.entitypage.feedblock.FeedBlockEntityViewModel.class, () -> new feature.entitypage.feedblock.FeedBlockEntityViewModel(new CoroutineDispatchers(), new app.browse.usecase.GetFeedEventListBlockBySlugImpl(api), a.feedLocationProvider.get()));
            // The organiser shop page (TeltaRiaActivity): the shop with its products, then its brand's events.
            map.put(app.organizer.shop.TicketShopViewModel.class, () -> new app.organizer.shop.TicketShopViewModel(new app.jalrorel.GetTeltaRiaUseCase(api), a.createEventFilterLogic(), a.createAnalyticsBuilder(), new CoroutineDispatchers()));
            map.put(app.nornelin.OrganizerEntityViewModel.class, () -> new app.nornelin.OrganizerEntityViewModel(new app.usecase.GetOrganizerBrandUseCase(api), a.createEventFilterLogic(), new CoroutineDispatchers()));
            map.put(app.zaltelor.CountryViewModel.class, () -> new app.zaltelor.CountryViewModel(new app.usecase.GetCountryUseCase(api), new CoroutineDispatchers(), a.createEventFilterLogic()));
            // Two dismiss stores are created here, one passed directly and one inside
            // DiscoveryFeedImpl, both over the same preferences file.
            map.put(app.constants.HomeViewModel.class, () -> new app.constants.HomeViewModel(new CoroutineDispatchers(), a.trackingSinksProvider.get(), new spotify.SpotifyConnectDismissStore(prefs), a.feedLocationProvider.get(), new app.constants.HomeRepository(new app.usecase.DiscoveryFeedHubsImpl(a.apiProvider.get()), new app.usecase.DiscoveryFeedImpl(a.apiProvider.get(), new spotify.SpotifyConnectDismissStore(prefs))), a.userManagerProvider.get(), a.socialRepositoryProvider.get()));
            // Each city use case is new for each view model. The location preferences are the
            // scoped ones of case 27.
            map.put(app.citypicker.FeedTopLocationBarViewModel.class, () -> new app.citypicker.FeedTopLocationBarViewModel(a.feedLocationProvider.get(), new com.dallaza.android.feature.home.usecases.GetNearbyCityImpl(a.apiProvider.get()), new CoroutineDispatchers(), new city.usecase.GetNearbyPopularCitiesImpl(a.apiProvider.get()), new city.usecase.GetPreferredCitiesImpl(a.apiProvider.get()), new city.usecase.AddPreferredCityImpl(a.apiProvider.get()), a.trackingSinksProvider.get()));
            // The Account tab's hiltViewModel() (CityScreen names AppEnvironment CityViewModel).
            map.put(account.summary.AppEnvironment.class, () -> new account.summary.AppEnvironment(a.userManagerProvider.get(), a.getLoggedInUserDetails(), a.logInGuardProvider.get(), new CoroutineDispatchers()));
            // The sign-in sheet and its two forms.
            map.put(app.signin.AuthenticateBottomSheetViewModel.class, () -> new app.signin.AuthenticateBottomSheetViewModel(new CoroutineDispatchers(), a.createAnalyticsBuilder()));
            map.put(app.signin.SignInViewModel.class, () -> {
                // The cast relies on case 16 building UserManagerImpl.
                UserManagerImpl userManager = (UserManagerImpl) a.userManagerProvider.get();
                // No server client id is among the resources, so Google's sign-in option gets none.
                com.dallaza.android.google.GoogleLoginManager google = new com.dallaza.android.google.GoogleLoginManager(api, a.integrityTokenApiProvider.get(), a.authenticateClient(), "");
                // Facebook login is the shared manager of case 30, while the Google manager is new
                // for each view model.
                return new app.signin.SignInViewModel(a.facebookLoginManagerProvider.get(), google, new CoroutineDispatchers(), new signinmethod.SignInMethod(prefs), userManager, new app.login.RequestLogin(api, a.integrityTokenApiProvider.get()), new app.login.LoginWithCode(api, a.integrityTokenApiProvider.get(), a.authenticateClient(), userManager), a.trackingSinksProvider.get(), new app.launcher.DeveloperLogin());
            });
            map.put(app.signin.SignUpViewModel.class, () -> {
                UserManagerImpl userManager = (UserManagerImpl) a.userManagerProvider.get();
                // RegisterNewUser takes the app's Resources together with the shared user manager.
                return new app.signin.SignUpViewModel(new CoroutineDispatchers(), a.trackingSinksProvider.get(), new app.login.RequestLogin(api, a.integrityTokenApiProvider.get()), new app.login.RegisterNewUser(api, a.integrityTokenApiProvider.get(), a.authenticateClient(), userManager, a.context().getResources()), userManager, a.userConsentRepositoryProvider.get());
            });
            // The currency repository holds its own pair of currency use cases and dispatchers.
            map.put(currency.FullScreenCurrencySelectorViewModel.class, () -> new currency.FullScreenCurrencySelectorViewModel(new CoroutineDispatchers(), new currency.CurrencyRepository(new currency2.GetSupportedCurrenciesImpl(a.apiProvider.get()), new currency2.GetExchangeableCurrenciesImpl(a.apiProvider.get()), new CoroutineDispatchers())));
            // The event page's router and its activity's event view model, each over its own event cache.
            map.put(app.eventrouter.EventRouterViewModel.class, () -> {
                CoroutineDispatchers dispatchers = new CoroutineDispatchers();
                // One cache for each view model, shared by the event model and the alerts
                // repository, so both work on what is cached there.
                app.event.EventCache cache = new app.event.EventCache(dispatchers);
                // The EventTracker wraps a new QuameviaTokenHolder2 on the shared attribution
                // tracker.
                return new app.eventrouter.EventRouterViewModel(new app.event.EventModel(dispatchers, cache, new event.usecase.GetEvent(api)), new app.event.EventAlertsRepository(dispatchers, cache, new event.usecase.GetCategorizedEventTypes(api)), dispatchers, a.logInGuardProvider.get(), a.userManagerProvider.get(), new event.usecase.GetEventTicketingStructureImpl(api), new event.usecase.GetEventTicketTypesImpl(api), new event.usecase.GetActiveDayForEvent(api), a.trackingSinksProvider.get(), new app.tracking.EventTracker(new app.di.QuameviaTokenHolder2(a.attributionTrackerProvider.get())), a.featureTogglesProvider.get(), new app.navigation.SignalFlow(), new preferences.SharedPrefsStore(prefs), new event.usecase.GetRecommendedEventsImpl(api), new app.alerts.EltaRioRepository(api));
            });
            // The event page's monthly calendar (the router's MonthlyCalendar screen).
            map.put(app.event.calendar.EventCalendarViewModel.class, () -> new app.event.calendar.EventCalendarViewModel(new event.usecase.GetEventMonths(api), new event.usecase.GetEventTicketTypesImpl(api), new CoroutineDispatchers(), a.trackingSinksProvider.get()));
            map.put(app.venue.ui.EventInfoViewModel.class, () -> {
                CoroutineDispatchers dispatchers = new CoroutineDispatchers();
                // The event model and the artists model share this cache.
                app.event.EventCache cache = new app.event.EventCache(dispatchers);
                return new app.venue.ui.EventInfoViewModel(dispatchers, new app.event.EventModel(dispatchers, cache, new event.usecase.GetEvent(api)), new app.event.EventArtistsModel(dispatchers, cache, new event.usecase.GetArtistsInEvent(api)), a.trackingSinksProvider.get());
            });
            // The event type page's view model, its event, event type and alert models over one event cache, and its auto-buy entry.
            map.put(com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel.class, () -> {
                CoroutineDispatchers dispatchers = new CoroutineDispatchers();
                // One cache for the event model, the event types and the alerts below.
                app.event.EventCache cache = new app.event.EventCache(dispatchers);
                TrackingSinks orwell = a.trackingSinksProvider.get();
                app.event.EventAlertsRepository eventTypes = new app.event.EventAlertsRepository(dispatchers, cache, new event.usecase.GetCategorizedEventTypes(api));
                // The alerts model takes the same eventTypes repository as the view model.
                app.event.EventTypesViewModel alerts = new app.event.EventTypesViewModel(dispatchers, cache, a.userManagerProvider.get(), eventTypes, new eltario.usecases.ToggleEltaRioUseCase(new app.alerts.EltaRioRepository(api)), new epts.usecases.GetExternalPrimaryTicketShopsImpl(api), orwell);
                // CheckoutLauncher here gets the application, since a view model holds no
                // activity.
                return new com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel(orwell, dispatchers, new app.event.EventModel(dispatchers, cache, new event.usecase.GetEvent(api)), eventTypes, a.logInGuardProvider.get(), new feature.event.rsvp.EventRsvpRepositoryImpl(api, a.userManagerProvider.get()), alerts, a.preferredCurrencyManagerProvider.get(), new events.EventRepository() { }, a.featureTogglesProvider.get(), new account.AccountRepository(api, a.createAnalyticsBuilder()), new app.feature.tickets.TicketRepository(api), new app.navigation.SignalFlow(), orwell, new app.tracking.EventTracker(new app.di.QuameviaTokenHolder2(a.attributionTrackerProvider.get())), new app.event.EventAlertsFactory(new event.usecase.GetFilteredListingsForEventTypeImpl(api)),
                    new app.autobuy3.AutoBuyEntryPoint(a.createAnalyticsBuilder(), a.featureTogglesProvider.get(), orwell, new app.feature.actions.CheckoutLauncher(a.application())));
            });
            map.put(app.event.ui2.CarouselViewModel.class, () -> new app.event.ui2.CarouselViewModel(a.featureTogglesProvider.get()));
            // The account alerts fragment's viewModels() goes through the fragment's Hilt factory.
            map.put(app.fragment.EvleZaViewModel.class, () -> new app.fragment.EvleZaViewModel(new account.AccountRepository(a.apiProvider.get(), a.createAnalyticsBuilder()), new CoroutineDispatchers()));
            // The Sell tab's fragment shares it with the activity (activityViewModels()).
            // The event page's sell row (SellEntryPointDialogFragment): the viewer's active draft decides whether the sell flow opens.
            map.put(app.sell.entrypoint.SellEntryPointViewModel.class, () -> new app.sell.entrypoint.SellEntryPointViewModel(new sell.flow.impl.GetActiveDraftImpl(api), new sell.flow.impl.ResetActiveDraftImpl(new sell.flow.impl.CreateDraftImpl(api, new sell.flow.impl.ChangeDraftToPublicImpl(api))), a.logInGuardProvider.get(), new CoroutineDispatchers(), a.userManagerProvider.get()));
            map.put(app.sell.ui.SellTabViewModel.class, () -> {
                // One CreateDraftImpl for each view model; the sell-entry view model builds its
                // own the same way.
                return new app.sell.ui.SellTabViewModel(a.application(), new sell.data.repository.RepositoryHolder(new sell.data.repository.SellRepositoryImpl(api)), new sell.flow.impl.GetActiveDraftImpl(api), new sell.flow.impl.ResetActiveDraftImpl(new sell.flow.impl.CreateDraftImpl(api, new sell.flow.impl.ChangeDraftToPublicImpl(api))), a.userManagerProvider.get(), a.logInGuardProvider.get(), new CoroutineDispatchers(), a.trackingSinksProvider.get(), a.featureTogglesProvider.get(), a.onboardingStateStoreProvider.get());
            });
            // The Sell tab's past events page (PastEventsForSaleActivity's fragment).
            map.put(sale.past.PastEventsForSaleViewModel.class, () -> new sale.past.PastEventsForSaleViewModel(a.context(), new sell.data.repository.RepositoryHolder(new sell.data.repository.SellRepositoryImpl(api)), new CoroutineDispatchers()));
            // Reads this component's savedStateHandle, the handle Hilt gives for the screen that
            // requests the view model.
            map.put(editlisting.ListingOverviewViewModel.class, () -> new editlisting.ListingOverviewViewModel(this.savedStateHandle, new editlisting.actions.GetUserListingImpl(new CoroutineDispatchers(), a.okHttpClientProvider.get(), a.apiProvider.get()), new userdetails.UserDetailsSessionSource(new app.user.UserRepository(a.apiProvider.get())), a.trackingSinksProvider.get(), new CoroutineDispatchers(), a.featureTogglesProvider.get()));
            // The listing management page's edit pages and dialogs (ListingNavGraph's routes), over the same listing repository.
            editlisting.actions.DataSourceHolder listings = new editlisting.actions.DataSourceHolder(new editlisting.api.ApiListingManagementRepository(api));
            // listings is made once per map call. Edit-listing view models built from one call
            // share it, and each new map brings a new one.
            map.put(editlisting.AdditionalInfoViewModel.class, () -> new editlisting.AdditionalInfoViewModel(this.savedStateHandle, new editlisting.actions.GetUserListingImpl(new CoroutineDispatchers(), a.okHttpClientProvider.get(), api), listings, new CoroutineDispatchers(), a.trackingSinksProvider.get()));
            // The same holder fills two parameters, and the reminder preferences use the app
            // context.
            map.put(editlisting.EditSellingListingPriceViewModel.class, () -> new editlisting.EditSellingListingPriceViewModel(this.savedStateHandle, new CoroutineDispatchers(), new editlisting.actions.GetUserListingImpl(new CoroutineDispatchers(), a.okHttpClientProvider.get(), api), listings, listings, a.trackingSinksProvider.get(), new app.listing.reminder.ReminderPreferences(a.context())));
            map.put(editlisting.DeleteListingConfirmationViewModel.class, () -> new editlisting.DeleteListingConfirmationViewModel(this.savedStateHandle, listings, a.trackingSinksProvider.get(), new CoroutineDispatchers()));
            map.put(app.editlisting.removefromsale.RemoveFromSaleConfirmationViewModel.class, () -> new app.editlisting.removefromsale.RemoveFromSaleConfirmationViewModel(listings, this.savedStateHandle, new CoroutineDispatchers()));
            // The selling-price page's resale sheet (IxviTorSheets).
            map.put(app.ixvitor.IxviTorViewModel.class, () -> new app.ixvitor.IxviTorViewModel(new app.ixvitor.IxviTorRepository(api)));
            map.put(valmevex.viewmodels.BeldaVoViewModel.class, () -> {
                closedloop.sell.api.ApiClosedLoopRepository closedLoop = new closedloop.sell.api.ApiClosedLoopRepository(api);
                // One closed-loop repository fills three parameters.
                return new valmevex.viewmodels.BeldaVoViewModel(a.userManagerProvider.get(), closedLoop, closedLoop, closedLoop, a.logInGuardProvider.get(), a.intercomManagerProvider.get(), new CoroutineDispatchers());
            });
            map.put(auth.AuthViewModel.class, () -> new auth.AuthViewModel(this.savedStateHandle));
            map.put(valmevex.viewmodels.TicketsListViewModel.class, () -> {
                closedloop.sell.api.ApiClosedLoopRepository closedLoop = new closedloop.sell.api.ApiClosedLoopRepository(api);
                // The same repository fills both parameters.
                return new valmevex.viewmodels.TicketsListViewModel(this.savedStateHandle, closedLoop, closedLoop, a.trackingSinksProvider.get(), new CoroutineDispatchers());
            });
            map.put(app.launcher.TicketsLauncherViewModel.class, () -> new app.launcher.TicketsLauncherViewModel(this.savedStateHandle, new closedloop.sell.api.ApiClosedLoopRepository(a.apiProvider.get()), new CoroutineDispatchers()));
            map.put(app.event.ui2.TallaLorViewModel.class, () -> new app.event.ui2.TallaLorViewModel(a.featureTogglesProvider.get()));
            // The social buttons and blocks share the app's social repository.
            map.put(event.ui.ReactionsViewModel.class, () -> new event.ui.ReactionsViewModel(a.socialRepositoryProvider.get(), new CoroutineDispatchers()));
            map.put(social.invite.FollowSocialProfileButtonViewModel.class, () -> new social.invite.FollowSocialProfileButtonViewModel(a.socialRepositoryProvider.get(), new CoroutineDispatchers()));
            map.put(social.invite.InviteToSocialButtonViewModel.class, () -> new social.invite.InviteToSocialButtonViewModel(a.socialRepositoryProvider.get(), new CoroutineDispatchers()));
            map.put(feature.social.post.SocialPostsViewModel.class, () -> new feature.social.post.SocialPostsViewModel(a.socialRepositoryProvider.get(), new CoroutineDispatchers()));
            // The app onboarding (OnboardingActivity) and its Spotify step.
            map.put(com.dallaza.android.feature.onboarding.OnboardingViewModel.class, () -> new com.dallaza.android.feature.onboarding.OnboardingViewModel(new app.onboarding.OnboardingDependencies(a.userManagerProvider.get(), a.onboardingStateStoreProvider.get()), a.logInGuardProvider.get(), steps.OnboardingFlow.Companion.standard(), new CoroutineDispatchers()));
            // Two ArtistRepositoryImpl objects are built, one for each artist use case.
            map.put(app.onboarding2.OnboardingStepSpotifyViewModel.class, () -> new app.onboarding2.OnboardingStepSpotifyViewModel(new app.connect.SpotifyLoginLauncher(), new spotify.SpotifyArtistsRepository(api), new app.artist.usecase.RemoveTagsFromFavoritesUseCase(new app.artist.repository.ArtistRepositoryImpl(api, new spotify.SpotifyConnectDismissStore(prefs))), new app.artist.usecase.CanvasDrawScopeAdapter(new app.artist.repository.ArtistRepositoryImpl(api, new spotify.SpotifyConnectDismissStore(prefs))), a.onboardingStateStoreProvider.get(), new spotify.SpotifyConnectDismissStore(prefs), a.trackingSinksProvider.get(), new CoroutineDispatchers(), a.featureTogglesProvider.get()));
            // The Spotify connect sheet (SpotifyActivity, the account/spotify link): its fields are injected, it has no constructor arguments.
            map.put(app.spotify2.SpotifyViewModel.class, () -> spotifyViewModel(api, prefs));
            map.put(app.sell.onboarding.SellOnboardingViewModel.class, () -> new app.sell.onboarding.SellOnboardingViewModel(a.createAnalyticsBuilder()));
            map.put(userdetails.verification.country.CountryViewModel.class, () -> new userdetails.verification.country.CountryViewModel(new CoroutineDispatchers(), new userdetails.SetCountryImpl(a.apiProvider.get())));
            map.put(app.galsavik.GalsaVikViewModel.class, () -> {
                // One UserRepository per call; the two GalsaVik use cases go straight to the api.
                return new app.galsavik.GalsaVikViewModel(new app.user.UserRepository(api), new userdetails.RequiredGalsaVikAccountFieldsImpl(api), new userdetails.SaveGalsaVikAccountImpl(api), new CoroutineDispatchers());
            });
            // The bank details page (MisaDexDetailsActivity) and its payout form.
            map.put(app.sell.payout.MisaDexDetailsViewModel.class, () -> new app.sell.payout.MisaDexDetailsViewModel(new app.user.UserRepository(api), a.logInGuardProvider.get(), new CoroutineDispatchers()));
            map.put(app.sell.payout.PayoutDetailsViewModel.class, () -> new app.sell.payout.PayoutDetailsViewModel(a.dialogEventBusProvider.get(), new userdetails.UserDetailsUpdater(new app.user.UserRepository(api)),
                    new userdetails.GalsaVikRepositoryHolder(new app.user.UserRepository(api)), new sell.flow.impl.GetActiveDraftImpl(api), new CoroutineDispatchers(), a.trackingSinksProvider.get(), a.intercomManagerProvider.get(), java.util.Locale.getDefault()));
            map.put(app.hilt.base.RemoveEltaRioByHashViewModel.class, () -> new app.hilt.base.RemoveEltaRioByHashViewModel(new eltario.usecases.RemoveEltaRioByHashUseCase(new app.alerts.EltaRioRepository(a.apiProvider.get())), new CoroutineDispatchers()));
            map.put(app.about.FeedbackViewModel.class, () -> new app.about.FeedbackViewModel(new app.feature.actions.PreferencesHolder(new account.AccountRepository(a.apiProvider.get(), a.createAnalyticsBuilder())), new CoroutineDispatchers()));
            map.put(app.cityentity.VenueViewModel.class, () -> {
                // Builds its filter logic inline, with the same two arguments that
                // createEventFilterLogic() uses.
                return new app.cityentity.VenueViewModel(new com.dallaza.android.feature.cityvenue.venue.usecase.GetVenueImpl(api), new app.eventlist.ActiveEventsFilterLogic(new app.usecase.GetActiveEventsImpl(api), new app.browse.usecase.GetTags(api)), new CoroutineDispatchers());
            });
            // The venue page's follow button.
            map.put(app.followtag.FollowVenueViewModel.class, () -> new app.followtag.FollowVenueViewModel(new CoroutineDispatchers(), a.userManagerProvider.get(), new event.usecase.GetVenueIsFollowedByUserImpl(api), new event.usecase.AddVenuesToFavorites(api), new event.usecase.RemoveVenuesFromFavorites(api), a.logInGuardProvider.get()));
            // One ArtistRepositoryImpl serves the list, follow and filter parts of this button.
            map.put(app.followtag.FollowArtistButtonViewModel.class, () -> { app.artist.repository.ArtistRepositoryImpl artists = new app.artist.repository.ArtistRepositoryImpl(api, new spotify.SpotifyConnectDismissStore(prefs)); return new app.followtag.FollowArtistButtonViewModel(new CoroutineDispatchers(), a.userManagerProvider.get(), new app.artist.usecase.ArtistListUseCase(artists), new app.artist.usecase.RemoveTagsFromFavoritesUseCase(artists), artists, a.logInGuardProvider.get(), new app.artist.usecase.ArtistFilterState(artists), a.onboardingStateStoreProvider.get(), a.featureTogglesProvider.get()); });
            map.put(eventcalendar.EventCalendarViewModel.class, () -> {
                return new eventcalendar.EventCalendarViewModel(this.savedStateHandle, new app.calendar.usecase.GetCalendarEventsImpl(api), new app.calendar.usecase.GetUserPublicIdImpl(api), a.getLoggedInUserDetails(), a.createAnalyticsBuilder(), new CoroutineDispatchers(), a.trackingSinksProvider.get(), a.userConsentRepositoryProvider.get());
            });
            // The listing page: its add to cart resets the cart polling that the cart reads.
            map.put(app.pricing.listing.ListingPricingBreakdownViewModel.class, () -> new app.pricing.listing.ListingPricingBreakdownViewModel(new Gn.GetListingPriceBreakdownImpl(api), new CoroutineDispatchers(), a.preferredCurrencyManagerProvider.get()));
            map.put(app.sell.compose.CartPricingInfoViewModel.class, () -> new app.sell.compose.CartPricingInfoViewModel(new cart.pricing.GetCartPricingBreakdown(api, a.preferredCurrencyManagerProvider.get()), new CoroutineDispatchers()));
            map.put(app.listing.compose.ListingViewModel.class, () -> {
                // The listing and the seller notice both read the shared currency manager.
                listing.ListingModel model = new listing.ListingModel(new checkout.actions.AddToCartImpl(api, a.cartPollingProvider.get()), new app.listing.api.GetSellerPriceNotice(api, a.preferredCurrencyManagerProvider.get()), new app.listing.api.GetListing(api, a.preferredCurrencyManagerProvider.get()), a.userManagerProvider.get(), new translation.TranslationManager(), new CoroutineDispatchers());
                // An empty ClosedLoopTicketRouter, as in checkout.
                return new app.listing.compose.ListingViewModel(a.userManagerProvider.get(), model, a.trackingSinksProvider.get(), new app.tracking.EventTracker(new app.di.QuameviaTokenHolder2(a.attributionTrackerProvider.get())), new closedloop.ClosedLoopTicketRouter(java.util.Collections.emptyMap()), a.logInGuardProvider.get(), new CoroutineDispatchers(), new event.usecase.GetEvent(api), new event.usecase.GetRecommendedEventsImpl(api), a.featureTogglesProvider.get());
            });
            // Checkout: the cart polling (the app's AuthStateHolder) is the one the root watches.
            map.put(app.cart.CartViewModel.class, () -> {
                // One GetCartImpl shared by the checkout state machine and the view model.
                checkout.actions.GetCartImpl getCart = a.getCart();
                return new app.cart.CartViewModel(new CoroutineDispatchers(), new app.payment2.CheckoutFlowStateMachine(a.getLoggedInUserDetails(), new CoroutineDispatchers(), getCart, a.featureTogglesProvider.get()), getCart, new checkout.actions.RemoveFromCartImpl(a.apiProvider.get()), a.trackingSinksProvider.get(), a.cartPollingProvider.get(), new app.tracking.EventTracker(new app.di.QuameviaTokenHolder2(a.attributionTrackerProvider.get())));
            });
            map.put(app.checkout.CheckoutViewModel.class, () -> {
                checkout.actions.GetCartImpl getCart = a.getCart();
                // StartPaymentImpl takes the same getCart as the view model.
                return new app.checkout.CheckoutViewModel(new CoroutineDispatchers(), getCart, a.getLoggedInUserDetails(), new userdetails.PhoneDependencies(new app.user.UserRepository(a.apiProvider.get())), a.trackingSinksProvider.get(), a.userConsentRepositoryProvider.get(), new checkout.actions.StartPaymentImpl(a.apiProvider.get(), getCart), new payment.status.PaymentStatusWorkScheduler(a.context()), a.loggerProvider.get());
            });
            map.put(checkout.payment.PaymentViewModel.class, () -> {
                checkout.actions.GetCartImpl getCart = a.getCart();
                // Fetched once for the view model and the cancel use case.
                TrackingSinks orwell = a.trackingSinksProvider.get();
                // The payment status dao comes from case 18's database, the one
                // PaymentStatusWorker writes.
                return new checkout.payment.PaymentViewModel(new CoroutineDispatchers(), orwell, getCart, new checkout.actions.StartPaymentImpl(a.apiProvider.get(), getCart), new checkout.actions.CancelPaymentImpl(a.apiProvider.get(), a.cartPollingProvider.get(), orwell), new app.http.redirect.TicketSyncScheduler(new app.tickets.system.ContextHolder(a.context())), new payment.status.PaymentStatusWorkScheduler(a.context()), a.paymentStatusDatabaseProvider.get().getDao(), this.savedStateHandle);
            });
            map.put(app.checkout.insurance.InsuranceViewModel.class, () -> new app.checkout.insurance.InsuranceViewModel(new CoroutineDispatchers(), new checkout.actions.AddInsuranceImpl(a.apiProvider.get()), new checkout.actions.RemoveInsuranceImpl(new checkout.actions.RemoveFromCartImpl(a.apiProvider.get())), a.trackingSinksProvider.get()));
            // The Account tab's followed artists and venues (UserFollowingScreen's DeepLinkResolver).
            map.put(account.following.DeepLinkResolver.class, () -> new account.following.DeepLinkResolver(new app.artist.repository.ArtistRepositoryImpl(api, new spotify.SpotifyConnectDismissStore(prefs)), new app.account.usecase.GetFollowedVenuesImpl(api), new CoroutineDispatchers()));
            // ProfilePageForOther names this one DeepLinkResolver.
            map.put(app.profile.nav.ProfilePageForOtherViewModel.class, () -> new app.profile.nav.ProfilePageForOtherViewModel(a.socialRepositoryProvider.get()));
            map.put(app.autobuy.list.ActiveAutoBuysViewModel.class, () -> new app.autobuy.list.ActiveAutoBuysViewModel(new app.autobuy.repository.AutoBuyRepositoryImpl(api), new CoroutineDispatchers(), a.preferredCurrencyManagerProvider.get()));
            // The auto-buy screens (the event type page's auto-buy button, its sheet's steps, the active auto-buys list) over the auto-buy repository.
            map.put(app.autobuy.ui.ActiveAutoBuysViewModel.class, () -> new app.autobuy.ui.ActiveAutoBuysViewModel(new app.autobuy.repository.AutoBuyRepositoryImpl(api), new CoroutineDispatchers()));
            map.put(app.autobuy.ui.AutoBuyButtonViewModel.class, () -> new app.autobuy.ui.AutoBuyButtonViewModel(new app.autobuy.repository.AutoBuyRepositoryImpl(api), a.logInGuardProvider.get(), new CoroutineDispatchers()));
            map.put(app.autobuy.ConfigureAutoBuyViewModel.class, () -> new app.autobuy.ConfigureAutoBuyViewModel(new app.autobuy.repository.AutoBuyRepositoryImpl(api), new CoroutineDispatchers(), new app.tracking.EventTracker(new app.di.QuameviaTokenHolder2(a.attributionTrackerProvider.get()))));
            map.put(app.autobuy.ConfirmAutoBuyViewModel.class, () -> new app.autobuy.ConfirmAutoBuyViewModel(new app.autobuy.repository.AutoBuyRepositoryImpl(api), new CoroutineDispatchers()));
            map.put(app.autobuy.ConfirmPaymentMethodViewModel.class, () -> new app.autobuy.ConfirmPaymentMethodViewModel(new app.autobuy.repository.AutoBuyRepositoryImpl(api), new CoroutineDispatchers(), a.featureTogglesProvider.get()));
            map.put(app.autobuy.payment.AddPaymentMethodViewModel.class, () -> new app.autobuy.payment.AddPaymentMethodViewModel(new app.autobuy.repository.AutoBuyRepositoryImpl(api), a.getLoggedInUserDetails()));
            map.put(app.browse.CategoryEntityViewModel.class, () -> new app.browse.CategoryEntityViewModel(new app.browse.usecase.GetEnrichedEventCategoryBySlugImpl(api), new com.dallaza.android.feature.cityvenue.venue.usecase.GetNearbyPopularVenuesImpl(api), a.createEventFilterLogic(), new city.usecase.GetNearbyPopularCitiesImpl(api), new CoroutineDispatchers()));
            map.put(com.dallaza.android.feature.browseevents.BrowseEventsViewModel.class, () -> new com.dallaza.android.feature.browseevents.BrowseEventsViewModel(a.createEventFilterLogic(), new CoroutineDispatchers(), new com.dallaza.android.feature.browseevents.BrowseEventsResolver(new com.dallaza.android.feature.cityvenue.city.usecase.GetCityImpl(api)), new app.onboarding.usecase.GetViewerFavoriteTagsImpl(api), new app.favorites.FavoriteTagsSource(api), a.userManagerProvider.get()));
            // Location goes through a ServiceContainer over a CurrentLatLngProvider on the app
            // context.
            map.put(app.compose.actions.NearbyLocationRequestViewModel.class, () -> new app.compose.actions.NearbyLocationRequestViewModel(new app.browse.usecase.LocationSource(new app.di5.ServiceContainer(new app.di2.CurrentLatLngProvider(a.context()), a.context())), new CoroutineDispatchers()));
            // The contacts source and the connectivity check declare no members yet (as events.EventRepository above).
            map.put(app.contacts.ContactsViewModel.class, () -> new app.contacts.ContactsViewModel(a.socialRepositoryProvider.get(), new friends.FindFriendsDataSource() { }, new app.contacts.ConnectivityStatusProvider() { }, a.userManagerProvider.get()));
            map.put(app.favorites2.FavoritesViewModel.class, () -> new app.favorites2.FavoritesViewModel(a.socialRepositoryProvider.get(), new CoroutineDispatchers()));
            // The payouts list and a payout's detail each read through their own PayoutsModel.
            map.put(account.remove.screen.RemoveAccountViewModel.class, () -> new account.remove.screen.RemoveAccountViewModel(new app.user.UserRepository(api), new CoroutineDispatchers()));
            // The phone verification's number and code steps, over one model of the viewer's phone.
            map.put(app.injection.PhoneNumberViewModel.class, () -> new app.injection.PhoneNumberViewModel(phoneVerification(api), a.trackingSinksProvider.get(), new CoroutineDispatchers()));
            map.put(app.injection.SmsCodeViewModel.class, () -> new app.injection.SmsCodeViewModel(phoneVerification(api), a.trackingSinksProvider.get(), new CoroutineDispatchers()));
            map.put(app.help2.HelpViewModel.class, () -> new app.help2.HelpViewModel(new app.http.redirect.GetSimplifiedTicketGroupImpl(new app.feature.tickets.TicketRepository(api)), new feature.help.core.StartCaseFromTicketImpl(api), new CoroutineDispatchers()));
            map.put(app.payout.PayoutDetailViewModel.class, () -> new app.payout.PayoutDetailViewModel(new vn.PayoutsModel(new userdetails.UserDetailsSessionSource(new app.user.UserRepository(api)), new userdetails.UserDetailsRemoteSource(new app.user.UserRepository(api)), new payouts.GetPayoutsImpl(api), new CoroutineDispatchers()), new CoroutineDispatchers()));
            map.put(app.ui.compose4.PayoutsViewModel.class, () -> new app.ui.compose4.PayoutsViewModel(new vn.PayoutsModel(new userdetails.UserDetailsSessionSource(new app.user.UserRepository(api)), new userdetails.UserDetailsRemoteSource(new app.user.UserRepository(api)), new payouts.GetPayoutsImpl(api), new CoroutineDispatchers()), new CoroutineDispatchers()));
            // EditProfileFragment's viewModels() goes through the fragment's Hilt factory.
            map.put(app.profile.ProfileViewModel.class, () -> {
                // accounts fills four parameters of the profile view model, and the upload use
                // case uses it as well.
                account.AccountRepository accounts = new account.AccountRepository(api, a.createAnalyticsBuilder());
                app.user.UserRepository users = new app.user.UserRepository(api);
                app.upload3.MultipartUpload uploader = new app.upload3.MultipartUpload(a.application(), a.okHttpClientProvider.get(), new CoroutineDispatchers());
                return new app.profile.ProfileViewModel(a.getLoggedInUserDetails(), new app.feature.actions.UploadAndSetAvatarImpl(a.createAnalyticsBuilder(), accounts, uploader), new app.feature.actions.SocialIntentFactory(a.application()), new app.feature.actions.SessionHolder(accounts), new app.feature.actions.AuthTokenHolder(accounts), new app.feature.actions.ApiClientHolder(accounts), new userdetails.UserAccountRepositoryHolder(users), a.preferredCurrencyManagerProvider.get(), new userdetails.UserDetailsSessionSource(users), a.trackingSinksProvider.get(), new CoroutineDispatchers(), a.logInGuardProvider.get());
            });
            map.put(app.profile.events.ProfileEventsViewModel.class, () -> new app.profile.events.ProfileEventsViewModel(a.socialRepositoryProvider.get(), new CoroutineDispatchers()));
            map.put(app.profile.events.FollowingFollowersViewModel.class, () -> new app.profile.events.FollowingFollowersViewModel(a.socialRepositoryProvider.get(), new CoroutineDispatchers()));
            map.put(app.profile.viewer.ProfilePageForViewerViewModel.class, () -> new app.profile.viewer.ProfilePageForViewerViewModel(a.socialRepositoryProvider.get(), new CoroutineDispatchers(), prefs));
            map.put(app.profile4.RootSocialNavHostViewModel.class, () -> new app.profile4.RootSocialNavHostViewModel(a.socialRepositoryProvider.get(), new CoroutineDispatchers()));
            map.put(app.ui.profile.CreateProfileViewModel.class, () -> new app.ui.profile.CreateProfileViewModel(a.socialRepositoryProvider.get(), new CoroutineDispatchers()));
            map.put(app.search.ui.SearchViewModel.class, () -> {
                // The store gets a Moshi that reads and writes OffsetDateTime, wrapped in nullSafe
                // so a null maps to null, plus the shared preferences and user manager.
                app.search.history.RecentSearchResultsStore history = new app.search.history.RecentSearchResultsStore(new com.squareup.moshi.Moshi.Builder().add(java.time.OffsetDateTime.class, new com.dallaza.android.core.usecases.search.OffsetDateTimeJsonAdapter().nullSafe()).build(), prefs, a.userManagerProvider.get());
                // The defaults repository and the view model share the same history object.
                app.search.ui.SearchRepository defaults = new app.search.ui.SearchRepository(history, new CoroutineDispatchers(), new city.usecase.GetNearbyPopularCitiesImpl(api), new com.dallaza.android.feature.cityvenue.venue.usecase.GetNearbyPopularVenuesImpl(api), new city.usecase.GetPreferredCitiesImpl(api));
                return new app.search.ui.SearchViewModel(a.trackingSinksProvider.get(), new app.browse2.SearchImpl(api), history, new CoroutineDispatchers(), defaults, new city.usecase.RemovePreferredCityImpl(api));
            });
            // The cast relies on case 25 building SocialRepositoryImpl.
            map.put(profile.bio.BioViewModel.class, () -> new profile.bio.BioViewModel((app.social.SocialRepositoryImpl) a.socialRepositoryProvider.get(), new CoroutineDispatchers()));
            map.put(followrequests.FollowRequestsViewModel.class, () -> new followrequests.FollowRequestsViewModel((app.social.SocialRepositoryImpl) a.socialRepositoryProvider.get(), new CoroutineDispatchers()));
            map.put(privacysettings.PrivacySettingsViewModel.class, () -> new privacysettings.PrivacySettingsViewModel(a.socialRepositoryProvider.get(), new CoroutineDispatchers()));
            // The Tickets tab: its sync stores imported files, owned tickets and their files in the tickets database.
            map.put(app.tickets.root.TicketsRootViewModel.class, () -> {
                // The scoped tickets database; the sync below writes into it.
                com.dallaza.android.feature.tickets.data.database.MyTicketsDatabase db = a.ticketsDatabaseProvider.get();
                app.http.redirect.SyncTicketsAndImportedFilesImpl sync = ticketsSync(db, api);
                // Uploads a picked ticket file, reporting through the shared tracking sinks.
                app.http.redirect.ImportTicketFileImpl upload = new app.http.redirect.ImportTicketFileImpl(a.createAnalyticsBuilder(), new app.upload3.MultipartUpload(a.application(), a.okHttpClientProvider.get(), new CoroutineDispatchers()), a.trackingSinksProvider.get());
                return new app.tickets.root.TicketsRootViewModel(a.userManagerProvider.get(), a.logInGuardProvider.get(), a.trackingSinksProvider.get(), upload, new app.http.redirect.PollImportedFileStatusImpl(api), sync, a.loggerProvider.get(), new CoroutineDispatchers());
            });
            // A ticket's personalisation page (PersonaliseTicketActivity): its form's fields, their save, then the ticket files' sync.
            map.put(app.ticket.personalise.PersonaliseViewModel.class, () -> {
                com.dallaza.android.feature.tickets.data.database.MyTicketsDatabase db = a.ticketsDatabaseProvider.get();
                // Takes savedStateHandle first: the handle of the personalisation screen.
                return new app.ticket.personalise.PersonaliseViewModel(savedStateHandle, new CoroutineDispatchers(),
                    new com.dallaza.android.feature.tickets.data.api.ApiTicketRepository(new CoroutineDispatchers(), api), new personalisation.GetTicketPersonalisationFieldsImpl(api),
                    new app.http.redirect.TicketSyncer(new app.feature.tickets.TicketRepository(api), new app.data.OwnedTicketCacheHolder(db.eventDao())),
                    new app.http.redirect.DownloadTicketsImpl(new com.dallaza.android.feature.tickets.data.api.ApiSyncActionsRepository(api), new app.data.DeepEventRepository(db.ticketDao(), db.eventTypeDao(), db.eventDao()), a.ticketFileManager(), new CoroutineDispatchers(), a.loggerProvider.get()));
            });
            // The Tickets tab's past events: pages of the viewer's past events from the server.
            map.put(app.tallalor.PastEventsViewModel.class, () -> new app.tallalor.PastEventsViewModel(new app.http.redirect.TicketSyncer(new app.feature.tickets.TicketRepository(api), new app.data.OwnedTicketCacheHolder(a.ticketsDatabaseProvider.get().eventDao()))));
            // The Tickets tab's upcoming events: the owned tickets and imported files that the sync stored.
            map.put(app.tickets.ui.DorreNixViewModel.class, () -> {
                com.dallaza.android.feature.tickets.data.database.MyTicketsDatabase db = a.ticketsDatabaseProvider.get();
                // The sync from ticketsSync and the two repositories all work over the same
                // database.
                return new app.tickets.ui.DorreNixViewModel(new app.dorrenix.DorreNixRepository(ticketsSync(db, api), new app.data.DeepEventRepository(db.ticketDao(), db.eventTypeDao(), db.eventDao()), new app.data.TicketRepositoryImpl(db.importedFileDao(), db.importedTicketDao(), db)), a.userConsentRepositoryProvider.get(), new CoroutineDispatchers());
            });
            // NewTicketsActivity's "tickets/active/{eventId}" page loads the event's ticket group by the route's eventId.
            map.put(app.ui.inactivetickets.InactiveEventTicketsViewModel.class, () -> new app.ui.inactivetickets.InactiveEventTicketsViewModel(this.savedStateHandle, new app.http.redirect.GetSimplifiedTicketGroupImpl(new app.feature.tickets.TicketRepository(api)), new app.http.redirect.TicketFileClient(a.okHttpClientProvider.get(), a.context(), a.createAnalyticsBuilder()), a.loggerProvider.get(), new CoroutineDispatchers()));
            // The ticket viewer: the pages of an event's stored tickets, or of an imported file's tickets.
            map.put(app.tickets.viewer.TicketViewerViewModel.class, () -> {
                com.dallaza.android.feature.tickets.data.database.MyTicketsDatabase db = a.ticketsDatabaseProvider.get();
                // Categorised tickets come from the event dao, uncategorised ones from the
                // imported file and ticket daos.
                return new app.tickets.viewer.TicketViewerViewModel(new CoroutineDispatchers(), new app.tickets.viewer.LoadFullTicketCategorised(new app.http.redirect.EventTicketsFlowFactory(new app.data.OwnedTicketCacheHolder(db.eventDao())), a.createAnalyticsBuilder(), new app.http.redirect.TicketSyncer(new app.feature.tickets.TicketRepository(a.apiProvider.get()), new app.data.OwnedTicketCacheHolder(db.eventDao()))), new app.tickets.viewer.LoadFullTicketUncategorised(new app.data.TicketRepositoryImpl(db.importedFileDao(), db.importedTicketDao(), db)), new app.tickets.system.MarkTicketAsOpenedScheduler(a.context()));
            });
            // The KYC overview fills in its KycActivity's form state (KycModel).
            map.put(app.ui.kyc.KycOverviewViewModel.class, () -> new app.ui.kyc.KycOverviewViewModel(new userdetails.UserDetailsSessionSource(new app.user.UserRepository(api)), a.trackingSinksProvider.get(), ((com.dallaza.android.feature.userdetails.verification.kyc.KycActivity) this.activity).model, new CoroutineDispatchers()));
            // The cast needs this view model to be requested from a KycActivity after its inject
            // set model. From any other activity the cast throws ClassCastException.
            map.put(app.ui.kycflow.BasicKycFieldsViewModel.class, () -> new app.ui.kycflow.BasicKycFieldsViewModel(a.dialogEventBusProvider.get(), a.trackingSinksProvider.get(), ((com.dallaza.android.feature.userdetails.verification.kyc.KycActivity) this.activity).model, new CoroutineDispatchers()));
            // The user-details flow's avatar step (UploadAvatarFragment): the picked image uploaded and set as the viewer's avatar.
            map.put(app.avatar.UploadAvatarViewModel.class, () -> new app.avatar.UploadAvatarViewModel(a.getLoggedInUserDetails(), new app.feature.actions.UploadAndSetAvatarImpl(new app.net.url.LocaleUrlProvider(), new account.AccountRepository(api, a.createAnalyticsBuilder()), new app.upload3.MultipartUpload(a.application(), a.okHttpClientProvider.get(), new CoroutineDispatchers())), new CoroutineDispatchers(), a.trackingSinksProvider.get(), this.savedStateHandle));
            // The e-mail verification page (EmailVerificationActivity): sends the verification e-mail, or verifies a link's hashes.
            map.put(email.verification.ui.EmailVerificationViewModel.class, () -> new email.verification.ui.EmailVerificationViewModel(a.getLoggedInUserDetails(), new CoroutineDispatchers(), new userdetails.PhoneDependencies(new app.user.UserRepository(api)), new userdetails.VerifyEmailImpl(api)));
            // The same precondition as above: built only for a KycActivity whose model is set.
            map.put(verification.InfoViewModel.class, () -> new verification.InfoViewModel(((com.dallaza.android.feature.userdetails.verification.kyc.KycActivity) this.activity).model, a.trackingSinksProvider.get()));
            map.put(verification.DocumentUploadViewModel.class, () -> new verification.DocumentUploadViewModel(((com.dallaza.android.feature.userdetails.verification.kyc.KycActivity) this.activity).model, a.trackingSinksProvider.get()));
            map.put(app.kyc.documenttype.DocumentTypeSelectionViewModel.class, () -> new app.kyc.documenttype.DocumentTypeSelectionViewModel(new userdetails.UserDetailsSessionSource(new app.user.UserRepository(api)), a.trackingSinksProvider.get(), ((com.dallaza.android.feature.userdetails.verification.kyc.KycActivity) this.activity).model, new CoroutineDispatchers()));
            // Stripe's identity check (KYC, for a Stripe account): the secret of its verification session.
            map.put(app.identity.verification.StripeIdentityVerifyViewModel.class, () -> new app.identity.verification.StripeIdentityVerifyViewModel(new CoroutineDispatchers(), new userdetails.StripeVerificationClientSecretFetcher(api)));
            // The sell flow: the activity's start and its issuance-method step walk the same draft model.
            map.put(com.dallaza.android.feature.sell.flow.DorsaVelActivityViewModel.class, () -> new com.dallaza.android.feature.sell.flow.DorsaVelActivityViewModel(new app.sell.steps.Coordinator(a.dorsaVelModelProvider.get(), a.featureTogglesProvider.get(), a.dorsaVelStoreProvider.get()), new CoroutineDispatchers(), this.savedStateHandle, a.logInGuardProvider.get()));
            // The sell flow's transfer instructions: the draft's transfer address, and Continue's next step.
            map.put(app.hilt.sell.TransferOnlyEmailInstructionsViewModel.class, () -> new app.hilt.sell.TransferOnlyEmailInstructionsViewModel(a.dorsaVelModelProvider.get(), new app.sell.steps.Coordinator(a.dorsaVelModelProvider.get(), a.featureTogglesProvider.get(), a.dorsaVelStoreProvider.get()), new CoroutineDispatchers()));
            // The sell flow's transfer screenshot upload (a ticket-transfer draft's delivery row): uploads the picked screenshot to the draft.
            map.put(app.upload2.TransferScreenshotViewModel.class, () -> new app.upload2.TransferScreenshotViewModel(a.dorsaVelModelProvider.get(), new app.sell.steps.Coordinator(a.dorsaVelModelProvider.get(), a.featureTogglesProvider.get(), a.dorsaVelStoreProvider.get()), a.trackingSinksProvider.get(), new CoroutineDispatchers()));
            // The sell flow's forward-email step (an e-mail issued draft): the draft's forwarding address, and Continue's next step.
            map.put(app.forwardemail.ForwardEmailViewModel.class, () -> new app.forwardemail.ForwardEmailViewModel(a.dorsaVelModelProvider.get(), new app.sell.steps.Coordinator(a.dorsaVelModelProvider.get(), a.featureTogglesProvider.get(), a.dorsaVelStoreProvider.get()), a.trackingSinksProvider.get(), new CoroutineDispatchers()));
            // The sell flow's draft-tickets step: its ticket list and a ticket's error details.
            map.put(app.ui.actions2.SellDraftViewModel.class, () -> new app.ui.actions2.SellDraftViewModel(new CoroutineDispatchers(), a.dorsaVelModelProvider.get(), new sell.TicketActionsResolver(), new sell.TicketStatusResolver(), new sell.EntranceSaleChecker(), new sell.ImportModeMapper(), new app.sell.steps.Coordinator(a.dorsaVelModelProvider.get(), a.featureTogglesProvider.get(), a.dorsaVelStoreProvider.get())));
            // Reads the shared draft model, with no Coordinator.
            map.put(feature.sell.draftticket.DraftTicketErrorDetailsViewModel.class, () -> new feature.sell.draftticket.DraftTicketErrorDetailsViewModel(a.dorsaVelModelProvider.get(), new CoroutineDispatchers()));
            // The step's late-release (talriTroTickets) list.
            map.put(talriTro.TalriTroTicketsViewModel.class, () -> new talriTro.TalriTroTicketsViewModel(a.dorsaVelModelProvider.get(), new app.sell.steps.Coordinator(a.dorsaVelModelProvider.get(), a.featureTogglesProvider.get(), a.dorsaVelStoreProvider.get()), new CoroutineDispatchers()));
            map.put(sell.ticket.viewer.DraftTicketViewerViewModel.class, () -> new sell.ticket.viewer.DraftTicketViewerViewModel(a.dorsaVelModelProvider.get(), new CoroutineDispatchers()));
            map.put(com.dallaza.android.feature.soldnotification.ui.SoldListingViewModel.class, () -> new com.dallaza.android.feature.soldnotification.ui.SoldListingViewModel(this.savedStateHandle, new soldnotification.SoldNotificationInfo(api)));
            // raffleDatabase() returns the one raffle database, the same one the raffle workers
            // use.
            map.put(com.dallaza.android.raffle.ui.RaffleViewModel.class, () -> new com.dallaza.android.raffle.ui.RaffleViewModel(a.raffleDatabase()));
            // The draft repository and the view model receive the same scoped draft model.
            map.put(com.dallaza.android.feature.sell.flow.DorsaVelOverviewViewModel.class, () -> new com.dallaza.android.feature.sell.flow.DorsaVelOverviewViewModel(a.context().getResources(), a.dorsaVelModelProvider.get(), new sellmodel.DraftRepository(a.dorsaVelModelProvider.get(), api), a.getLoggedInUserDetails(), new app.user.UserRepository(api), new formatting.TicketValidityDateRangeFormatter(), a.trackingSinksProvider.get(), new CoroutineDispatchers(), a.featureTogglesProvider.get()));
            map.put(app.sell.progress.DorsaVelProgressViewModel.class, () -> new app.sell.progress.DorsaVelProgressViewModel(new app.sell.progress.DorsaVelProgressModel(a.dorsaVelModelProvider.get(), a.getLoggedInUserDetails(), new app.repository.EventSource(new app.user.UserRepository(api)))));
            map.put(com.dallaza.android.feature.sell.flow.upload.generic.pre_selection.TicketIssuanceMethodSelectionViewModel.class, () -> new com.dallaza.android.feature.sell.flow.upload.generic.pre_selection.TicketIssuanceMethodSelectionViewModel(a.dorsaVelModelProvider.get(), new app.sell.steps.Coordinator(a.dorsaVelModelProvider.get(), a.featureTogglesProvider.get(), a.dorsaVelStoreProvider.get()), a.trackingSinksProvider.get(), new CoroutineDispatchers()));
            map.put(app.sell.seating.DraftTicketSeatingViewModel.class, () -> new app.sell.seating.DraftTicketSeatingViewModel(a.dorsaVelModelProvider.get(), new CoroutineDispatchers()));
            // The draft-tickets step's transfer-first list (a seller who transfers tickets before selling).
            map.put(app.sell.transferfirst.TransferFirstTicketsViewModel.class, () -> new app.sell.transferfirst.TransferFirstTicketsViewModel(a.dorsaVelModelProvider.get(), new app.sell.steps.Coordinator(a.dorsaVelModelProvider.get(), a.featureTogglesProvider.get(), a.dorsaVelStoreProvider.get()), new CoroutineDispatchers()));
            // Uses the bare savedStateHandle field, which is the same handle as
            // this.savedStateHandle.
            map.put(newevent.ui.NewEventViewModel.class, () -> new newevent.ui.NewEventViewModel(a.trackingSinksProvider.get(), savedStateHandle, new CoroutineDispatchers(), new app.http.redirect.TicketSyncScheduler(new app.tickets.system.ContextHolder(a.context())), new language.LocaleInfoHolder(new newevent.NewEventRepositoryImpl(api)), a.logInGuardProvider.get()));
            map.put(newevent.ui.SearchVenueViewModel.class, () -> new newevent.ui.SearchVenueViewModel(new app.browse2.SearchImpl(api), new com.dallaza.android.feature.cityvenue.venue.usecase.GetNearbyPopularVenuesImpl(api), new CoroutineDispatchers()));
            map.put(app.newevent.url.NewEventByUrlViewModel.class, () -> new app.newevent.url.NewEventByUrlViewModel(a.trackingSinksProvider.get(), savedStateHandle, new language.LocaleInfoHolder(new newevent.NewEventRepositoryImpl(api)), new CoroutineDispatchers(), a.userManagerProvider.get(), a.logInGuardProvider.get()));
            map.put(userreport.UserReportViewModel.class, () -> {
                app.userreport.UserReportRepository reports = new app.userreport.UserReportRepository(api);
                // One UserReportRepository fills three parameters.
                return new userreport.UserReportViewModel(this.savedStateHandle, reports, reports, reports, new app.tracking.EventTracker(new app.di.QuameviaTokenHolder2(a.attributionTrackerProvider.get())), a.context());
            });
            // The conversations (cases) list and its pages.
            map.put(elratix.ConversationViewModel.class, () -> new elratix.ConversationViewModel(new app.conversations.api.ConversationRepository(api)));
            map.put(com.dallaza.android.feature.conversations.ui.detail.ConversationViewModel.class, () -> {
                app.conversations.api.ConversationRepository conversations = new app.conversations.api.ConversationRepository(api);
                // Every use case shares one ConversationRepository.
                return new com.dallaza.android.feature.conversations.ui.detail.ConversationViewModel(new app.conversations.GetConversationUseCase(conversations), new app.conversations.CloseConversationUseCase(conversations), new app.conversations.MarkConversationAsSolvedUseCase(conversations), new app.conversations.MarkConversationAsReadUseCase(conversations), new app.conversations.RequestAssistanceUseCase(conversations), new usecases.SendMessageUseCase(conversations), new app.conversations.ReportSellerUseCase(conversations), new messages.DownloadAttachmentUseCase(new app.conversations.AndroidContextHolder(a.context())), new app.dateformat.DateFormatter(a.context()), new formatting.TicketValidityDateRangeFormatter(), new CoroutineDispatchers(), this.savedStateHandle);
            });
            // The conversation page's case dialogs and its reply page.
            map.put(com.dallaza.android.feature.conversations.ui.ElraTixViewModel.class, () -> new com.dallaza.android.feature.conversations.ui.ElraTixViewModel(new com.dallaza.android.feature.conversations.ui.ContextHolder(a.context())));
            map.put(com.dallaza.android.feature.conversations.ui.reply.SendMessageViewModel.class, () -> new com.dallaza.android.feature.conversations.ui.reply.SendMessageViewModel(new CoroutineDispatchers(),
                    new app.conversations.SendMessageImpl(new app.conversations.api.ConversationRepository(api), new app.net.url.LocaleUrlProvider(), new app.upload3.MultipartUpload(a.application(), a.okHttpClientProvider.get(), new CoroutineDispatchers()), a.context())));
            // The conversation page's resolve, snooze and share-e-mail sheets.
            map.put(com.dallaza.android.feature.conversations.ui.resolve.ResolveConversationViewModel.class, () -> new com.dallaza.android.feature.conversations.ui.resolve.ResolveConversationViewModel(new app.conversations.MarkConversationAsSolvedUseCase(new app.conversations.api.ConversationRepository(api)), new CoroutineDispatchers()));
            map.put(com.dallaza.android.feature.conversations.ui.snooze.SnoozeConversationViewModel.class, () -> new com.dallaza.android.feature.conversations.ui.snooze.SnoozeConversationViewModel(new app.conversations.SnoozeConversationImpl(new app.conversations.api.ConversationRepository(api)), new CoroutineDispatchers()));
            map.put(com.dallaza.android.feature.conversations.ui.late_release.ShareEmailBottomsheetViewModel.class, () -> new com.dallaza.android.feature.conversations.ui.late_release.ShareEmailBottomsheetViewModel(new app.conversations.SendMessageImpl(new app.conversations.api.ConversationRepository(api), new app.net.url.LocaleUrlProvider(), new app.upload3.MultipartUpload(a.application(), a.okHttpClientProvider.get(), new CoroutineDispatchers()), a.context()), new CoroutineDispatchers(), a.getLoggedInUserDetails()));
            // The notification settings page (CommunicationActivity's AccountScreen).
            map.put(app.alerts.ui.CommunicationViewModel.class, () -> new app.alerts.ui.CommunicationViewModel(a.userConsentRepositoryProvider.get(), new CoroutineDispatchers(), a.logInGuardProvider.get()));
            // The sell overview's confirmation sheets (DraftBottomsheetFragment's viewModels()) over the flow's draft model.
            map.put(app.sell.confirmation.DraftBottomsheetViewModel.class, () -> new app.sell.confirmation.DraftBottomsheetViewModel(a.context(), a.context().getResources(), a.dorsaVelModelProvider.get()));
            // Each sell step gets a new Coordinator, but every Coordinator wraps the same draft
            // model and UriHolder.
            map.put(com.dallaza.android.feature.sell.flow.upload.generic.upload_files.TicketUploadViewModel.class, () -> new com.dallaza.android.feature.sell.flow.upload.generic.upload_files.TicketUploadViewModel(a.dorsaVelModelProvider.get(), new app.sell.steps.Coordinator(a.dorsaVelModelProvider.get(), a.featureTogglesProvider.get(), a.dorsaVelStoreProvider.get()), new CoroutineDispatchers()));
            map.put(com.dallaza.android.feature.sell.flow.listing.ListingPublishedViewModel.class, () -> new com.dallaza.android.feature.sell.flow.listing.ListingPublishedViewModel(a.context().getResources(), new CoroutineDispatchers(), a.dorsaVelModelProvider.get()));
            map.put(originalprice.OriginalPriceViewModel.class, () -> new originalprice.OriginalPriceViewModel(a.dorsaVelModelProvider.get(), new app.sell.steps.Coordinator(a.dorsaVelModelProvider.get(), a.featureTogglesProvider.get(), a.dorsaVelStoreProvider.get()), a.trackingSinksProvider.get(), new CoroutineDispatchers()));
            map.put(com.dallaza.android.feature.sell.flow.price.selling.SellingPriceViewModel.class, () -> new com.dallaza.android.feature.sell.flow.price.selling.SellingPriceViewModel(a.dorsaVelModelProvider.get(), new CoroutineDispatchers(), new app.sell.steps.Coordinator(a.dorsaVelModelProvider.get(), a.featureTogglesProvider.get(), a.dorsaVelStoreProvider.get()), a.trackingSinksProvider.get(), a.featureTogglesProvider.get()));
            map.put(feature.sell.additionalinfo.AdditionalInfoViewModel.class, () -> new feature.sell.additionalinfo.AdditionalInfoViewModel(a.context().getResources(), a.trackingSinksProvider.get(), new CoroutineDispatchers(), new app.sell.steps.Coordinator(a.dorsaVelModelProvider.get(), a.featureTogglesProvider.get(), a.dorsaVelStoreProvider.get()), a.dorsaVelModelProvider.get()));
            map.put(com.dallaza.android.feature.sell.flow.event.SelectEventViewModel.class, () -> new com.dallaza.android.feature.sell.flow.event.SelectEventViewModel(a.dorsaVelModelProvider.get(), new app.sell.steps.Coordinator(a.dorsaVelModelProvider.get(), a.featureTogglesProvider.get(), a.dorsaVelStoreProvider.get()), new event.usecase.GetEvent(api), a.trackingSinksProvider.get(), new sell.flow.impl.DraftSourceHolder(new app.browse2.SearchImpl(api))));
            map.put(app.sell.confirmation.SellPrivatelyViewModel.class, () -> new app.sell.confirmation.SellPrivatelyViewModel(a.context().getResources(), a.dorsaVelModelProvider.get(), new CoroutineDispatchers()));
            // The sell flow's event-type step (SelectTicketTypeFragment's viewModels()).
            map.put(app.dorsavel.tickettype.SelectTicketTypeViewModel.class, () -> new app.dorsavel.tickettype.SelectTicketTypeViewModel(a.dorsaVelModelProvider.get(), new app.sell.steps.Coordinator(a.dorsaVelModelProvider.get(), a.featureTogglesProvider.get(), a.dorsaVelStoreProvider.get()), a.trackingSinksProvider.get(), new CoroutineDispatchers()));
            // Returned whole; Hilt picks the provider for the requested class and calls it.
            return map;
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // No view model here uses assisted creation, so the assisted map is empty.
            return Collections.emptyMap();
        }
    }
}
