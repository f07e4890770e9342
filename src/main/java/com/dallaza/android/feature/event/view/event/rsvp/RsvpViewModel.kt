/*
 * Drives an event's RSVP card. It gives its action objects the login state, the favorite use cases
 * and tracking, and it exposes one-shot live events for items, the chosen status, messages,
 * completion and errors. populateItems builds the card and a trailing spacer and posts them to
 * items. Each card callback holds this view model and the event.
 */
package com.dallaza.android.feature.event.view.event.rsvp

import viewmodel.BaseViewModel
import attendance.EventRsvp
import login.LogIn
import auth.LogInState
import lambdas.ModelEventCallback
import common.SingleLiveEvent
import models.EventModel
import status.RsvpStatus
import favorites.AddEventToFavoritesUseCase
import favorites.RemoveEventFromFavoritesUseCase
import domain.AddEventToFavorites
import domain.RemoveEventFromFavorites
import cards.RsvpCardItem
import com.dallaza.android.core.model.event.Event
import rsvpactions.RsvpEventAction
import rsvpactions.RsvpStatusSelectedAction
import rsvpactions.YesAndFavoriteAction
import items.ListItem
import items.SpaceItem
import tracking.Orwell
import coroutines.CoroutineDispatchers

class RsvpViewModel(
    val dispatchers: CoroutineDispatchers,
    val model: EventModel,
    logIn: LogIn,
    addEventToFavorites: AddEventToFavoritesUseCase,
    removeEventFromFavorites: RemoveEventFromFavoritesUseCase,
    val orwell: Orwell
) : BaseViewModel() {

    /**
     * Constructor arguments are kept under narrower interface types; each assignment compiles only
     * because the argument type implements the field type.
     */
    val logIn: LogInState = logIn
    val addEventToFavorites: AddEventToFavorites = addEventToFavorites
    val removeEventFromFavorites: RemoveEventFromFavorites = removeEventFromFavorites

    val items = SingleLiveEvent<List<ListItem>>()
    val rsvpStatus = SingleLiveEvent<RsvpStatus>()
    val message = SingleLiveEvent<String>()
    val done = SingleLiveEvent<Unit>()
    val error = SingleLiveEvent<Throwable>()

    companion object {
        // @JvmStatic lets Java code call RsvpViewModel.populateItems directly, without going
        // through Companion.
        @JvmStatic
        fun populateItems(
            model: RsvpViewModel,
            rsvp: EventRsvp,
            event: Event
        ) {
            // The card comes first, then a 16 dp spacer with a fixed id, so the list always has
            // exactly two items.
            val items = listOf(
                RsvpCardItem(
                    rsvp = rsvp,
                    onRsvpStatusSelected = RsvpStatusSelectedAction(model, rsvp, event, 0),
                    onYesAndFavorite = YesAndFavoriteAction(model, rsvp, event),
                    onRemoveReminder = RsvpEventAction(0, model, event),
                    onAddReminder = ModelEventCallback(1, model, event)
                ), SpaceItem(
                    id = "SPACE_AFTER_ALERTS_COUNT",
                    heightInDp = 16
                )
            )

            model.items.post(items)
        }
    }
}
