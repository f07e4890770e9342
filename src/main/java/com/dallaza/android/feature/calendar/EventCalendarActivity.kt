/*
 * Shows the event calendar UI inside the app theme, passing this activity down so the screen can
 * finish it and share links from it.
 */
package com.dallaza.android.feature.calendar

import android.os.Bundle
import androidx.activity.compose.setContent
import app.tracking2.TrackingSinks as EventCalendarAnalytics
import androidx.lifecycle.ViewModelProvider.Factory as EventCalendarViewModelFactory
import eventcalendar.EventCalendarBaseActivity
import javax.inject.Inject
import theme.SolarTheme as AppTheme

class EventCalendarActivity : EventCalendarBaseActivity() {

    /**
     * Nullable plain field, set by the injector; it is null until injection has run.
     */
    @JvmField
    @Inject
    var viewModelFactory: EventCalendarViewModelFactory? = null

    @JvmField
    @Inject
    var analytics: EventCalendarAnalytics? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                EventCalendarContent(
                    activity = this@EventCalendarActivity
                )
            }
        }
    }
}
