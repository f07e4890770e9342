/*
 * Calls NewEventScreen again on each invoke with ten stored values: tracking sinks, step, venue
 * result, name, date-time, both view models and three callbacks. The first invoke argument is cast
 * to L0.h_2 and passed through as the composer.
 */
package newevent.ui;

import L0.L0_2;

import app.analytics.events.EventCreationService;
import app.tracking2.TrackingSinks;

import java.time.OffsetDateTime;

import kotlin.jvm.functions.Function1;

public final class ScreenStateLambda implements lv.o_2 {
    public final TrackingSinks trackingSinks;
    public final EventCreationService.AddEventStep addEventStep;
    public final SearchVenueScreenResult venueResult;
    public final String name;
    public final OffsetDateTime dateTime;
    public final NewEventByUrlViewModel byUrlViewModel;
    public final NewEventViewModel viewModel;
    public final lv.a_2 onBack;
    public final Function1 onResult;
    public final lv.a_2 onDone;

    /**
     * The trailing int is not stored, so only the other ten arguments affect the screen call.
     */
    public ScreenStateLambda(TrackingSinks trackingSinks, EventCreationService.AddEventStep addEventStep, SearchVenueScreenResult searchVenueScreenResult, String name, OffsetDateTime offsetDateTime, NewEventByUrlViewModel newEventByUrlViewModel, NewEventViewModel newEventViewModel, lv.a_2 onBack, Function1 onResult, lv.a_2 onDone, int i) {
        this.trackingSinks = trackingSinks;
        this.addEventStep = addEventStep;
        this.venueResult = searchVenueScreenResult;
        this.name = name;
        this.dateTime = offsetDateTime;
        this.byUrlViewModel = newEventByUrlViewModel;
        this.viewModel = newEventViewModel;
        this.onBack = onBack;
        this.onResult = onResult;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L0.h_2 composer = (L0.h_2) composerArg;
        ((Integer) changedArg).intValue();
        // Fixed at L0_2.a(9), the same input ListScreenLambda uses.
        int flags = L0_2.a(9);
        // The order here must match NewEventScreen's parameters. Swapping onBack and onDone would
        // type-check, because both are lv.a_2, and would silently change behaviour.
        NewEventScreenKt.NewEventScreen(this.trackingSinks, this.addEventStep, this.venueResult, this.name, this.dateTime, this.byUrlViewModel, this.viewModel, this.onBack, this.onResult, this.onDone, composer, flags);
        return Wu.D_2.a;
    }
}
