/*
 * Holds Apollo's ObjectType for Raffle, created on first access with three empty lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

/**
 * A raffle.
 */
public object RaffleType {
  public val type: ObjectType = ObjectType("Raffle", emptyList(), emptyList(), emptyList())
}
