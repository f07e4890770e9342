/*
 * An exception that carries a PlaceOrderErrorCode, a message and an optional field name.
 */
package com.dallaza.android.core.model.checkout.organiser

import app.orders.PlaceOrderErrorCode

data class PlaceOrganizerTicketingOrderError(
    val code: PlaceOrderErrorCode,
    override val message: String?,
    val field: String?
) : Exception(message)
