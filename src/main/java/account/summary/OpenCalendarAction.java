/*
 * Callback that records the Calendar account option through tracker.accountTracker. It then
 * starts, from the captured Context, the intent that CalendarLauncher.createIntent returns for the
 * captured launcher, and returns D_2.a.
 */
package account.summary;

import android.content.Context;
import android.content.Intent;

import com.dallaza.android.tracking.source.Account$AccountOption;

import app.calendar.CalendarLauncher;
import app.tracking2.TrackingSinks;

import Wu.D_2;

/**
 * Tracks the option and opens the calendar.
 */
public final class OpenCalendarAction implements lv.a_2 {

    public final TrackingSinks tracker;

    public final Context context;

    public final CalendarLauncher calendarEvent;

    public OpenCalendarAction(
            TrackingSinks tracker,
            Context context,
            CalendarLauncher calendarEvent) {
        this.tracker = tracker;
        this.context = context;
        this.calendarEvent = calendarEvent;
    }

    @Override
    public final Object invoke() {

        // Tracking runs first, so the option is recorded even if building or starting the intent
        // throws.
        tracker.accountTracker.trackOption(Account$AccountOption.Calendar);
        Intent intent = CalendarLauncher.createIntent(this.calendarEvent);
        this.context.startActivity(intent);

        return D_2.a;
    }
}
