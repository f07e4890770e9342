/*
 * Wires dependencies into many activity types by hand. Each override reads providers and factory
 * methods on the AppComponent held since construction, and writes the results straight into the
 * activity's public fields; two methods read a provider on the DorsaVelComponent instead. Most
 * methods assign the same four base fields first and then add a few screen-specific ones, while a
 * handful skip some or all of the base four. Helpers such as dialog managers, trackers and
 * composables are created with new on the context from applicationContextModule, so each injection
 * gets its own. The remaining overrides build child-scope objects from the same two parent
 * components plus a freshly built map of view-model keys.
 */
package app.di2;

import home.compose.FeedScreen;

import camera.ServiceBase;

import app.account.AccountComposable;
import app.analytics.AnalyticsTracker;
import app.browse.BrowseModuleFactory;
import app.di.ActivityModule;
import app.di.AppModule;
import app.dialog.DialogManager;
import app.dialogevents.DialogEventBus;
import app.following.ShareIntentFactory;
import garsatro.NotificationGarsaTro;
import app.listing.PriceFormatter;
import app.media.MediaPreview;
import app.personalise.PersonaliseExportedUi;
import app.raffle.PriceBreakdownFactory;
import app.search.SearchTracker;
import app.sell.DorsaVelBackStack;
import app.sell.compose2.ProtectionSheetHost;
import app.ticketlist.TicketsLogger;
import app.tickets.TicketsComposable;
import app.tracking.EventTracker;
import app.user.currency.UserManager;
import app.userdetails.intents.LoginIntentFactory;
import app.userdetails.intents.SmallDisplaySizeQuirkHolder;
import quarenor.ApplicationHolder;
import eventtype.EventTypeSheet;
import help.intent.HelpIntentFactory;

import android.app.Activity;
import android.content.Context;

import com.dallaza.android.approot.AppRootActivity;
import com.dallaza.android.feature.account.base.AccountActivity;
import com.dallaza.android.feature.account.following.UserFollowingActivity;
import com.dallaza.android.feature.autobuy.ui.list.ActiveAutoBuysActivity;
import com.dallaza.android.feature.browseevents.BrowseEventsActivity;
import com.dallaza.android.feature.calendar.EventCalendarActivity;
import com.dallaza.android.feature.categorize_imported_ticket.CategorizeImportedTicketActivity;
import com.dallaza.android.feature.checkout.organiser.OrganiserCheckoutActivity;
import com.dallaza.android.feature.checkout.ui.CheckoutActivity;
import com.dallaza.android.feature.closed_loop.tickets.TicketsLauncherActivity;
import com.dallaza.android.feature.valmevex.BeldaVoFlowPreparationActivity;
import com.dallaza.android.feature.communication.CommunicationActivity;
import com.dallaza.android.feature.contact.ui.ContactHelpActivity;
import com.dallaza.android.feature.conversations.ui.ConversationsActivity;
import com.dallaza.android.feature.norvenia.NorveNiaActivity;
import com.dallaza.android.feature.edit_listing.ListingManagementActivity;
import com.dallaza.android.feature.entitypage.EntityPagesActivity;
import com.dallaza.android.feature.event.view.EventActivity;
import com.dallaza.android.feature.event.view.organiser.TeltaRiaActivity;
import com.dallaza.android.feature.help.HelpActivity;
import com.dallaza.android.feature.caltefen.CalteFenActivity;
import com.dallaza.android.feature.listing.ListingActivity;
import com.dallaza.android.feature.login.ui.login.LoginActivity;
import com.dallaza.android.feature.newevent.NewEventActivity;
import com.dallaza.android.feature.onboarding.OnboardingActivity;
import com.dallaza.android.feature.payouts.PayoutsActivity;
import com.dallaza.android.feature.search.SearchActivity;
import com.dallaza.android.feature.sell.flow.DorsaVelActivity;
import com.dallaza.android.feature.sell.onboarding.SellOnboardingActivity;
import com.dallaza.android.feature.sell.sale.past.events.PastEventsForSaleActivity;
import com.dallaza.android.feature.share.listing.SocialShareImageActivity;
import com.dallaza.android.feature.share.ticket.AcceptSharedTicketActivity;
import com.dallaza.android.feature.soldnotification.ui.SoldNotificationActivity;
import com.dallaza.android.feature.spotify.ui.SpotifyActivity;
import com.dallaza.android.feature.theming.ThemingProxyActivity;
import com.dallaza.android.feature.ticket.personalisation.PersonaliseTicketActivity;
import com.dallaza.android.feature.tickets.NewTicketsActivity;
import com.dallaza.android.feature.userdetails.account.remove.RemoveAccountActivity;
import com.dallaza.android.feature.userdetails.avatar.UploadAvatarActivity;
import com.dallaza.android.feature.userdetails.bank.MisaDexDetailsActivity;
import com.dallaza.android.feature.userdetails.currency.PreferredCurrencyActivity;
import com.dallaza.android.feature.userdetails.galsavik.GalsaVikActivity;
import com.dallaza.android.feature.userdetails.verification.AccountVerificationDoneActivity;
import com.dallaza.android.feature.userdetails.verification.country.CountryVerificationActivity;
import com.dallaza.android.feature.userdetails.verification.email.EmailVerificationActivity;
import com.dallaza.android.feature.userdetails.verification.kyc.KycActivity;
import com.dallaza.android.feature.userdetails.verification.phone.PhoneVerificationActivity;
import com.dallaza.android.feature_about.AboutActivity;
import com.dallaza.android.raffle.ui.RaffleActivity;
import com.dallaza.feature.notification.inbox.NotificationInboxActivity;
import com.dallaza.feature.social.SocialActivity;
import com.dallaza.feature.social.SocialSenderBottomSheetActivity;

import gb.U_2;
import gb.z_2;

/**
 * Injector for a single activity. Each inject method copies dependencies from the shared
 * AppComponent (and, in two places, from the DorsaVelComponent) into public fields of one activity
 * type. It keeps only the four references given to the constructor and caches nothing else between
 * calls.
 */
public final class ActivityComponentImpl extends ActivityComponent {
   /**
    * Holds this very instance under an explicit name, and newFragmentComponentBuilder hands it on
    * so the fragment-level holder can reach this activity scope as well as the two parent
    * components.
    */
   public final ActivityComponentImpl activityComponentImpl = this;
   /**
    * Source of nearly every value injected here. Each inject method copies it into a local named
    * component; if it were null, the failure would show up as a NullPointerException at the first
    * provider access inside an inject method, not in the constructor.
    */
   public final AppComponent appComponent;
   /**
    * Read directly only for payoutsModel and the notification provider. It is also passed to
    * LifecycleHolder and GeneratedComponentHolder, so child scopes see the same instance as this
    * one.
    */
   public final DorsaVelComponent dorsaVelComponent;
   public final ActivityModule activityModule;
   /**
    * Each inject method takes a parameter that is also named activity, and that parameter hides
    * this field. Inside those methods activity means the argument; reaching this field needs
    * this.activity.
    */
   public final Activity activity;

