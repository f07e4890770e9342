/*
 * Exposes the PayoutConnection schema type, built once in Types with no interfaces.
 */
package app.graphql

import com.apollographql.apollo.api.ObjectType

object PayoutConnectionType {
  val type: ObjectType get() = Types.PayoutConnectionInterface

  object Types {
    val PayoutConnectionInterface = ObjectType.Builder("PayoutConnection").build()
  }
}
