/*
 * Builds the item list for one event type's ticket-alert toggle page and hands it to the view
 * through EventLiveData fields, along with one-shot events. init launches load on the IO
 * dispatcher. load reads the alert state, ticket count and alert status from the models, then
 * picks one of two layouts depending on whether tickets are available. While the alert is enabled,
 * an options card is appended, built from the stored alert's timeframe and maximum price. Toggling
 * calls AlertsModel, and that model's alertsChange and error streams are forwarded to
 * refreshEvents and errors.
 */
package com.dallaza.android.feature.event_v2.view.eventtype.alert

import androidx.lifecycle.viewModelScope
import com.dallaza.android.common.EventLiveData
import com.dallaza.android.coroutines.DispatcherProvider
import com.dallaza.android.domain.tracking.toggle.ToggleAlertState
import com.dallaza.android.feature.event_v2.R
import com.dallaza.android.feature.event_v2.model.AlertsModel
import com.dallaza.android.feature.event_v2.model.EventModel
import com.dallaza.android.feature.event_v2.model.EventTypesModel
import com.dallaza.android.feature.event_v2.view.shared.alerts.alertStatusText
import com.dallaza.android.feature.event_v2.view.shared.alerts.availableTicketsText
import com.dallaza.android.ui.base.BaseViewModel
import com.dallaza.android.ui.components.CardItem
import com.dallaza.android.ui.components.IconItem
import com.dallaza.android.ui.components.Layout
import com.dallaza.android.ui.components.SpaceItem
import com.dallaza.android.ui.components.TextItem
import com.dallaza.android.ui.components.ToggleCardItem
import com.dallaza.android.ui.components.ToggleItem
import com.dallaza.android.ui.components.ViewItem
import com.dallaza.android.ui.components.text.FormattedText
import com.dallaza.android.ui.components.text.ResourceText
import com.dallaza.android.ui.components.text.TextResource
import com.dallaza.android.ui.util.formatTimeframe
import com.dallaza.android.ui.util.formatted
import g.m.a.c
import kotlinx.coroutines.launch

