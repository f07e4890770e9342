/*
 * Exposes the FeedBlockConnection schema type, held once in Types and declaring no interfaces.
 */
package app.graphql

import com.apollographql.apollo.api.ObjectType

object FeedBlockConnectionType {
  val type: ObjectType get() = Types.FeedBlockConnectionInterface

  object Types {
    val FeedBlockConnectionInterface = ObjectType.Builder("FeedBlockConnection").build()
  }
}