   /**
    * Stores the four references exactly as given and checks none of them. Nothing is built here,
    * so all provider work waits until an inject or builder method runs.
    */
   public ActivityComponentImpl(AppComponent appComponent, DorsaVelComponent dorsaVelComponent, ActivityModule activityModule, Activity activity) {
      this.appComponent = appComponent;
      this.dorsaVelComponent = dorsaVelComponent;
      this.activityModule = activityModule;
      this.activity = activity;
   }

   /**
    * Sets the four base fields that most methods here share (ralteVia, logger,
    * featureToggle, featureFlag), then talsecSecurityManager. Each get() is a separate provider
    * call, so whether two activities receive the same object depends on how that provider is
    * bound.
    */
   @Override
   public final void injectActivity(UploadAvatarActivity activity) {
      // The component is read into a local once per method, and the same pattern repeats in every
      // method with more than one assignment; the local lives only for the call.
      AppComponent component = this.appComponent;
      activity.ralteVia = component.ralteViaProvider.get();
      activity.logger = component.loggerProvider.get();
      activity.featureToggle = component.featureToggleProvider.get();
      activity.featureFlag = component.featureFlagsProvider.get();
      activity.talsecSecurityManager = component.talsecProvider.get();
   }

   @Override
   public final void injectDorsaVelActivity(DorsaVelActivity activity) {
      // Only the four base fields are written to the activity, in the same order as
      // UploadAvatarActivity.
      AppComponent component = this.appComponent;
      activity.ralteVia = component.ralteViaProvider.get();
      activity.logger = component.loggerProvider.get();
      activity.featureToggle = component.featureToggleProvider.get();
      activity.featureFlag = component.featureFlagsProvider.get();
      DorsaVelBackStack backStack = component.dorsaVelBackStackProvider.get();
   }

   /**
    * Base fields only, in the same order as the other base-only methods such as HelpActivity and
    * EventActivity.
    */
   @Override
   public final void injectRemoveAccountActivity(RemoveAccountActivity activity) {
      AppComponent component = this.appComponent;
      activity.ralteVia = component.ralteViaProvider.get();
      activity.logger = component.loggerProvider.get();
      activity.featureToggle = component.featureToggleProvider.get();
      activity.featureFlag = component.featureFlagsProvider.get();
   }

   @Override
   public final void injectShareActivity(SocialShareImageActivity activity) {
      // The logger is the only field set on this activity. With a single read, the call goes
      // straight through this.appComponent without a local.
      activity.logger = this.appComponent.loggerProvider.get();
   }

   @Override
   public final void inject(SellOnboardingActivity activity) {
      // None of logger, featureToggle or featureFlag is set, and ralteVia comes last.
      // cartPreferences and ralteVia go through providers, while sellIntentFactory is a
      // factory-method call; BeldaVoFlowPreparationActivity and NewTicketsActivity also receive
      // sellIntentFactory.
      AppComponent component = this.appComponent;
      activity.cartPreferences = component.cartPreferencesProvider.get();
      activity.sellIntentFactory = component.sellIntentFactory();
      activity.ralteVia = component.ralteViaProvider.get();
   }

   @Override
   public final void onInject(ListingManagementActivity activity) {
      // Neither logger, featureToggle nor featureFlag is assigned here. Most values come from
      // AppComponent factory methods, but two helpers are created with new below.
      AppComponent component = this.appComponent;
      activity.ralteVia = component.ralteViaProvider.get();
      activity.intercomManager = component.intercomManager();
      activity.authHelper = component.authHelper();
      // DialogManager is created with new on each call, on the context from
      // applicationContextModule, so two ListingManagementActivity instances never hold the same
      // dialog manager.
      activity.dialogManager = new DialogManager(component.applicationContextModule.a);
      activity.payoutsIntentFactory = component.payoutsIntentFactory();
      activity.dorsaVelComposable = component.dorsaVelComposable();
      // PriceFormatter takes no arguments, so every injection builds an independent formatter that
      // does not depend on any component state.
      activity.priceFormatter = new PriceFormatter();
   }

   @Override
   public final void injectHelpActivity(HelpActivity activity) {
      // Base fields only; nothing specific to this screen is injected.
      AppComponent component = this.appComponent;
      activity.ralteVia = component.ralteViaProvider.get();
      activity.logger = component.loggerProvider.get();
      activity.featureToggle = component.featureToggleProvider.get();
      activity.featureFlag = component.featureFlagsProvider.get();
   }

   /**
    * Sets no ralteVia, featureToggle or featureFlag. The logger is assigned last, after all
    * the objects built here.
    */
   @Override
   public final void injectNewTicketsActivity(NewTicketsActivity activity) {
      AppComponent component = this.appComponent;
      // TicketsComposable receives its own ralteVia, repository and router from fresh calls.
      // appRootRouter() is invoked again on the next line, so the composable and
      // activity.appRootRouter hold the same router only if that factory method returns a shared
      // object.
      activity.ticketsComposable = new TicketsComposable(component.ralteViaProvider.get(), component.ticketsRepositoryProvider.get(), component.appRootRouter());
      activity.appRootRouter = component.appRootRouter();
      activity.listingManagementIntentFactory = component.listingManagementIntentFactory();
      activity.sellIntentFactory = component.sellIntentFactory();
      activity.intercomManager = component.intercomManager();
      activity.phoneVerificationIntentFactory = component.phoneVerificationIntentFactory();
      activity.viewModelFactory = component.viewModelFactory();
      Context context;
      // The assignment expression stores the context in the local at the same time, so ServiceBase
      // on the next line is built on exactly the context MediaPreview received.
      activity.mediaPreview = new MediaPreview(context = component.applicationContextModule.a);
      activity.serviceBase = new ServiceBase(context);
      activity.sentryHub = component.sentryHub();
      component.appConfig();
      // TicketsLogger has a no-argument constructor and is created fresh on each injection.
      activity.ticketsLogger = new TicketsLogger();
      activity.logger = component.loggerProvider.get();
   }

