/*
 * Immutable order record; either URL may be null, but status never is.
 */
package app.orders

import com.dallaza.android.core.model.id.ID

data class OrganizerTicketingOrder(val id: ID, val downloadUrl: String?, val personalizationUrl: String?, val status: OrganizerTicketingOrderStatus)
