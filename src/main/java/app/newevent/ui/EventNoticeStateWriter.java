/*
 * Opens the add-event form and gives it its first notice and prefill values. invoke takes a
 * failure flag, an optional title and an optional start date. It navigates to the form route, then
 * writes three keys into the SavedStateHandle of the new current back-stack entry.
 */
package app.newevent.ui;

import kotlin.Unit;

import androidx.lifecycle.SavedStateHandle;

import java.time.OffsetDateTime;

import kotlin.jvm.functions.Function3;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import app.newevent.form.NewEventNoticeType;

public final class EventNoticeStateWriter implements Function3 {

    public final NavHostController navController;

    public EventNoticeStateWriter(NavHostController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        String str = (String) obj2;
        OffsetDateTime offsetDateTime = (OffsetDateTime) obj3;
        String route = AddEventRoute.AddEventForm.INSTANCE.getRoute();
        NavController navController = this.navController;
        navController.navigate(route, null, null);
        // Read after navigate so that the handle written to belongs to the entry navigate put on
        // top; if there is no current entry, nothing is stored.
        NavBackStackEntry currentBackStackEntry = navController.getCurrentBackStackEntry();
        SavedStateHandle savedStateHandle = currentBackStackEntry != null ? currentBackStackEntry.getSavedStateHandle() : null;
        if (savedStateHandle != null) {
            NewEventNoticeType newEventByUrlViewModel;
            // Prefill data outranks the flag: (true, "Picnic", null) gives Prefilled, (true, null,
            // null) gives CreateEventFromUrlFailed, and (false, null, null) gives None.
            if (str != null || offsetDateTime != null) {
                newEventByUrlViewModel = NewEventNoticeType.Prefilled;
            } else if (booleanValue) {
                newEventByUrlViewModel = NewEventNoticeType.CreateEventFromUrlFailed;
            } else {
                newEventByUrlViewModel = NewEventNoticeType.None;
            }
            savedStateHandle.set("newEventNoticeType", newEventByUrlViewModel);
            // Title and start date are written even when null, so the form always finds both keys.
            savedStateHandle.set("eventTitle", str);
            savedStateHandle.set("eventStartDate", offsetDateTime);
        }
        return Unit.INSTANCE;
    }
}
