/*
 * Converts an Apollo bundled-tickets field into the app's BundledTickets model, keeping only the
 * ticket amount.
 */
package com.dallaza.android.data.api

import com.dallaza.android.core.model.event.BundledTickets

import fragment.EventTypeFields

import com.apollographql.apollo.api.internal.Function

internal object BundledTicketsMapper : Function<EventTypeFields.BundledTickets, BundledTickets> {
    override fun apply(b: EventTypeFields.BundledTickets): BundledTickets {
        // The amount sits in the shared bundledTickets fragment, so the fragment is unwrapped
        // first.
        val bundledTickets = b.fragments().bundledTickets()
        return BundledTickets(bundledTickets.amount())
    }
}
