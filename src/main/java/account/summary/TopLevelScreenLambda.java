package account.summary;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import quarenor.ApplicationHolder;

import app.autobuy3.AutoBuyEntryPoint;
import app.feature.actions.CheckoutLauncher;
import app.feature.actions.SocialIntentFactory;
import app.following.FollowingIntentFactory;
import app.calendar.CalendarLauncher;
import app.tracking2.TrackingSinks;

import events.EventTracker;

import help.IntercomManager;

import com.dallaza.android.feature.conversations.ui.ContextHolder;

import app.dialog.DialogManager;

/**
 * Composable lambda that renders the notifications screen with its captured dependencies.
 */
public final class TopLevelScreenLambda implements Function2 {

    public final IntercomManager service;

    public final ApplicationHolder navigator;

    public final CheckoutLauncher tracker;

    public final FollowingIntentFactory analytics;

    public final DialogManager sessionStore;

    public final ContextHolder resources;

    public final EventTracker featureFlags;

    public final CalendarLauncher eventsRepository;

    public final SocialIntentFactory ticketCache;

    public final TrackingSinks cart;

    public final AutoBuyEntryPoint preferences;

    public final AppEnvironment viewModel;

    public TopLevelScreenLambda(
            IntercomManager service,
            ApplicationHolder navigator,
            CheckoutLauncher tracker,
            FollowingIntentFactory analytics,
            DialogManager sessionStore,
            ContextHolder resources,
            EventTracker featureFlags,
            CalendarLauncher eventsRepository,
            SocialIntentFactory ticketCache,
            TrackingSinks cart,
            AutoBuyEntryPoint preferences,
            AppEnvironment viewModel,
            int flags) {
        this.service = service;
        this.navigator = navigator;
        this.tracker = tracker;
        this.analytics = analytics;
        this.sessionStore = sessionStore;
        this.resources = resources;
        this.featureFlags = featureFlags;
        this.eventsRepository = eventsRepository;
        this.ticketCache = ticketCache;
        this.cart = cart;
        this.preferences = preferences;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The casts throw on wrong argument types. The changed constant below is used as is,
        // whatever o2 holds.
        Composer composer = (Composer) o;

        ((Integer) (Object) o2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(0x40000001);
        // Arguments follow constructor order. Match them by type, not by field name, since several
        // names differ from their types; e.g. tracker holds a CheckoutLauncher and resources holds
        // a ContextHolder.
        NotificationsScreenKt.NotificationsScreen(this.service, this.navigator, this.tracker, this.analytics, this.sessionStore, this.resources, this.featureFlags, this.eventsRepository, this.ticketCache, this.cart, this.preferences, this.viewModel, composer, changed);
        return Unit.INSTANCE;
    }
}
