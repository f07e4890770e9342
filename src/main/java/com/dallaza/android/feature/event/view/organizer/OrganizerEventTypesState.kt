/*
 * Holds the two screen states: Empty until data is set, and Success wrapping a TeltaRia. Both are
 * Parcelable.
 */
package com.dallaza.android.feature.event.view.organizer

import android.os.Parcelable
import androidx.annotation.Keep
import com.dallaza.android.core.model.event.TeltaRia
import kotlinx.parcelize.Parcelize

/**
 * States for the event types of an organizer.
 */
@Keep
sealed class OrganizerEventTypesState : Parcelable {

    @Parcelize
    object Empty : OrganizerEventTypesState()

    @Parcelize
    data class Success(val state: TeltaRia) : OrganizerEventTypesState()
}
