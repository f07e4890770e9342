/*
 * Loads an event type's alert state, ticket counts and alerts, then turns them into an ordered
 * list of list items for an alert toggle screen, published through alertItems. init(eventId,
 * eventTypeId) starts loadToggleItems on the IO dispatcher inside viewModelScope. loadToggleItems
 * picks a compact filter row when tickets exist and a centred icon, text and toggle block when
 * they do not. It adds an alert-options row when the alert is on and the event type is ongoing,
 * then ends with a divider. Tapping that options row emits the ids through selectedEventTypes.
 */
package com.dallaza.android.feature.event.view.eventtype.alert

import Cl.BaseViewModel
import Di.AlertCallbackA
import Di.AlertCallbackB
import El.DateFormatter
import Jm.ColorResolver
import Lh.LogIn
import Nm.SingleLiveEvent
import Rg.AlertsModel
import Rg.EventModel
import Rg.EventTypesModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bh.AlertItemFactory
import com.dallaza.android.feature.event.R
import hh.AlertClickAction
import hh.AlertToggleAction
import hh.DividerActions
import kotlinx.coroutines.launch
import me.AuthSession
import pc.ToggleSwitch
import um.ActionItem
import um.DividerItem
import um.FilterItem
import um.IconItem
import um.ListItem
import um.SpaceItem
import um.TextItem
import um.ToggleItem
import vm.ResourceText
import vm.EltaRioSubtitle
import ze.CoroutineDispatchers

/**
 * Holds no list state of its own; each load rebuilds the whole item list from the models.
 */
