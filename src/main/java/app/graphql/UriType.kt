/*
 * Exposes the Uri schema type, which declares no interfaces.
 */
package app.graphql

import com.apollographql.apollo.api.ObjectType

object UriType {
  val type: ObjectType get() = Types.UriInterface

  object Types {
    val UriInterface = ObjectType.Builder("Uri").build()
  }
}
