/*
 * Lets the user switch alerts for an external primary ticket shop on or off, and turns grouped
 * event-type alerts into list rows. toggleAlert marks this screen's entry in the base class's
 * loadingStates as busy. It runs the enable or disable use case on the IO dispatcher, clears the
 * busy flag and then signals alertsChanged. mapToListItems builds one composable row per alert
 * group. A tap on a row sends that group's name and alerts through primaryTicketShopAlertsEvent.
 */
package com.dallaza.android.feature.ticket_alerts

import alertusecases.ToggleEltaRio
import com.dallaza.android.core.usecases.event.alerts.GetEventTypeAlerts
import dispatchers.CoroutineDispatchers
import eventalerts.EventTypeAlertsCache
import eventalerts.EvleZaBaseViewModel
import formatting.DateFormatter
import kotlinx.coroutines.withContext
import list.ComposableListItem
import list.ListItem
import livedata.SingleLiveEvent
import orwell.Orwell
import primaryticketshops.DisableExternalPrimaryTicketShopAlert
import primaryticketshops.EnableExternalPrimaryTicketShopAlert
import primaryticketshops.GetExternalPrimaryTicketShopAlerts
import primaryticketshops.GetExternalPrimaryTicketShops
import shopalerts.DisableExternalPrimaryTicketShopAlertUseCase
import shopalerts.EnableExternalPrimaryTicketShopAlertUseCase
import shopalerts.GetExternalPrimaryTicketShopAlertsUseCase
import shopalerts.GetExternalPrimaryTicketShopsUseCase
import shops.ExternalPrimaryTicketShop
import ui.AlertGroupRow
import kotlin.Pair

public class EvleZaViewModel public constructor(
    getExternalPrimaryTicketShops: GetExternalPrimaryTicketShops,
    getExternalPrimaryTicketShopAlerts: GetExternalPrimaryTicketShopAlerts,
    enableExternalPrimaryTicketShopAlert: EnableExternalPrimaryTicketShopAlert,
    disableExternalPrimaryTicketShopAlert: DisableExternalPrimaryTicketShopAlert,
    coroutineDispatchers: CoroutineDispatchers,
    toggleEltaRio: ToggleEltaRio,
    eventTypeAlertsCache: EventTypeAlertsCache,
    orwell: Orwell,
    dateFormatter: DateFormatter
) : EvleZaBaseViewModel(
    toggleEltaRio,
    orwell,
    eventTypeAlertsCache,
    dateFormatter,
    coroutineDispatchers
) {
    /**
     * The constructor parameters are kept under their use-case types, and the enable and disable
     * ones are called directly as functions in toggleAlert.
     */
    private val getExternalPrimaryTicketShops: GetExternalPrimaryTicketShopsUseCase = getExternalPrimaryTicketShops

    private val getExternalPrimaryTicketShopAlerts: GetExternalPrimaryTicketShopAlertsUseCase =
        getExternalPrimaryTicketShopAlerts

    private val enableExternalPrimaryTicketShopAlert: EnableExternalPrimaryTicketShopAlertUseCase =
        enableExternalPrimaryTicketShopAlert

    private val disableExternalPrimaryTicketShopAlert: DisableExternalPrimaryTicketShopAlertUseCase =
        disableExternalPrimaryTicketShopAlert

    private val coroutineDispatchers: CoroutineDispatchers = coroutineDispatchers

    /**
     * Key into the inherited loadingStates map, so only this shop source's loading indicator is
     * toggled.
     */
    private val sourceType: String = "ExternalPrimaryTicketShop"

    /**
     * Carries the group title and its alerts when a row from mapToListItems is clicked.
     */
    private val primaryTicketShopAlertsEvent =
        SingleLiveEvent<Pair<String, List<GetEventTypeAlerts.EventTypeAlert>>>()

    private var primaryTicketShopId: String? = null
    private var primaryTicketShopName: String? = null

    /**
     * Both branches get the same error callback, so failures reach showError through the use case
     * instead of being thrown here.
     */
    public suspend fun toggleAlert(enabled: Boolean, shop: ExternalPrimaryTicketShop): Unit {
        // The safe call means nothing is signalled when loadingStates has no entry for this source
        // type.
        loadingStates[sourceType]?.accept(true)
        val onError: (Throwable) -> Unit = { showError(it) }
        withContext(coroutineDispatchers.io) {
            if (enabled) {
                enableExternalPrimaryTicketShopAlert(shop, onError)
            } else {
                disableExternalPrimaryTicketShopAlert(shop, onError)
            }
        }
        // Runs only after withContext returns, so the busy flag covers the whole enable or disable
        // call.
        loadingStates[sourceType]?.accept(false)
        // Tells observers that the alerts have changed
        (alertsChanged as SingleLiveEvent<Unit>).send(Unit)
    }

    /**
     * Row order follows the map's iteration order, and every row carries its own group's entry.
     */
    public fun mapToListItems(
        map: Map<String, List<GetEventTypeAlerts.EventTypeAlert>>
    ): List<ListItem> {
        // An empty map gives an empty list and never builds an ArrayList.
        if (map.isEmpty()) {
            return emptyList()
        }
        val list = ArrayList<ListItem>()
        // One row per alert group, keyed by the group name
        list.addAll(
            map.map { entry ->
                ComposableListItem("GROUP_${entry.key}") {
                    // The list key prefixes the group name, so the group "Concerts" gets the key
                    // "GROUP_Concerts".
                    AlertGroupRow(
                        title = entry.key,
                        onClick = { primaryTicketShopAlertsEvent.send(Pair(entry.key, entry.value)) }
                    )
                }
            }
        )
        return list
    }
}
