/*
 * Exposes a single ObjectType for "TicketProvider", built with all three lists empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object TicketProviderType {
    val type = ObjectType("TicketProvider", listOf(), listOf(), listOf())
}