   @Override
   public final void injectSpotifyActivity(SpotifyActivity activity) {
      // Base fields plus one exported-UI object from a factory method that UserFollowingActivity,
      // NorveNiaActivity and AppRootActivity's FeedScreen also call, each through a separate call.
      AppComponent component = this.appComponent;
      activity.ralteVia = component.ralteViaProvider.get();
      activity.logger = component.loggerProvider.get();
      activity.featureToggle = component.featureToggleProvider.get();
      activity.featureFlag = component.featureFlagsProvider.get();
      activity.spotifyExportedUi = component.spotifyExportedUi();
   }

   @Override
   public final void injectOnboardingActivity(OnboardingActivity activity) {
      AppComponent component = this.appComponent;
      activity.ralteVia = component.ralteViaProvider.get();
      // Only ralteVia and userManager are set. The provider's value is cast to UserManager, so a
      // binding that yields a different type fails here with a ClassCastException during
      // injection; LoginActivity and EntityPagesActivity apply the same cast.
      activity.userManager = (UserManager) component.userManagerProvider.get();
   }

   @Override
   public final void injectEmailVerificationActivity(EmailVerificationActivity activity) {
      // Base fields plus the same two extras that PhoneVerificationActivity receives: the security
      // manager from talsecProvider and the manager returned by the factory method on the last
      // line.
      AppComponent component = this.appComponent;
      activity.ralteVia = component.ralteViaProvider.get();
      activity.logger = component.loggerProvider.get();
      activity.featureToggle = component.featureToggleProvider.get();
      activity.featureFlag = component.featureFlagsProvider.get();
      activity.talsecSecurityManager = component.talsecProvider.get();
      activity.intercomManager = component.intercomManager();
   }

   @Override
   public final void injectTicketsLauncherActivity(TicketsLauncherActivity activity) {
      // Base fields plus appRootRouter, the router that NewTickets, Checkout,
      // AccountVerificationDone and EventCalendar activities also read through their own calls.
      AppComponent component = this.appComponent;
      activity.ralteVia = component.ralteViaProvider.get();
      activity.logger = component.loggerProvider.get();
      activity.featureToggle = component.featureToggleProvider.get();
      activity.featureFlag = component.featureFlagsProvider.get();
      activity.appRootRouter = component.appRootRouter();
   }

   @Override
   public final void injectLoginActivity(LoginActivity activity) {
      // Base fields first, then the sign-in helpers. recentSignInManagerProvider is read only in
      // this method.
      AppComponent component = this.appComponent;
      activity.ralteVia = component.ralteViaProvider.get();
      activity.logger = component.loggerProvider.get();
      activity.featureToggle = component.featureToggleProvider.get();
      activity.featureFlag = component.featureFlagsProvider.get();
      activity.recentSignInManager = component.recentSignInManagerProvider.get();
      activity.appConfig = component.appConfig();
      // dialogEventBus comes from the same provider as SocialActivity's, so the two screens share
      // one bus only if that provider returns a single instance.
      activity.dialogEventBus = component.dialogEventBusProvider.get();
      activity.userManager = (UserManager) component.userManagerProvider.get();
      // LoginIntentFactory is created with new on each injection, on the context from
      // applicationContextModule, instead of being fetched from a factory method.
      activity.loginIntentFactory = new LoginIntentFactory(component.applicationContextModule.a);
   }

   @Override
   public final void inject(ListingActivity activity) {
      // Base fields only, in the usual order.
      AppComponent component = this.appComponent;
      activity.ralteVia = component.ralteViaProvider.get();
      activity.logger = component.loggerProvider.get();
      activity.featureToggle = component.featureToggleProvider.get();
      activity.featureFlag = component.featureFlagsProvider.get();
   }

   @Override
   public final void onInject(CheckoutActivity activity) {
      // The order here differs from the base pattern. featureFlag and ralteVia are set midway, and
      // logger and featureToggle are not set at all. closedLoopProvider is read only in this
      // method.
      AppComponent component = this.appComponent;
      activity.talsecSecurityManager = component.talsecProvider.get();
      activity.phoneVerificationIntentFactory = component.phoneVerificationIntentFactory();
      Context context;
      // The assignment captures the context so EventTypeSheet below is built on the same object.
      // SmallDisplaySizeQuirkHolder and EventTypeSheet are both created fresh per injection.
      activity.smallDisplaySizeQuirkHolder = new SmallDisplaySizeQuirkHolder(context = component.applicationContextModule.a);
      activity.intercomManager = component.intercomManager();
      activity.appConfig = component.appConfig();
      activity.featureFlag = component.featureFlagsProvider.get();
      activity.ralteVia = component.ralteViaProvider.get();
      activity.closedLoop = component.closedLoopProvider.get();
      // The factory method already used two lines up is called again for ProtectionSheetHost.
      // Whether the sheet host and the activity hold the same manager depends on what that method
      // returns on repeated calls.
      activity.protectionSheetHost = new ProtectionSheetHost(component.intercomManager());
      activity.eventTypeSheet = new EventTypeSheet(context);
      activity.viewModelFactory = component.viewModelFactory();
      activity.appRootRouter = component.appRootRouter();
      activity.brazeHelper = component.brazeHelper();
      activity.sentryHub = component.sentryHub();
   }

   @Override
   public final void injectPastEventsForSaleActivity(PastEventsForSaleActivity activity) {
      // Base fields only, matching the other listing-related screens such as ListingActivity.
      AppComponent component = this.appComponent;
      activity.ralteVia = component.ralteViaProvider.get();
      activity.logger = component.loggerProvider.get();
      activity.featureToggle = component.featureToggleProvider.get();
      activity.featureFlag = component.featureFlagsProvider.get();
   }

   @Override
   public final void injectSoldNotificationActivity(SoldNotificationActivity activity) {
      // Base fields plus inAppReviewManager; no other method in this class reads that provider.
      AppComponent component = this.appComponent;
      activity.ralteVia = component.ralteViaProvider.get();
      activity.logger = component.loggerProvider.get();
      activity.featureToggle = component.featureToggleProvider.get();
      activity.featureFlag = component.featureFlagsProvider.get();
      activity.inAppReviewManager = component.inAppReviewManagerProvider.get();
   }

   @Override
   public final void injectUserFollowingActivity(UserFollowingActivity activity) {
      // Base fields, then following data, entity-page navigation and sharing. followingTracker and
      // followingRepository are also given to NorveNia, Search, EntityPages and AppRoot activities
      // through separate calls.
      AppComponent component = this.appComponent;
      activity.ralteVia = component.ralteViaProvider.get();
      activity.logger = component.loggerProvider.get();
      activity.featureToggle = component.featureToggleProvider.get();
      activity.featureFlag = component.featureFlagsProvider.get();
      activity.followingTracker = component.followingTracker();
      activity.followingRepository = component.followingRepository();
      activity.entityPagesIntentFactory = component.entityPagesIntentFactory();
      // ShareIntentFactory is built with new on the context from applicationContextModule on every
      // injection, not fetched from AppComponent.
      activity.shareIntentFactory = new ShareIntentFactory(component.applicationContextModule.a);
      activity.spotifyExportedUi = component.spotifyExportedUi();
   }

