/*
 * Exposes the PayoutEdge schema type, which declares no interfaces.
 */
package app.graphql

import com.apollographql.apollo.api.ObjectType

object PayoutEdgeType {
  val type: ObjectType get() = Types.PayoutEdgeInterface

  object Types {
    val PayoutEdgeInterface = ObjectType.Builder("PayoutEdge").build()
  }
}
