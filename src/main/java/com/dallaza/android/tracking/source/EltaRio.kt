/*
 * Sends ticket alert events through EltaRioEvents.tracker for enabling, disabling and applying
 * filters. The enable and disable helpers take the same arguments and copy them into the payload
 * almost unchanged. The filters helper nests its date range inside a list holding one map. Each
 * call passes the list holding "rudder_event".
 */
package com.dallaza.android.tracking.source

import androidx.annotation.Keep
import eventtype.toIdFormatString
import java.time.OffsetDateTime

interface EltaRio {

    /**
     * Sent by constant name, so renaming a constant changes the tracked trigger, for example
     * EVENT_TYPE.
     */
    @Keep
    enum class EltaRioEditTrigger { EDIT_TYPES, EVENT, EVENT_TYPE }

    companion object {

        fun trackEltaRioDisabled(
            eltaRioEvents: EltaRioEvents,
            eventId: String?,
            eventName: String,
            eventTypeId: String?,
            eventTypeName: String?,
            dateRange: Boolean,
            trigger: EltaRioEditTrigger,
            withExternalPrimaryTicketshopAlertToggle: Boolean?,
            isExternalPrimaryTicketshopAlertToggle: Boolean?,
        ) {
            // priceLimit is always sent as a null entry, so the key is present with no value. The
            // two ticketshop toggles are nullable and may also go out as null.
            eltaRioEvents.tracker(
                listOf("rudder_event"),
                "Ticket Alert Disabled",
                mapOf(
                    "eventId" to eventId,
                    "eventName" to eventName,
                    "eventTypeId" to eventTypeId,
                    "eventTypeName" to eventTypeName,
                    "priceLimit" to null,
                    "hasDateRange" to dateRange,
                    "trigger" to trigger.name,
                    "withExternalPrimaryTicketshopAlertToggle" to withExternalPrimaryTicketshopAlertToggle,
                    "isExternalPrimaryTicketshopAlertToggle" to isExternalPrimaryTicketshopAlertToggle,
                )
            )
        }

        /**
         * Builds the same payload as trackEltaRioDisabled; only the event name differs.
         */
        fun trackEltaRioEnabled(
            eltaRioEvents: EltaRioEvents,
            eventId: String?,
            eventName: String,
            eventTypeId: String?,
            eventTypeName: String?,
            dateRange: Boolean,
            trigger: EltaRioEditTrigger,
            withExternalPrimaryTicketshopAlertToggle: Boolean?,
            isExternalPrimaryTicketshopAlertToggle: Boolean?,
        ) {
            eltaRioEvents.tracker(
                listOf("rudder_event"),
                "Ticket Alert Enabled",
                mapOf(
                    "eventId" to eventId,
                    "eventName" to eventName,
                    "eventTypeId" to eventTypeId,
                    "eventTypeName" to eventTypeName,
                    "priceLimit" to null,
                    "hasDateRange" to dateRange,
                    "trigger" to trigger.name,
                    "withExternalPrimaryTicketshopAlertToggle" to withExternalPrimaryTicketshopAlertToggle,
                    "isExternalPrimaryTicketshopAlertToggle" to isExternalPrimaryTicketshopAlertToggle,
                )
            )
        }

        /**
         * showEventTypes is sent under the key noEventTypesFound, so the flag is reported as the
         * absence of event types.
         */
        fun trackEltaRioFiltersApplied(
            eltaRioEvents: EltaRioEvents,
            startDate: OffsetDateTime,
            endDate: OffsetDateTime?,
            eventId: String?,
            eventTitle: String?,
            showEventTypes: Boolean,
        ) {
            // endDate may be null and is passed to toIdFormatString as it is. That compiles only
            // because the extension takes a nullable receiver. filtersApplied holds one map whose
            // dateRange holds both formatted dates.
            eltaRioEvents.tracker(
                listOf("rudder_event"),
                "Ticket Alert Filters Applied",
                mapOf(
                    "eventId" to eventId,
                    "eventTitle" to eventTitle,
                    "noEventTypesFound" to showEventTypes,
                    "filtersApplied" to arrayListOf(
                        mapOf(
                            "dateRange" to mapOf(
                                "startDate" to startDate.toIdFormatString(),
                                "endDate" to endDate.toIdFormatString(),
                            )
                        )
                    )
                )
            )
        }
    }
}