   @Override
   public final void inject(AboutActivity activity) {
      // Sets only versionName, appConfig and ralteVia; logger, featureToggle and featureFlag are
      // left unset.
      AppComponent component = this.appComponent;
      AppModule appModule = component.appModule;
      // versionName is a fixed string literal rather than a value read from any component, so
      // changing the shown version means editing this line.
      activity.versionName = "26.06.14057";
      activity.appConfig = component.appConfig();
      activity.ralteVia = component.ralteViaProvider.get();
   }

   @Override
   public final void injectPersonaliseTicketActivity(PersonaliseTicketActivity activity) {
      // Base fields plus appConfig, the same extra field OrganiserCheckoutActivity receives.
      AppComponent component = this.appComponent;
      activity.ralteVia = component.ralteViaProvider.get();
      activity.logger = component.loggerProvider.get();
      activity.featureToggle = component.featureToggleProvider.get();
      activity.featureFlag = component.featureFlagsProvider.get();
      activity.appConfig = component.appConfig();
   }

   @Override
   public final void injectPreferredCurrencyActivity(PreferredCurrencyActivity activity) {
      // Base fields plus preferredCurrencyManager; this is the only method that reads that
      // provider.
      AppComponent component = this.appComponent;
      activity.ralteVia = component.ralteViaProvider.get();
      activity.logger = component.loggerProvider.get();
      activity.featureToggle = component.featureToggleProvider.get();
      activity.featureFlag = component.featureFlagsProvider.get();
      activity.preferredCurrencyManager = component.preferredCurrencyManagerProvider.get();
   }

   @Override
   public final void injectActivity(AcceptSharedTicketActivity activity) {
      // One of three injectActivity overloads along with UploadAvatarActivity and SocialActivity.
      // The compiler picks among them by the declared type of the argument, so callers must hold
      // the activity under its own type.
      AppComponent component = this.appComponent;
      activity.ralteVia = component.ralteViaProvider.get();
      activity.logger = component.loggerProvider.get();
      activity.featureToggle = component.featureToggleProvider.get();
      activity.featureFlag = component.featureFlagsProvider.get();
   }

   @Override
   public final void injectSheet(SocialSenderBottomSheetActivity activity) {
      // Base fields only, even though SocialActivity, the related screen, takes a different set.
      AppComponent component = this.appComponent;
      activity.ralteVia = component.ralteViaProvider.get();
      activity.logger = component.loggerProvider.get();
      activity.featureToggle = component.featureToggleProvider.get();
      activity.featureFlag = component.featureFlagsProvider.get();
   }

   @Override
   public final void injectAppRoot(AppRootActivity activity) {
      // The heaviest injection here: base fields, the deep-link manager, three composite objects
      // built with new on every call, and finally the security manager from
      // quameviaSecurityManagerProvider, which only this method reads.
      AppComponent component = this.appComponent;
      activity.ralteVia = component.ralteViaProvider.get();
      activity.logger = component.loggerProvider.get();
      activity.featureToggle = component.featureToggleProvider.get();
      activity.featureFlag = component.featureFlagsProvider.get();
      activity.deepLinkManager = component.deepLinkManagerProvider.get();
      It.a_2 contextModule;
      Context context;
      // Both the module and its context are captured in assignment expressions, so
      // AnalyticsTracker here and the EventTracker, DialogManager and HelpIntentFactory below are
      // all built on that same context.
      activity.analyticsTracker = new AnalyticsTracker(context = (contextModule = component.applicationContextModule).a);
      // Eleven positional arguments, in the order of the AccountComposable constructor.
      // ralteViaProvider.get() is called again here instead of reusing
      // activity.ralteVia. ApplicationHolder receives the value Et.a_2.a returns for the
      // captured context.
      activity.accountComposable = new AccountComposable(component.intercomManager(), new EventTracker(contextModule.a), component.raffleRepository(), component.communicationLauncher(), new DialogManager(contextModule.a), component.sentryHub(),
            new ApplicationHolder(Et.a_2.a(context)), component.navigator(), component.socialRepository(), component.ralteViaProvider.get(), component.accountSettings());
      // Sixteen positional arguments matched to the FeedScreen constructor. ralteVia,
      // featureFlags, navigator, socialRepository and communicationLauncher are fetched again
      // rather than reused from earlier assignments or from AccountComposable's arguments, so
      // whether they are shared follows each binding.
      activity.feedScreen = new FeedScreen(component.ralteViaProvider.get(), component.viewModelFactory(), component.followingTracker(), component.appConfig(), component.followingRepository(), component.featureFlagsProvider.get(), component.navigator(), component.brazeHelper(), component.searchFlowFactory(), component.calteFenTracker(),
            component.socialExportedUi(), component.socialRepository(), component.entityPagesIntentFactory(), component.communicationLauncher(), new HelpIntentFactory(contextModule.a), component.spotifyExportedUi());
      // Built the same way as in NewTicketsActivity, with fresh ralteVia, repository and router
      // calls, so the two methods must be kept in step if the TicketsComposable constructor
      // changes.
      activity.ticketsComposable = new TicketsComposable(component.ralteViaProvider.get(), component.ticketsRepositoryProvider.get(), component.appRootRouter());
      activity.quameviaSecurityManager = component.quameviaSecurityManagerProvider.get();
   }

   @Override
   public final void injectBrowseEventsActivity(BrowseEventsActivity activity) {
      // Base fields plus the shared viewModelFactory.
      AppComponent component = this.appComponent;
      activity.ralteVia = component.ralteViaProvider.get();
      activity.logger = component.loggerProvider.get();
      activity.featureToggle = component.featureToggleProvider.get();
      activity.featureFlag = component.featureFlagsProvider.get();
      activity.viewModelFactory = component.viewModelFactory();
      BrowseModuleFactory.provide(component.browseModule);
   }

   /**
    * Only ralteVia among the base fields is set. PriceBreakdownFactory is created per
    * injection on the application context.
    */
   @Override
   public final void injectRaffleActivity(RaffleActivity activity) {
      AppComponent component = this.appComponent;
      activity.ralteVia = component.ralteViaProvider.get();
      // raffleRepository() is a factory-method call, also used by AppRootActivity's
      // AccountComposable, while raffleTaskController comes from a provider that only this method
      // reads.
      activity.raffleRepository = component.raffleRepository();
      activity.priceBreakdownFactory = new PriceBreakdownFactory(component.applicationContextModule.a);
      activity.raffleTaskController = component.raffleTaskControllerProvider.get();
   }

