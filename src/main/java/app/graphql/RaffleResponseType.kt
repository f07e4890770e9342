/*
 * Holds Apollo's ObjectType for RaffleResponse, created on first access with three empty lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

/**
 * Raffle response.
 */
public object RaffleResponseType {
  public val type: ObjectType = ObjectType("RaffleResponse", emptyList(), emptyList(), emptyList())
}
