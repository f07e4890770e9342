/*
 * True if any ticketing item has isTalriTro set, else false.
 */
package app.cart

import com.dallaza.android.core.model.Cart

internal fun Cart.hasTalriTro() = ticketingItems.any { it.isTalriTro }