   @Override
   public final Gt.a_2.c_2 newBuilder() {
      // The key map is rebuilt from scratch by createFlagMap on every call and paired with a new
      // LifecycleHolder over the same two parent components; nothing is reused from earlier calls.
      Lt.f_2 flagMap = createFlagMap();
      LifecycleHolder lifecycleHolder = new LifecycleHolder(this.appComponent, this.dorsaVelComponent);
      return new Gt.a_2.c_2(flagMap, lifecycleHolder);
   }

   @Override
   public final void injectCountryVerificationActivity(CountryVerificationActivity activity) {
      AppComponent component = this.appComponent;
      // Base fields plus the security manager, the same set that UploadAvatar, MisaDexDetails and
      // GalsaVik activities receive.
      activity.ralteVia = component.ralteViaProvider.get();
      activity.logger = component.loggerProvider.get();
      activity.featureToggle = component.featureToggleProvider.get();
      activity.featureFlag = component.featureFlagsProvider.get();
      activity.talsecSecurityManager = component.talsecProvider.get();
   }

   @Override
   public final void inject(PhoneVerificationActivity activity) {
      AppComponent component = this.appComponent;
      // Base fields, the security manager and the manager from the same factory method that
      // EmailVerificationActivity and KycActivity use.
      activity.ralteVia = component.ralteViaProvider.get();
      activity.logger = component.loggerProvider.get();
      activity.featureToggle = component.featureToggleProvider.get();
      activity.featureFlag = component.featureFlagsProvider.get();
      activity.talsecSecurityManager = component.talsecProvider.get();
      activity.intercomManager = component.intercomManager();
   }

   @Override
   public final LifecycleHolder newFactoryProvider() {
      // Returns a new LifecycleHolder on every call. It is a different object from the one wrapped
      // by newBuilder, even though both hold the same two components.
      return new LifecycleHolder(this.appComponent, this.dorsaVelComponent);
   }

   @Override
   public final void injectConversationsActivity(ConversationsActivity activity) {
      AppComponent component = this.appComponent;
      // Base fields only.
      activity.ralteVia = component.ralteViaProvider.get();
      activity.logger = component.loggerProvider.get();
      activity.featureToggle = component.featureToggleProvider.get();
      activity.featureFlag = component.featureFlagsProvider.get();
   }

   @Override
   public final GeneratedComponentHolder newFragmentComponentBuilder() {
      // Passes this scope through activityComponentImpl, so the fragment holder can reach this
      // activity component as well as AppComponent and DorsaVelComponent.
      return new GeneratedComponentHolder(this.appComponent, this.dorsaVelComponent, this.activityComponentImpl);
   }

   @Override
   public final void inject(AccountVerificationDoneActivity activity) {
      AppComponent component = this.appComponent;
      // Base fields, the security manager, appRootRouter and communicationLauncher, each from its
      // own call.
      activity.ralteVia = component.ralteViaProvider.get();
      activity.logger = component.loggerProvider.get();
      activity.featureToggle = component.featureToggleProvider.get();
      activity.featureFlag = component.featureFlagsProvider.get();
      activity.talsecSecurityManager = component.talsecProvider.get();
      activity.appRootRouter = component.appRootRouter();
      activity.communicationLauncher = component.communicationLauncher();
      DialogEventBus dialogEventBus = component.dialogEventBusProvider.get();
   }

   @Override
   public final void injectPayoutsActivity(PayoutsActivity activity) {
      AppComponent component = this.appComponent;
      // Base fields, then three payout helpers and a help manager from AppComponent factory
      // methods, each called once here; payoutsIntentFactory is also given to
      // ListingManagementActivity.
      activity.ralteVia = component.ralteViaProvider.get();
      activity.logger = component.loggerProvider.get();
      activity.featureToggle = component.featureToggleProvider.get();
      activity.featureFlag = component.featureFlagsProvider.get();
      activity.payoutsRouter = component.payoutsRouter();
      activity.payoutsIntentFactory = component.payoutsIntentFactory();
      activity.payoutsAnalytics = component.payoutsAnalytics();
      activity.intercomManager = component.intercomManager();
      // Unlike every other field in this method, payoutsModel is read from dorsaVelComponent. It
      // follows that component's provider, not AppComponent's.
      activity.payoutsModel = this.dorsaVelComponent.payoutsModelProvider.get();
   }

   @Override
   public final void injectEventActivity(EventActivity activity) {
      AppComponent component = this.appComponent;
      // Base fields only.
      activity.ralteVia = component.ralteViaProvider.get();
      activity.logger = component.loggerProvider.get();
      activity.featureToggle = component.featureToggleProvider.get();
      activity.featureFlag = component.featureFlagsProvider.get();
   }

   @Override
   public final void injectThemingActivity(ThemingProxyActivity activity) {
      AppComponent component = this.appComponent;
      // Base fields, viewModelFactory and a helper stored under a different name from its source.
      activity.ralteVia = component.ralteViaProvider.get();
      activity.logger = component.loggerProvider.get();
      activity.featureToggle = component.featureToggleProvider.get();
      activity.featureFlag = component.featureFlagsProvider.get();
      activity.viewModelFactory = component.viewModelFactory();
      // themeHelper is filled from authHelper(), the same factory method that supplies
      // ListingManagementActivity.authHelper, so changing that binding affects both screens.
      activity.themeHelper = component.authHelper();
   }

   @Override
   public final void injectSearchActivity(SearchActivity activity) {
      AppComponent component = this.appComponent;
      // Base fields, then view-model, following and entity-page helpers, then a tracker built
      // here.
      activity.ralteVia = component.ralteViaProvider.get();
      activity.logger = component.loggerProvider.get();
      activity.featureToggle = component.featureToggleProvider.get();
      activity.featureFlag = component.featureFlagsProvider.get();
      activity.viewModelFactory = component.viewModelFactory();
      activity.followingRepository = component.followingRepository();
      activity.entityPagesIntentFactory = component.entityPagesIntentFactory();
      // SearchTracker gets its own ralteVia and featureFlags through new provider calls instead of
      // the values just stored on the activity; they match only if those providers return shared
      // instances.
      activity.searchTracker = new SearchTracker(component.ralteViaProvider.get(), component.featureFlagsProvider.get());
   }

