/*
 * Describes the FavoritedEventsFromUser schema type, which declares no interfaces, and two
 * argument definitions named after and first.
 */
package app.graphql

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

object FavoritedEventsFromUserType {
  val type: ObjectType get() = Types.FavoritedEventsFromUserInterface

  val afterVariable = CompiledArgumentDefinition.Builder("after").build()

  val firstVariable = CompiledArgumentDefinition.Builder("first").build()

  object Types {
    val FavoritedEventsFromUserInterface = ObjectType.Builder("FavoritedEventsFromUser").build()
  }
}
