package calendar;

import com.dallaza.android.feature.calendar.EventCalendarActivity;

/**
 * Injects the EventCalendarActivity. EventCalendarBaseActivity casts its generated component to
 * this type, so the component (AbstractComponentBase lists it) must implement it.
 */
public interface EventCalendarInjector {
    void injectEventCalendarActivity(EventCalendarActivity activity);
}
