/*
 * Gathers one event's auto-buy state: an enabled flag, existing auto-buys, per-event-type
 * configurations and eligibility.
 */
package app.payment.setup

import com.dallaza.android.core.model.id.ID

data class EventAutoBuyData(
    val eventId: ID,
    val autoBuyEnabled: Boolean,
    val autoBuys: List<AutoBuy>,
    val configurations: List<AutoBuyConfiguration>,
    val eligibility: AutoBuyEligibility
)
