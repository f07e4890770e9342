/*
 * Builds OrganizerTickets from an event's organizer product: its id, its display price converted
 * with toEventMoney, and the shop branding's name and logo.
 */
package com.dallaza.android.data.api

import com.dallaza.android.core.model.event.OrganizerTickets

import fragment.EventTypeFields

import com.apollographql.apollo.api.internal.Function
import com.common.util.converters.toEventMoney

internal object OrganizerProductTicketsMapper : Function<EventTypeFields.OrganizerProduct, OrganizerTickets> {
    override fun apply(o: EventTypeFields.OrganizerProduct): OrganizerTickets {
        val organizerProduct = o.fragments().organizerProduct()
        // Only the logo is optional; orNull turns an absent Optional into null, while the branding
        // name is read directly.
        return OrganizerTickets(
            organizerProduct.id(),
            organizerProduct.displayPrice().fragments().money().toEventMoney(),
            organizerProduct.shop().organizerBranding().name(),
            organizerProduct.shop().organizerBranding().logo().orNull()
        )
    }
}