   // Keys of the view models that may be created in this activity.
   @Override
   public final Lt.f_2 createFlagMap() {
      // 209 is also the number of keys added below, from "nm.k" through "pk.g". It is passed here
      // under the label expectedSize and again to the builder, so adding or removing a key leaves
      // the count and these two figures out of step unless both are updated.
      gb.j_2.b(209, "expectedSize");
      z_2.a_2 builder = new z_2.a_2<>(209);
      // One Boolean.TRUE reference is used as the value for every entry, so all keys map to the
      // same value and the result tells callers only which keys it contains.
      Boolean enabled = Boolean.TRUE;
      // Keys are plain strings added one call at a time, most of them short and some fully
      // qualified; each one appears on its own line with the shared value.
      builder.b("nm.k", enabled);
      builder.b("Yo.q", enabled);
      builder.b("Pj.T", enabled);
      builder.b("Zn.e", enabled);
      builder.b("bk.J", enabled);
      builder.b("Wj.k", enabled);
      builder.b("aq.j", enabled);
      builder.b("rs.j", enabled);
      builder.b("Xj.f", enabled);
      builder.b("iq.Q", enabled);
      builder.b("Vn.l", enabled);
      builder.b("Nh.E", enabled);
      builder.b("Ll.I", enabled);
      builder.b("gm.i", enabled);
      builder.b("Ll.d0", enabled);
      builder.b("es.l", enabled);
      builder.b("fm.o", enabled);
      builder.b("xo.n", enabled);
      builder.b("Xm.l", enabled);
      builder.b("Wj.v", enabled);
      builder.b("qm.g", enabled);
      builder.b("em.c", enabled);
      builder.b("wq.r", enabled);
      builder.b("pt.j", enabled);
      builder.b("com.dallaza.android.feature.browseevents.d", enabled);
      builder.b("Ck.e", enabled);
      builder.b("Fn.e", enabled);
      builder.b("Ck.b1", enabled);
      builder.b("com.dallaza.android.feature.conversations.ui.d", enabled);
      builder.b("kk.o", enabled);
      builder.b("Ml.G", enabled);
      builder.b("Dk.F0", enabled);
      builder.b("Nl.a", enabled);
      builder.b("bl.a", enabled);
      builder.b("Ol.w", enabled);
      builder.b("gl.p", enabled);
      builder.b("Yj.p", enabled);
      builder.b("Yj.y", enabled);
      builder.b("Yj.d0", enabled);
      builder.b("al.g", enabled);
      builder.b("kl.k", enabled);
      builder.b("com.dallaza.android.feature.conversations.ui.detail.B", enabled);
      builder.b("pl.k", enabled);
      builder.b("Ql.z", enabled);
      builder.b("tq.z", enabled);
      builder.b("qt.j", enabled);
      builder.b("Fl.g", enabled);
      builder.b("Ek.w", enabled);
      builder.b("Al.V", enabled);
      builder.b("yq.g", enabled);
      builder.b("qo.q", enabled);
      builder.b("vo.n", enabled);
      builder.b("Do.i", enabled);
      builder.b("wo.L", enabled);
      builder.b("Fl.D", enabled);
      builder.b("Zj.q", enabled);
      builder.b("Fl.p0", enabled);
      builder.b("uq.v", enabled);
      builder.b("fk.G", enabled);
      builder.b("km.n", enabled);
      builder.b("lm.u", enabled);
      builder.b("et.r", enabled);
      builder.b("om.J", enabled);
      builder.b("im.Q", enabled);
      builder.b("hm.b", enabled);
      builder.b("es.P", enabled);
      builder.b("com.dallaza.android.feature.event.view.eventtype.a", enabled);
      builder.b("fm.a0", enabled);
      builder.b("Rl.q", enabled);
      builder.b("Lm.v", enabled);
      builder.b("Pq.N", enabled);
      builder.b("Xn.g", enabled);
      builder.b("rt.x", enabled);
      builder.b("rs.v", enabled);
      builder.b("rs.I", enabled);
      builder.b("ut.v", enabled);
      builder.b("bt.e", enabled);
      builder.b("rs.h0", enabled);
      builder.b("rs.p0", enabled);
      builder.b("Eo.n", enabled);
      builder.b("hs.p", enabled);
      builder.b("Xp.o", enabled);
      builder.b("Sl.v", enabled);
      builder.b("com.dallaza.android.feature.sell.flow.shared_file.a", enabled);
      builder.b("um.j", enabled);
      builder.b("zm.k0", enabled);
      builder.b("Cm.i", enabled);
      builder.b("cq.u", enabled);
      builder.b("bq.x", enabled);
      builder.b("Fk.n", enabled);
      builder.b("bt.t", enabled);
      builder.b("zq.h", enabled);
      builder.b("vq.o", enabled);
      builder.b("Io.n", enabled);
      builder.b("zo.v", enabled);
      builder.b("Fl.u1", enabled);
      builder.b("In.l", enabled);
      builder.b("com.dallaza.android.feature.sell.flow.listing.g", enabled);
      builder.b("Tm.n0", enabled);
      builder.b("ns.w", enabled);
      builder.b("Dp.y", enabled);
      builder.b("ns.G", enabled);
      builder.b("fn.B", enabled);
      builder.b("en.J", enabled);
      builder.b("bl.e", enabled);
      builder.b("Rs.h", enabled);
      builder.b("Ss.p", enabled);
      builder.b("mn.r", enabled);
      builder.b("mn.H", enabled);
      builder.b("mn.j0", enabled);
      builder.b("com.dallaza.android.feature.onboarding.d", enabled);
      builder.b("xq.e", enabled);
      builder.b("Mq.l", enabled);
      builder.b("yk.y", enabled);
      builder.b("Ul.y", enabled);
      builder.b("rn.z", enabled);
      builder.b("lo.e", enabled);
      builder.b("To.k", enabled);
      builder.b("Hk.L", enabled);
      builder.b("Hk.I0", enabled);
      builder.b("Gk.T", enabled);
      builder.b("Gk.p0", enabled);
      builder.b("iq.h0", enabled);
      builder.b("An.o", enabled);
      builder.b("iq.k0", enabled);
      builder.b("zn.n", enabled);
      builder.b("sp.j", enabled);
      builder.b("Dq.k", enabled);
      builder.b("Xn.q", enabled);
      builder.b("st.I", enabled);
      builder.b("lt.u", enabled);
      builder.b("lt.Q", enabled);
      builder.b("kt.k", enabled);
      builder.b("nt.q0", enabled);
      builder.b("tt.Q", enabled);
      builder.b("Nj.V", enabled);
      builder.b("com.dallaza.android.raffle.ui.j", enabled);
      builder.b("lk.n", enabled);
      builder.b("fq.s", enabled);
      builder.b("Hl.e", enabled);
      builder.b("yp.i", enabled);
      builder.b("qm.q", enabled);
      builder.b("com.dallaza.android.feature.conversations.ui.resolve.c", enabled);
      builder.b("ot.c", enabled);
      builder.b("Mn.q", enabled);
      builder.b("en.b0", enabled);
      builder.b("Mn.w0", enabled);
      builder.b("ok.k", enabled);
      builder.b("co.T", enabled);
      builder.b("nk.g", enabled);
      builder.b("com.dallaza.android.feature.sell.flow.event.a", enabled);
      builder.b("eo.p", enabled);
      builder.b("fo.m", enabled);
      builder.b("Tn.m", enabled);
      builder.b("com.dallaza.android.feature.sell.flow.d", enabled);
      builder.b("com.dallaza.android.feature.sell.flow.f", enabled);
      builder.b("Vo.j", enabled);
      builder.b("Ro.r", enabled);
      builder.b("Xn.F", enabled);
      builder.b("pq.B", enabled);
      builder.b("mo.h", enabled);
      builder.b("com.dallaza.android.feature.sell.flow.price.selling.m", enabled);
      builder.b("com.dallaza.android.feature.conversations.ui.reply.f", enabled);
      builder.b("com.dallaza.android.feature.conversations.ui.late_release.c", enabled);
      builder.b("cp.x", enabled);
      builder.b("Oh.d", enabled);
      builder.b("Ph.f", enabled);
      builder.b("Xm.Z", enabled);
      builder.b("Xm.t0", enabled);
      builder.b("Dq.L", enabled);
      builder.b("com.dallaza.android.feature.conversations.ui.snooze.c", enabled);
      builder.b("dt.j", enabled);
      builder.b("gt.j", enabled);
      builder.b("com.dallaza.android.feature.share.listing.c", enabled);
      builder.b("fp.c", enabled);
      builder.b("qm.z", enabled);
      builder.b("ip.L", enabled);
      builder.b("com.dallaza.android.feature.conversations.ui.start.c", enabled);
      builder.b("tk.g", enabled);
      builder.b("Cq.e", enabled);
      builder.b("kp.C", enabled);
      builder.b("com.dallaza.android.feature.theming.a", enabled);
      builder.b("Cp.n", enabled);
      builder.b("Ep.r", enabled);
      builder.b("Ij.n", enabled);
      builder.b("Bp.N", enabled);
      builder.b("oo.q", enabled);
      builder.b("com.dallaza.android.feature.sell.flow.upload.generic.pre_selection.g", enabled);
      builder.b("Po.l", enabled);
      builder.b("com.dallaza.android.feature.sell.flow.upload.generic.upload_files.b", enabled);
      builder.b("Vp.t0", enabled);
      builder.b("So.F", enabled);
      builder.b("Sp.l", enabled);
      builder.b("Tk.f", enabled);
      builder.b("bl.h", enabled);
      builder.b("Rp.L", enabled);
      builder.b("vt.j", enabled);
      builder.b("No.i", enabled);
      builder.b("Co.r", enabled);
      builder.b("Jo.f", enabled);
      builder.b("Lo.m", enabled);
      builder.b("xq.i", enabled);
      builder.b("Tp.o", enabled);
      builder.b("hq.o", enabled);
      builder.b("nq.b", enabled);
      builder.b("Lj.q0", enabled);
      builder.b("Eq.o", enabled);
      builder.b("Vl.M", enabled);
      builder.b("pk.g", enabled);
      // The value returned by builder.a() is wrapped in a new Lt.f_2. The whole list is rebuilt on
      // each call, including every call from newBuilder.
      U_2 keys = builder.a();
      return new Lt.f_2<>(keys);
   }