class EltaRioToggleViewModel(
    private val dispatchers: DispatcherProvider,
    private val model: EventModel,
    private val alertsModel: AlertsModel,
    private val eventTypesModel: EventTypesModel
) : BaseViewModel() {

    private var toggleAlertState: ToggleAlertState? = null
    /**
     * Receives the full item list posted at the end of each load; postValue is used because load
     * runs on the IO dispatcher, not the main thread.
     */
    val pages = EventLiveData<List<ViewItem>>()
    /**
     * Carries no data; it only signals that AlertsModel reported an alert change.
     */
    val refreshEvents = EventLiveData<Unit>()
    /**
     * Carries the event id and event type id when the options card is clicked.
     */
    val clickEvents = EventLiveData<Pair<String, String>>()
    val errors = EventLiveData<Throwable>()

    /**
     * These subscriptions are made when the ViewModel is constructed, before any init call, so
     * change and error events are forwarded even before the first page is built.
     */
    init {
        addDisposable {
            alertsModel.alertsChange.subscribe {
                refreshEvents.postValue(Unit)
            }
        }
        addDisposable {
            alertsModel.errorsRelay.subscribe {
                errors.postValue(it)
            }
        }
    }

    /**
     * The same instance goes to both ToggleCardItem and ToggleItem, so whichever layout load
     * builds shares it.
     */
    val toggleState = c<Boolean>()

    /**
     * Must be called with the ids before pages receives anything; each call starts a new load that
     * queries the models again.
     */
    fun init(eventId: String, eventTypeId: String) {
        viewModelScope.launch(dispatchers.io) {
            load(eventId, eventTypeId)
        }
    }

    private suspend fun load(eventId: String, eventTypeId: String) {
        val isToggled = alertsModel.isAlertEnabled(eventId, eventTypeId)
        // An unknown event type counts as zero tickets, which selects the no-tickets layout.
        val availableTickets = eventTypesModel.getEventType(eventId, eventTypeId)?.availableTickets ?: 0
        val status = alertsModel.getAlertStatus(eventId)
        // Example: 3 available tickets give a single ToggleCardItem; 0 give the six-item centered
        // block below.
        val hasAvailableTickets = availableTickets > 0
        val components = mutableListOf<ViewItem>()
        if (hasAvailableTickets) {
            components += ToggleCardItem(
                identifier = "TOGGLE",
                title = availableTicketsText(availableTickets),
                subTitle = alertStatusText(status),
                isActive = isToggled,
                layout = if (isToggled) Layout.LEFT_SPACE_72_DP else Layout.FULL,
                cardLayout = Layout.FULL,
                toggleState = toggleState,
                image = R.drawable.ic_account_alerts,
                onCheckedChange = { toggleAlert(eventId, eventTypeId, isToggled) }
            )
        } else {
            // No tickets available: show a centered block with the alert toggle
            val layout = Layout.NONE
            components += listOf(
                SpaceItem(
                    identifier = "SPACE_ABOVE_TOGGLE_ALERTS_ICON",
                    size = 24,
                    backgroundColor = R.color.colorStardustLighter,
                    cardLayout = Layout.FULL
                ),
                IconItem(
                    identifier = "TOGGLE_ALERTS_ICON",
                    id = R.drawable.ic_account_alerts,
                    layout = layout,
                    centerHorizontal = true,
                    tintWithHexColor = R.color.colorStardustLighter,
                    width = 40,
                    height = 40
                ),
                TextItem(
                    identifier = "TOGGLE_ALERTS_TITLE",
                    data = alertStatusText(status),
                    gravityCenterHorizontal = true,
                    title = availableTicketsText(0),
                    textStyleResource = R.style.Body1_Dark,
                    boldTextStyleResource = R.style.Heading6Bold_Dark,
                    layout = layout,
                    colorResource = R.color.colorStardustLighter,
                    maxLines = 2
                ),
                SpaceItem(
                    identifier = "SPACE_BELOW_ALERTS_TEXT",
                    size = 16,
                    backgroundColor = R.color.colorStardustLighter,
                    layout = layout
                ),
                ToggleItem(
                    identifier = "TOGGLE_ALERTS",
                    isChecked = isToggled,
                    toggleState = toggleState,
                    onClick = { toggleAlert(eventId, eventTypeId, isToggled) },
                    tintWithHexColor = R.color.colorStardustLighter
                ),
                SpaceItem(
                    identifier = "SPACE_BELOW_ALERTS_TOGGLE",
                    size = 24,
                    backgroundColor = R.color.colorStardustLighter,
                    layout = if (isToggled) {
                        // The bottom spacer's layout follows the alert state, matching whether the
                        // options card is appended after it.
                        Layout.LEFT_SPACE_16_DP
                    } else {
                        Layout.CARD_MARGIN
                    }
                )
            )
        }
        // The alert options are only shown while the alert is enabled
        if (isToggled) {
            // hasAvailableTickets is passed on so the options card shows a right image only in the
            // tickets-available layout.
            components += createEltaRioOptionsView(eventId, eventTypeId, hasAvailableTickets)
        }
        // Appended in every case, so the posted list is never empty.
        components += SpaceItem("SPACE_BELOW_TICKET_ALERTS", size = 16)
        pages.postValue(components)
    }

    /**
     * Reads the stored alert and turns its options into a subtitle; a missing alert, missing
     * options or both values absent all fall through to the no-options text.
     */
    private suspend fun createEltaRioOptionsView(
        eventId: String,
        eventTypeId: String,
        hasAvailableTickets: Boolean
    ): ViewItem {
        val alert = alertsModel.getAlert(eventId, eventTypeId)
        val startDate = alert?.options?.startDate
        // An end date is used only together with a start date; without a start date no timeframe
        // is shown, even if an end date is set.
        val timeframe = if (startDate != null) {
            formatTimeframe(startDate, alert?.options?.endDate)
        } else {
            null
        }
        val maxPrice = alert?.options?.maxPrice
        val priceLimit = if (maxPrice != null) {
            ResourceText(R.string.event_ticket_alert_price_limit_value, maxPrice.formatted())
        } else {
            null
        }
        // Example: a timeframe plus a max price of 50 are joined as "timeframe, price text"
        // through the "%s, %s" format; a price alone gives just the price text.
        val options: TextResource = when {
            timeframe != null && priceLimit != null -> FormattedText("%s, %s", timeframe, priceLimit)
            timeframe != null -> timeframe
            priceLimit != null -> priceLimit
            else -> ResourceText(R.string.event_ticket_alert_no_options_set)
        }
        // The stronger color marks that at least one option is set; the fallback text gets the
        // lighter one.
        val optionsTextColor = if (timeframe != null || priceLimit != null) {
            R.color.colorEarth
        } else {
            R.color.colorSpaceLight
        }
        return CardItem(
            identifier = "TICKET_ALERT_OPTIONS",
            title = ResourceText(R.string.event_ticket_alert_options),
            subtitle = options,
            rightImage = if (hasAvailableTickets) R.drawable.ic_empty else null,
            onClick = {
                clickEvents.postValue(Pair(eventId, eventTypeId))
            },
            layout = Layout.FULL,
            subtitleColor = optionsTextColor
        )
    }

    /**
     * isToggled is the state captured when the page was built, not read again at click time; the
     * model receives that value, and its next alertsChange emission is what triggers
     * refreshEvents.
     */
    private fun toggleAlert(eventId: String, eventTypeId: String, isToggled: Boolean) {
        viewModelScope.launch(dispatchers.io) {
            alertsModel.toggleAlert(eventId, eventTypeId, isToggled)
        }
    }
}
