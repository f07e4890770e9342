/*
 * Two-argument callback that captures twelve objects once and, on each invoke, forwards them in
 * constructor order to NotificationsScreenKt.NotificationsScreen. The first argument is cast to
 * L0.h_2, and the second must be an Integer.
 */
package account.summary;

import L0.L0_2;

import Wu.D_2;

import quarenor.ApplicationHolder;

import app.autobuy3.AutoBuyEntryPoint;
import app.feature.actions.CheckoutLauncher;
import app.feature.actions.SocialIntentFactory;
import app.following.FollowingIntentFactory;
import app.calendar.CalendarLauncher;
import app.tracking2.TrackingSinks;

import events.EventTracker;

import help.IntercomManager;

import io.sentry.A0_2;

import session.SessionStore;

/**
 * Composable lambda that renders the notifications screen with its captured dependencies.
 */
public final class TopLevelScreenLambda implements lv.o_2 {

    public final IntercomManager service;

    public final ApplicationHolder navigator;

    public final CheckoutLauncher tracker;

    public final FollowingIntentFactory analytics;

    public final SessionStore sessionStore;

    public final A0_2 resources;

    public final EventTracker featureFlags;

    public final CalendarLauncher eventsRepository;

    public final SocialIntentFactory ticketCache;

    public final TrackingSinks cart;

    public final AutoBuyEntryPoint preferences;

    public final AppEnvironment viewModel;

    /**
     * The twelve parameters all have different declared types, unlike the lists of lv.a_2 actions
     * in the other screen lambdas. flags comes last.
     */
    public TopLevelScreenLambda(
            IntercomManager service,
            ApplicationHolder navigator,
            CheckoutLauncher tracker,
            FollowingIntentFactory analytics,
            SessionStore sessionStore,
            A0_2 resources,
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
        L0.h_2 composer = (L0.h_2) o;

        ((Integer) (Object) o2).intValue();
        // The value comes from the fixed constant 0x40000001 rather than the 1 used by the sibling
        // lambdas, and does not depend on flags or the second argument.
        int changed = L0_2.a(0x40000001);
        // Arguments follow field order, with the cast first argument and the computed int appended
        // last.
        NotificationsScreenKt.NotificationsScreen(this.service, this.navigator, this.tracker, this.analytics, this.sessionStore, this.resources, this.featureFlags, this.eventsRepository, this.ticketCache, this.cart, this.preferences, this.viewModel, composer, changed);
        return D_2.a;
    }
}
