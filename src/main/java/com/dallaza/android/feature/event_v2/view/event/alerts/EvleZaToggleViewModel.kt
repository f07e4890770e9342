/*
 * Builds the ticket-alert section for one event and publishes it as a list of view items. load
 * reads the event's available ticket count, then the alert count, status and enabled flag from the
 * alerts repository. It then picks one of two layouts: a toggle-with-title card with an optional
 * count row when tickets are available, or a stacked empty-state block otherwise. Errors from the
 * alerts repository's relay are forwarded to errors from construction onward. toggleAlerts writes
 * the new setting on the IO dispatcher without rebuilding the list.
 */
package com.dallaza.android.feature.event_v2.view.event.alerts

import androidx.lifecycle.viewModelScope
import com.dallaza.android.coroutines.AppDispatchers
import com.dallaza.android.data.items.source.ItemSource
import com.dallaza.android.feature.event_v2.R
import com.dallaza.android.feature.event_v2.model.AlertsRepository
import com.dallaza.android.feature.event_v2.model.EventRepository
import com.dallaza.android.livedata.EventLiveData
import com.dallaza.android.ui.base.BaseViewModel
import com.dallaza.android.ui.items.CountItem
import com.dallaza.android.ui.items.IconItem
import com.dallaza.android.ui.items.ItemSpacing
import com.dallaza.android.ui.items.SpaceItem
import com.dallaza.android.ui.items.TitleItem
import com.dallaza.android.ui.items.ToggleItem
import com.dallaza.android.ui.items.ToggleWithTitleItem
import com.dallaza.android.ui.items.ViewItem
import com.dallaza.android.ui.items.text.IdTextResource
import g.m.a.c
import kotlinx.coroutines.launch