internal class EltaRioToggleViewModel(
    private val dispatchers: CoroutineDispatchers,
    private val model: EventModel,
    private val alertsModel: AlertsModel,
    private val eventTypesModel: EventTypesModel,
    logIn: LogIn,
    private val dateFormatter: DateFormatter
) : BaseViewModel() {
    /**
     * Kept as an AuthSession, although the constructor parameter is typed LogIn.
     */
    private val logIn: AuthSession = logIn
    /**
     * Receives a complete replacement list on every load, not incremental changes.
     */
    val alertItems: SingleLiveEvent<List<ListItem>> = SingleLiveEvent()
    val navigateEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    /**
     * Carries (eventId, eventTypeId) when the alert-options row is tapped.
     */
    val selectedEventTypes: SingleLiveEvent<Pair<String, String>> = SingleLiveEvent()
    val errorEvent: SingleLiveEvent<Throwable> = SingleLiveEvent()
    private val toggleState = MutableLiveData<Boolean>()
    /**
     * Exposes the same MutableLiveData instance as toggleState, so writes made from outside reach
     * this class too.
     */
    val toggleStateLive: MutableLiveData<Boolean> = toggleState

    init {
        // Both callbacks get this ViewModel; the integer arguments are passed through unchanged.
        registerCallback(AlertCallbackA(2, this))
        registerCallback(AlertCallbackB(3, this))
    }

    /**
     * One switch instance is shared by whichever filter or toggle item is built, and it survives
     * reloads.
     */
    private val toggleAlertSwitch = ToggleSwitch<Boolean>()

    /**
     * Reads every input before building, so the list is a snapshot: click actions capture
     * isAlertEnabled as it was at load time.
     */
    private suspend fun loadToggleItems(eventId: String, eventTypeId: String) {
        val isAlertEnabled = alertsModel.hasAlert(eventId, eventTypeId)
        val eventType = eventTypesModel.getEventType(eventId, eventTypeId)
        val availableTickets = eventType?.availableTickets ?: 0
        val organizerTickets = eventType?.organizerTickets
        val alerts = alertsModel.fetchAlerts(eventId)
        val eventTypeTitle = eventTypesModel.getEventType(eventId, eventTypeId)?.title
        // A null event type gives 0 and null, so hasTickets is false. Example: 3 available gives
        // true; 0 available with null organizer tickets gives false.
        val hasTickets = availableTickets > 0 || organizerTickets != null
        // Build order is display order: the ticket section, the optional options row, then the
        // divider.
        val alertToggleItems = buildList<ListItem> {
            if (hasTickets) {
                val filterItem = buildList<ListItem> {
                    val headingText = AlertItemFactory.ticketsText(availableTickets, organizerTickets)
                    val subHeadingText = AlertItemFactory.dateText(dateFormatter, alerts, eventTypeTitle)

                    addAll(
                        listOf(
                            FilterItem(
                                sectionId = "TOGGLE",
                                headingText = headingText,
                                subheadingText = subHeadingText,
                                isToggleOn = isAlertEnabled,
                                toggleSwitch = toggleAlertSwitch,
                                iconRes = R.drawable.ic_email,
                                clickAction = AlertClickAction(this@EltaRioToggleViewModel, eventId, eventTypeId, isAlertEnabled)
                            )
                        )
                    )
                }

                addAll(filterItem)
            } else {
                val toggleItem = buildList<ListItem> {
                    // postValue, not setValue, because this runs on the IO dispatcher, and
                    // LiveData.setValue must be called on the main thread. It is only ever set to
                    // true here.
                    toggleState.postValue(true)
                    // This branch runs only when available tickets are 0 or fewer and
                    // organizerTickets is null, so 0 is passed in place of the count.
                    val headingText = AlertItemFactory.ticketsText(0, organizerTickets)
                    val subHeadingText = AlertItemFactory.dateText(dateFormatter, alerts, eventTypeTitle)
                    add(
                        SpaceItem(
                            sectionId = "SPACE_ABOVE_TOGGLE_ALERTS_ICON",
                            sizeInDp = 24
                        )
                    )
                    add(
                        IconItem(
                            sectionId = "TOGGLE_ALERTS_ICON",
                            iconRes = R.drawable.ic_email,
                            isTinted = true,
                            iconWidthDp = 40,
                            iconHeightDp = 40
                        )
                    )
                    // The date text is the body and the tickets text is the heading, limited to
                    // two lines.
                    add(
                        TextItem(
                            sectionId = "TOGGLE_ALERTS_TITLE",
                            text = subHeadingText,
                            isCentered = true,
                            // style resources
                            typographyColorAttr = 2132082989,
                            typographyAttr = 2132083263,
                            headingText = headingText,
                            maxLines = 2
                        )
                    )
                    add(
                        SpaceItem(
                            sectionId = "SPACE_BELOW_ALERTS_TEXT",
                            sizeInDp = 16
                        )
                    )
                    add(
                        ToggleItem(
                            isToggleOn = isAlertEnabled,
                            toggleSwitch = toggleAlertSwitch,
                            clickAction = AlertToggleAction(this@EltaRioToggleViewModel, eventId, eventTypeId, isAlertEnabled)
                        )
                    )
                    add(
                        SpaceItem(
                            sectionId = "SPACE_BELOW_ALERTS_TOGGLE",
                            sizeInDp = 24
                        )
                    )
                }
                addAll(toggleItem)
            }

            // A missing event type counts as not ongoing.
            val isOngoing = eventTypesModel.getEventType(eventId, eventTypeId)?.isOngoing == true

            // Both conditions are needed; a disabled alert or an event type that is not ongoing
            // gets no options row.
            if (isAlertEnabled && isOngoing) {
                addAll(createEltaRioOptionsView(eventId, eventTypeId, hasTickets))
            }

            // Added in every case, so the list always ends with this divider.
            add(DividerItem("DIVIDER_BELOW_TICKET_ALERTS", DividerActions.dividerAction))
        }

        alertItems.emit(alertToggleItems)
    }

    /**
     * Returns a single action row whose subtitle is the alert's date range, or an error text when
     * that range is unavailable.
     */
    private suspend fun createEltaRioOptionsView(eventId: String, eventTypeId: String, hasTickets: Boolean): List<ListItem> {
        val eventTypeAlert = alertsModel.getEventTypeAlert(eventId, eventTypeId)
        val options = eventTypeAlert?.options
        val startDate = options?.startDate

        // Needs the alert, its options and a start date; a null endDate is still passed to
        // formatDates.
        val alertOptionsSubtitle = if (eventTypeAlert != null && options != null && startDate != null) {
            val range = dateFormatter.formatDates(startDate, options.endDate, useLongFormat = false, useShortMonth = false)
            // Example: a start and end on the same date picks the single-day string. A different
            // or null end date picks the day-range string.
            val resourceId = if (options.endDate?.isEqual(startDate) == true) R.string.event_alert_options_single_day_range else R.string.event_alert_options_day_range

            EltaRioSubtitle(ResourceText(resourceId, range))
        } else {
            EltaRioSubtitle(ResourceText(R.string.event_alerts_error_loading_date_range))
        }

        // The arrow icon is shown only when tickets exist, but the click emits the ids either way.
        return listOf(
            ActionItem(
                sectionId = "TICKET_ALERT_OPTIONS",
                title = ResourceText(R.string.event_alert_options_change_email_alert_options),
                subtitle = alertOptionsSubtitle,
                iconRes = if (hasTickets) R.drawable.ic_arrow_right else null,
                clickAction = fun() { selectedEventTypes.emit(Pair(eventId, eventTypeId)) },
                textColorAttr = ColorResolver(R.attr.appTypographyColorLink)
            )
        )
    }

    /**
     * Each call launches a separate load; if several run, whichever finishes last sets alertItems.
     * Work is cancelled when the ViewModel is cleared.
     */
    fun init(eventId: String, eventTypeId: String) {
        viewModelScope.launch(dispatchers.io) { loadToggleItems(eventId, eventTypeId) }
    }
}
