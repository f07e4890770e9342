/*
 * Turns an event's alert state into adapter items for an alerts section and pushes them to
 * observers. A subscription made at construction rebuilds the list whenever the alerts model's
 * state emits an event id. buildItems reads the event's available ticket count, the alert spot
 * count, the next event date and whether the user already follows. With no available tickets it
 * builds a full layout, otherwise a single toggle row. Both layouts share one toggle state and
 * send taps to the alerts model, choosing the call by whether the user is logged in.
 */
package com.dallaza.android.feature.event.view.event.alerts

import alerttexts.alertsDescription
import alerttexts.alertsTitle
import androidx.compose.material.Divider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import auth.AuthSession
import com.dallaza.android.feature.event.R
import dates.DateFormatter
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.launch
import listitems.ActionItem
import listitems.AdapterItem
import listitems.DividerItem
import listitems.IconItem
import listitems.SpaceItem
import listitems.TextItem
import listitems.TextToggleItem
import listitems.ToggleItem
import liveevent.SingleLiveEvent
import login.LogIn
import models.AlertsModel
import models.EventModel
import texts.ResourceText
import toggle.ToggleState
import viewmodel.BaseViewModel

class EvleZaToggleViewModel(
        private val dispatchers: CoroutineDispatchers,
        private val model: EventModel,
        private val alertsModel: AlertsModel,
        logIn: LogIn,
        private val dateFormatter: DateFormatter
) : BaseViewModel() {

    /**
     * Its isLoggedIn decides which alerts call each toggle or icon tap makes.
     */
    private val logIn: AuthSession = logIn

    val items = SingleLiveEvent<List<AdapterItem>>()
    val title = SingleLiveEvent<String>()
    val loadError = SingleLiveEvent<Throwable>()
    /**
     * Set true and then false only in the no-tickets branch of buildItems. The compact branch
     * never changes it.
     */
    val loading = MutableLiveData<Boolean>()
    /**
     * Refers to the same MutableLiveData object as loading, so both names always report the same
     * value.
     */
    val loadingState = loading

    init {
        addDisposable {
            // Each emitted event id starts its own coroutine, which rebuilds and re-emits the
            // whole list.
            alertsModel.state.subscribe { eventId ->
                viewModelScope.launch(dispatchers.immediate) {
                    buildItems(eventId)
                }
            }
        }
    }

    /**
     * A single toggle state reused by whichever toggle row gets built, so rebuilt rows keep the
     * same checked state.
     */
    private val alertsEnabled = ToggleState<Boolean>()

    private suspend fun buildItems(eventId: String) {
        // Stays 0 if the event fetch fails, so a failed lookup also falls into the full no-tickets
        // layout.
        var availableTickets = 0
        model.getEvent(eventId).onSuccess { event ->
            availableTickets = event.availableTicketsCount
        }

        // The spot count controls the toggle label, shown only when above 0, and whether a
        // follower row is added.
        val count = alertsModel.getAlertSpots(eventId)
        val nextEventDate = alertsModel.obtainNextEvent(eventId)
        val isAlreadyFollowing = alertsModel.isFollowing(eventId)

        // Without available tickets the full alerts screen is shown, otherwise a compact toggle row
        if (availableTickets == 0) {
            // Loading is raised only while this layout is assembled, after the queries above have
            // already finished.
            loading.value = true

            // The title gets a zero ticket count, matching this branch's condition.
            val titleText = alertsTitle(0, null)
            val descriptionText = alertsDescription(dateFormatter, nextEventDate, null)

            val items = mutableListOf<AdapterItem>(
                    SpaceItem(
                            id = "SPACE_ABOVE_TOGGLE_ALERTS_ICON",
                            heightRes = 24
                    ),
                    IconItem(
                            id = "TOGGLE_ALERTS_ICON",
                            drawableRes = R.drawable.ic_toggle_alerts,
                            hasHeightWidth = true,
                            heightRes = 40,
                            widthRes = 40
                    ),
                    TextItem(
                            id = "TOGGLE_ALERTS_TITLE",
                            titleText = titleText,
                            isCentered = true,
                            subtitleText = descriptionText,
                            titleStyle = R.style.TextAppearance_Headline,
                            subtitleStyle = R.style.TextAppearance_Body,
                            alignment = 2
                    ),
                    SpaceItem(
                            id = "SPACE_BELOW_ALERTS_TEXT",
                            heightRes = 16
                    ),
                    ToggleItem(
                            label = count > 0,
                            toggleState = alertsEnabled,
                            extToggleClick = { checked ->
                                if (logIn.isLoggedIn()) {
                                    // A logged-in tap updates the local toggle first, then asks
                                    // the model to toggle alerts for this event with the current
                                    // spot count.
                                    alertsEnabled.toggle(checked)
                                    alertsModel.toggleAlerts(eventId, count)
                                } else {
                                    // A logged-out tap leaves alertsEnabled unchanged and passes
                                    // the requested state to the model instead.
                                    alertsModel.toggleUnAuthenticated(checked, eventId)
                                }
                            }
                    ),
                    SpaceItem(
                            id = "SPACE_BELOW_ALERTS_TOGGLE",
                            heightRes = 24
                    )
            )

            // With no spots there is no follower row, so one more spacer pads the end. With count
            // 0 the list is space, icon, title, space, toggle, space, space: seven items.
            if (count == 0) {
                items.add(
                        SpaceItem(
                                id = "SPACE_AFTER_ALERTS_TOGGLE",
                                heightRes = 16
                        )
                )
            }

            if (count > 0) {
                // An existing follower sees the following text. Otherwise the count goes into the
                // people string, e.g. count 3 gives tags_people with 3.
                val title = if (isAlreadyFollowing) {
                    ResourceText(R.string.tags_following)
                } else {
                    ResourceText(R.string.tags_people, count)
                }

                items.addAll(
                        listOf(
                                ActionItem(
                                        id = "ALERTS_COUNT",
                                        titleText = ResourceText(R.string.brands_followers),
                                        subtitleText = title,
                                        extIconClick = { _, isActivated ->
                                            if (!logIn.isLoggedIn()) {
                                                // Only logged-out icon taps do anything, and they
                                                // request the opposite of the icon's current
                                                // activation.
                                                alertsModel.toggleUnAuthenticated(!isActivated, eventId)
                                            }
                                        }
                                ),
                                SpaceItem(
                                        id = "SPACE_AFTER_ALERTS_COUNT",
                                        heightRes = 16
                                )
                        )
                )
            }

            loading.value = false
            // this.items is the LiveData field, which the local list of the same name shadows
            // inside this branch.
            this.items.emit(items)
        } else {
            // Here the title gets the real ticket count, e.g. 5 available tickets gives
            // alertsTitle(5, null).
            val titleText = alertsTitle(availableTickets, null)
            val descriptionText = alertsDescription(dateFormatter, nextEventDate, null)

            // The compact layout starts from one row that holds the title, description, icon and
            // toggle together, with the same tap handling as the full layout.
            val items = mutableListOf<AdapterItem>(
                    TextToggleItem(
                            id = "TOGGLE",
                            titleText = titleText,
                            subtitleText = descriptionText,
                            label = count > 0,
                            toggleState = alertsEnabled,
                            iconRes = R.drawable.ic_toggle_alerts,
                            extToggleClick = { checked ->
                                if (logIn.isLoggedIn()) {
                                    alertsEnabled.toggle(checked)
                                    alertsModel.toggleAlerts(eventId, count)
                                } else {
                                    alertsModel.toggleUnAuthenticated(checked, eventId)
                                }
                            }
                    )
            )

            // Same follower row as in the full layout, but with a bell icon and no spacer after
            // it.
            if (count > 0) {
                val title = if (isAlreadyFollowing) {
                    ResourceText(R.string.tags_following)
                } else {
                    ResourceText(R.string.tags_people, count)
                }

                items.addAll(
                        listOf(
                                ActionItem(
                                        id = "ALERTS_COUNT",
                                        titleText = ResourceText(R.string.brands_followers),
                                        subtitleText = title,
                                        iconRes = R.drawable.ic_bell,
                                        extIconClick = { _, isActivated ->
                                            if (!logIn.isLoggedIn()) {
                                                alertsModel.toggleUnAuthenticated(!isActivated, eventId)
                                            }
                                        }
                                )
                        )
                )
            }

            // The divider is always appended last, after the follower row when there is one.
            items.addAll(
                    listOf(
                            DividerItem("DIVIDER_BELOW_TOGGLE") {
                                Divider()
                            }
                    )
            )

            // Unlike the full layout, this branch emits without changing loading.
            this.items.emit(items)
        }
    }
}