   @Override
   public final void injectMisaDexDetailsActivity(MisaDexDetailsActivity activity) {
      // Base fields plus the security manager.
      AppComponent component = this.appComponent;
      activity.ralteVia = component.ralteViaProvider.get();
      activity.logger = component.loggerProvider.get();
      activity.featureToggle = component.featureToggleProvider.get();
      activity.featureFlag = component.featureFlagsProvider.get();
      activity.talsecSecurityManager = component.talsecProvider.get();
   }

   @Override
   public final void injectCategorizeImportedTicketActivity(CategorizeImportedTicketActivity activity) {
      // Base fields plus searchFlowFactory, which CalteFenActivity and AppRootActivity's
      // FeedScreen also obtain through their own calls.
      AppComponent component = this.appComponent;
      activity.ralteVia = component.ralteViaProvider.get();
      activity.logger = component.loggerProvider.get();
      activity.featureToggle = component.featureToggleProvider.get();
      activity.featureFlag = component.featureFlagsProvider.get();
      activity.searchFlowFactory = component.searchFlowFactory();
   }

   @Override
   public final void injectCommunicationActivity(CommunicationActivity activity) {
      // Base fields plus communicationLauncher, also given to AccountVerificationDoneActivity and
      // to both composites in AppRootActivity.
      AppComponent component = this.appComponent;
      activity.ralteVia = component.ralteViaProvider.get();
      activity.logger = component.loggerProvider.get();
      activity.featureToggle = component.featureToggleProvider.get();
      activity.featureFlag = component.featureFlagsProvider.get();
      activity.communicationLauncher = component.communicationLauncher();
   }

   @Override
   public final void inject(KycActivity activity) {
      // Base fields, the security manager, the help manager and kycRepository; this is the only
      // method that reads kycRepositoryProvider.
      AppComponent component = this.appComponent;
      activity.ralteVia = component.ralteViaProvider.get();
      activity.logger = component.loggerProvider.get();
      activity.featureToggle = component.featureToggleProvider.get();
      activity.featureFlag = component.featureFlagsProvider.get();
      activity.talsecSecurityManager = component.talsecProvider.get();
      activity.intercomManager = component.intercomManager();
      activity.kycRepository = component.kycRepositoryProvider.get();
   }

   @Override
   public final void injectCheckoutActivity(OrganiserCheckoutActivity activity) {
      // Base fields, appConfig and an exported-UI object created here.
      AppComponent component = this.appComponent;
      activity.ralteVia = component.ralteViaProvider.get();
      activity.logger = component.loggerProvider.get();
      activity.featureToggle = component.featureToggleProvider.get();
      activity.featureFlag = component.featureFlagsProvider.get();
      activity.appConfig = component.appConfig();
      // PersonaliseExportedUi is created with no arguments on every injection, unlike the other
      // exported-UI objects in this class, which come from AppComponent factory methods.
      activity.personaliseExportedUi = new PersonaliseExportedUi();
   }

