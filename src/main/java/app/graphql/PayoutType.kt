/*
 * Exposes the Payout schema type, which declares no interfaces.
 */
package app.graphql

import com.apollographql.apollo.api.ObjectType

object PayoutType {
  val type: ObjectType get() = Types.PayoutInterface

  object Types {
    val PayoutInterface = ObjectType.Builder("Payout").build()
  }
}
