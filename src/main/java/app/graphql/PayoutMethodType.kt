/*
 * Holds a single PayoutMethod ObjectType with no key fields or interfaces.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object PayoutMethodType {
  val payoutMethodType: ObjectType = ObjectType("PayoutMethod", listOf(), listOf(), listOf())
}