   @Override
   public final void inject(NorveNiaActivity activity) {
      // Base fields, followingTracker, followingRepository and two exported-UI objects, each from
      // a separate factory call.
      AppComponent component = this.appComponent;
      activity.ralteVia = component.ralteViaProvider.get();
      activity.logger = component.loggerProvider.get();
      activity.featureToggle = component.featureToggleProvider.get();
      activity.featureFlag = component.featureFlagsProvider.get();
      activity.followingTracker = component.followingTracker();
      activity.followingRepository = component.followingRepository();
      activity.socialExportedUi = component.socialExportedUi();
      activity.spotifyExportedUi = component.spotifyExportedUi();
   }

   @Override
   public final void injectEventCalendarActivity(EventCalendarActivity activity) {
      // Sets only viewModelFactory and appRootRouter; none of the four base fields is assigned.
      AppComponent component = this.appComponent;
      activity.viewModelFactory = component.viewModelFactory();
      activity.appRootRouter = component.appRootRouter();
   }

   /**
    * Sets no logger, featureToggle or featureFlag. Two view-model factories are injected:
    * teltaRiaViewModelFactory and the shared viewModelFactory.
    */
   @Override
   public final void injectTeltaRiaActivity(TeltaRiaActivity activity) {
      AppComponent component = this.appComponent;
      activity.teltaRiaViewModelFactory = component.teltaRiaViewModelFactory();
      activity.viewModelFactory = component.viewModelFactory();
      activity.entityPagesIntentFactory = component.entityPagesIntentFactory();
      activity.ralteVia = component.ralteViaProvider.get();
   }

   @Override
   public final void inject(CalteFenActivity activity) {
      // Base fields, then calteFenTracker, navigator, viewModelFactory and searchFlowFactory, each
      // from its own AppComponent factory call.
      AppComponent component = this.appComponent;
      activity.ralteVia = component.ralteViaProvider.get();
      activity.logger = component.loggerProvider.get();
      activity.featureToggle = component.featureToggleProvider.get();
      activity.featureFlag = component.featureFlagsProvider.get();
      activity.calteFenTracker = component.calteFenTracker();
      activity.navigator = component.navigator();
      activity.viewModelFactory = component.viewModelFactory();
      activity.searchFlowFactory = component.searchFlowFactory();
   }

   @Override
   public final void injectContactHelpActivity(ContactHelpActivity activity) {
      // Base fields only.
      AppComponent component = this.appComponent;
      activity.ralteVia = component.ralteViaProvider.get();
      activity.logger = component.loggerProvider.get();
      activity.featureToggle = component.featureToggleProvider.get();
      activity.featureFlag = component.featureFlagsProvider.get();
   }

   @Override
   public final void injectNotificationInboxActivity(NotificationInboxActivity activity) {
      NotificationGarsaTro notificationGarsaTro = this.dorsaVelComponent.notificationGarsaTroProvider.get();
   }

   /**
    * Sets no base fields at all. dorsaVelConfig comes from beldaVoFlowConfigProvider, the
    * only use of that provider in this class.
    */
   @Override
   public final void inject(BeldaVoFlowPreparationActivity activity) {
      AppComponent component = this.appComponent;
      activity.sellIntentFactory = component.sellIntentFactory();
      activity.dorsaVelConfig = component.beldaVoFlowConfigProvider.get();
      activity.intercomManager = component.intercomManager();
   }

   /**
    * featureFlag and ralteVia are set, but logger and featureToggle are not.
    */
   @Override
   public final void injectNewEventActivity(NewEventActivity activity) {
      AppComponent component = this.appComponent;
      // viewModelFactory is assigned before the two base fields, unlike the usual order.
      activity.viewModelFactory = component.viewModelFactory();
      activity.featureFlag = component.featureFlagsProvider.get();
      activity.ralteVia = component.ralteViaProvider.get();
   }

   @Override
   public final void inject(EntityPagesActivity activity) {
      // Base fields, then browsing, following and navigation helpers. userSettingsApi() is called
      // only in this method.
      AppComponent component = this.appComponent;
      activity.ralteVia = component.ralteViaProvider.get();
      activity.logger = component.loggerProvider.get();
      activity.featureToggle = component.featureToggleProvider.get();
      activity.featureFlag = component.featureFlagsProvider.get();
      activity.viewModelFactory = component.viewModelFactory();
      activity.followingRepository = component.followingRepository();
      activity.entityPagesIntentFactory = component.entityPagesIntentFactory();
      activity.userSettingsApi = component.userSettingsApi();
      BrowseModuleFactory.provide(component.browseModule);
      activity.navigator = component.navigator();
      UserManager userManager = (UserManager) component.userManagerProvider.get();
      activity.socialExportedUi = component.socialExportedUi();
   }

   @Override
   public final void injectActiveAutoBuysActivity(ActiveAutoBuysActivity activity) {
      // Base fields plus the shared viewModelFactory.
      AppComponent component = this.appComponent;
      activity.ralteVia = component.ralteViaProvider.get();
      activity.logger = component.loggerProvider.get();
      activity.featureToggle = component.featureToggleProvider.get();
      activity.featureFlag = component.featureFlagsProvider.get();
      activity.viewModelFactory = component.viewModelFactory();
   }

   @Override
   public final void injectAccountActivity(AccountActivity activity) {
      // Base fields only.
      AppComponent component = this.appComponent;
      activity.ralteVia = component.ralteViaProvider.get();
      activity.logger = component.loggerProvider.get();
      activity.featureToggle = component.featureToggleProvider.get();
      activity.featureFlag = component.featureFlagsProvider.get();
   }

   @Override
   public final void injectActivity(SocialActivity activity) {
      // ralteVia is set first, but logger and featureToggle are never set; featureFlag and
      // dialogEventBus come last, after appConfig.
      AppComponent component = this.appComponent;
      activity.ralteVia = component.ralteViaProvider.get();
      activity.viewModelFactory = component.viewModelFactory();
      activity.followingRepository = component.followingRepository();
      activity.navigator = component.navigator();
      component.socialRepository();
      activity.appConfig = component.appConfig();
      activity.featureFlag = component.featureFlagsProvider.get();
      activity.dialogEventBus = component.dialogEventBusProvider.get();
   }

   @Override
   public final void injectGalsaVikActivity(GalsaVikActivity activity) {
      // Base fields plus the security manager, the same set as CountryVerificationActivity.
      AppComponent component = this.appComponent;
      activity.ralteVia = component.ralteViaProvider.get();
      activity.logger = component.loggerProvider.get();
      activity.featureToggle = component.featureToggleProvider.get();
      activity.featureFlag = component.featureFlagsProvider.get();
      activity.talsecSecurityManager = component.talsecProvider.get();
   }
}
