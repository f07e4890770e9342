/*
 * Reloads the calendar's events and then its days each time the observed owner reaches ON_START,
 * and ignores every other lifecycle event.
 */
package com.dallaza.android.feature.calendar

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class EventCalendarObserver(private val model: EventCalendarViewModel) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                model.loadEvents()
                model.loadDays()
            }
            else -> Unit
        }
    }
}
