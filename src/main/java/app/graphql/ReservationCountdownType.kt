/*
 * Holds Apollo's ObjectType for ReservationCountdown, created once on first access with three
 * empty lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

/**
 * Reservation countdown information.
 */
public object ReservationCountdownType {
  public val type: ObjectType = ObjectType("ReservationCountdown", emptyList(), emptyList(), emptyList())
}
