/*
 * Callback that records the Notifications account option, then starts NotificationInboxActivity
 * through an explicit Intent from the captured Context, and returns D_2.a.
 */
package account.summary;

import android.content.Context;
import android.content.Intent;

import com.dallaza.android.tracking.source.Account$AccountOption;
import com.dallaza.feature.notification.inbox.NotificationInboxActivity;

import app.tracking2.TrackingSinks;

import events.EventTracker;

import Wu.D_2;

/**
 * Tracks the option and opens the notification inbox.
 */
public final class OpenNotificationsAction implements lv.a_2 {

    public final TrackingSinks tracker;

    public final Context context;

    public final EventTracker navigator;

    public OpenNotificationsAction(
            TrackingSinks tracker,
            Context context,
            EventTracker navigator) {
        this.tracker = tracker;
        this.context = context;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {

        // Tracking comes before the launch, so the option is counted even if startActivity throws.
        tracker.accountTracker.trackOption(Account$AccountOption.Notifications);
        // The Intent is built with navigator.context as its package context, while startActivity
        // is called on the separately captured context field.
        Intent intent = new Intent(this.navigator.context, NotificationInboxActivity.class);
        this.context.startActivity(intent);

        return D_2.a;
    }
}
