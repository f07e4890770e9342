/*
 * Wraps the single required ID of an inbox message as GraphQL input.
 */
package app.graphql

import com.dallaza.android.core.model.id.ID

data class MarkNotificationInboxMessageAsReadInput(
    val notificationInboxMessageId: ID,
)
