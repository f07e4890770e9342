/*
 * Holds one PayoutMethodField ObjectType, created once on first access to the object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object PayoutMethodFieldType {
  val payoutMethodFieldType: ObjectType = ObjectType("PayoutMethodField", listOf(), listOf(),
      listOf())
}