internal class EvleZaToggleViewModel(
    private val dispatchers: AppDispatchers,
    private val model: EventRepository,
    private val alertsModel: AlertsRepository
) : BaseViewModel() {

    lateinit var alertsLoader: ItemSource
    val items = EventLiveData<List<ViewItem>>()
    val titleState = EventLiveData<String>()
    val errors = EventLiveData<Throwable>()

    /**
     * The subscription is registered through autoDispose. It forwards with postValue, while load
     * assigns value directly.
     */
    init {
        autoDispose {
            alertsModel.errorsRelay.subscribe {
                errors.postValue(it)
            }
        }
    }

    /**
     * The same instance is passed as loadingState to whichever toggle item load builds, so it is
     * shared across repeated loads.
     */
    private val toggleState = c<Boolean>()

    fun toggleAlerts(eventId: String, enabled: Boolean) {
        viewModelScope.launch(dispatchers.io) {
            alertsModel.setAlertsEnabled(eventId, enabled)
        }
    }

    suspend fun load(eventId: String) {
        // Starts at 0, so a failed getEvent or a null availableTicketsCount counts as no tickets.
        // For example, a null count gives 0, eventHasTickets is false, and the empty-state layout
        // is built.
        var availableTicketsCount = 0
        model.getEvent(eventId).onSuccess {
            availableTicketsCount = it.availableTicketsCount ?: 0
        }
        val eventHasTickets = availableTicketsCount != 0

        // These three lookups run one after another in the caller's coroutine before any item is
        // built.
        val count = alertsModel.getAlertsCount(eventId)
        val info = alertsModel.getStatus(eventId)
        val enabled = alertsModel.isEventEnabled(eventId)
        val items = mutableListOf<ViewItem>()

        if (eventHasTickets) {

            // The toggle shows as on only when count is positive. Its label spacing is CARD_MARGIN
            // for count 0 and LEFT_SPACE_72_DP otherwise. The handler receives the count read in
            // this load.
            items.add(
                ToggleWithTitleItem(
                    id = "TOGGLE",
                    toggleTitle = AlertsTextFactory.getWindowStatusTitle(availableTicketsCount),
                    toggleSubTitle =
                    AlertsTextFactory.getAlertsMessage(
                        info
                    ),
                    toggleEnabled = count > 0,
                    toggleLabelSpacing = if (count == 0) ItemSpacing.CARD_MARGIN else ItemSpacing.LEFT_SPACE_72_DP,
                    bottomSpacing = ItemSpacing.FULL,
                    loadingState = toggleState,
                    alertsIcon = R.drawable.ic_account_alerts,
                    toggleHandler = ToggleAction(this, eventId, count)
                )
            )

            // The row appears only when count is positive. With enabled true it shows the "all"
            // text. Otherwise it shows the count: count 3 with enabled false gives
            // event_ticket_alert_event_type_count formatted with 3.
            if (count > 0) {
                items.add(
                    CountItem(
                        id = "ALERTS_COUNT",
                        title = IdTextResource(R.string.event_ticket_alert_event_type),
                        value = if (enabled) IdTextResource(R.string.event_ticket_alert_all)
                        else IdTextResource(R.string.event_ticket_alert_event_type_count, count),
                        icon = R.drawable.ic_empty,
                        countHandler = AlertsCountClick(this, eventId),
                        bottomSpacing = ItemSpacing.CARD_MARGIN
                    )
                )
            }
        } else {

            // Every item in this branch uses colorStardustLighter as its background, so space,
            // icon, title, space, toggle and space form one tinted block.
            items.add(
                SpaceItem(
                    id = "SPACE_ABOVE_TOGGLE_ALERTS_ICON",
                    height = 24,
                    backgroundColor = R.color.colorStardustLighter,
                    topSpacing = ItemSpacing.FULL
                )
            )

            items.add(
                IconItem(
                    id = "TOGGLE_ALERTS_ICON",
                    iconResourceId = R.drawable.ic_account_alerts,
                    bottomSpacing = ItemSpacing.NONE,
                    center = true,
                    backgroundColor = R.color.colorStardustLighter,
                    height = 40,
                    width = 40
                )
            )

            // The roles are swapped from the toggle card: the alerts message becomes the title,
            // and the window status for 0 tickets becomes the subtitle.
            items.add(
                TitleItem(
                    id = "TOGGLE_ALERTS_TITLE",
                    title = AlertsTextFactory.getAlertsMessage(info),
                    textAlignCenter = true,
                    subtitle = AlertsTextFactory.getWindowStatusTitle(0),
                    titleTv = R.style.Body1_Dark,
                    titleH = R.style.Heading6Bold_Dark,
                    backgroundColor = R.color.colorStardustLighter,
                    bottomSpacing = ItemSpacing.NONE,
                    maxLines = 2
                )
            )

            items.add(
                SpaceItem(
                    id = "SPACE_BELOW_ALERTS_TEXT",
                    height = 16,
                    backgroundColor = R.color.colorStardustLighter,
                    bottomSpacing = ItemSpacing.NONE
                )
            )

            // This branch uses ToggleAlertsAction rather than ToggleAction, but follows the same
            // count > 0 rule for the on state.
            items.add(
                ToggleItem(
                    id = "TOGGLE_ALERTS",
                    isEnabled = count > 0,
                    loadingState = toggleState,
                    backgroundColor = R.color.colorStardustLighter,
                    toggleHandler = ToggleAlertsAction(this, eventId, count)
                )
            )

            // The bottom gap depends on what follows: CARD_MARGIN when count is 0 and no count row
            // follows, LEFT_SPACE_16_DP when one does.
            items.add(
                SpaceItem(
                    id = "SPACE_BELOW_ALERTS_TOGGLE",
                    height = 24,
                    backgroundColor = R.color.colorStardustLighter,
                    bottomSpacing = if (count == 0) ItemSpacing.CARD_MARGIN else ItemSpacing.LEFT_SPACE_16_DP
                )
            )

            // This matches the earlier count row except that it has no icon and uses the
            // EmptyStateAlertsCountClick handler.
            if (count > 0) {
                items.add(
                    CountItem(
                        id = "ALERTS_COUNT",
                        title = IdTextResource(R.string.event_ticket_alert_event_type),
                        value = if (enabled) IdTextResource(R.string.event_ticket_alert_all)
                        else IdTextResource(R.string.event_ticket_alert_event_type_count, count),
                        icon = null,
                        countHandler = EmptyStateAlertsCountClick(this, eventId),
                        bottomSpacing = ItemSpacing.CARD_MARGIN
                    )
                )
            }
        }
        // Each load replaces the whole list. this.items names the field that the local list
        // shadows.
        this.items.value = items
    }
}
