/*
 * Describes a viewer query that reads user fields and then reads the viewer's listings twice under
 * different aliases. Both aliased myListings fields return the same connection type but select
 * different data. currentListings keeps each listing's id, while pastListings keeps the id of each
 * listing's event. Lists are declared before use because the object's properties initialize from
 * top to bottom.
 */
package app.graphql.selections2

import app.graphql.ListingConnectionType
import app.graphql.ListingEdgeType
import app.graphql.ListingType
import app.graphql.EventType2
import app.graphql.IdScalarType
import app.graphql.StringScalarType
import app.graphql.ViewerType
import app.graphql.selections.UserSelections2
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list

object ViewerListingsSelections {
  val idSelections = listOf(
    CompiledField.Builder("id", type = IdScalarType.type.notNull()).build()
  )
  val nodeSelections = listOf(
    CompiledField.Builder("node", type = ListingType.type.notNull()).selections(idSelections).build()
  )
  val edgesSelections = listOf(
    CompiledField.Builder("edges", type = ListingEdgeType.type.notNull().list()).selections(nodeSelections).build()
  )
  /**
   * This has the same shape as idSelections, and this copy feeds the event branch under
   * pastListings.
   */
  val nodeIdSelections = listOf(
    CompiledField.Builder("id", type = IdScalarType.type.notNull()).build()
  )
  val eventSelections = listOf(
    CompiledField.Builder("event", type = EventType2.type.notNull()).selections(nodeIdSelections).build()
  )
  val eventNodeSelections = listOf(
    CompiledField.Builder("node", type = ListingType.type.notNull()).selections(eventSelections).build()
  )
  val eventEdgesSelections = listOf(
    CompiledField.Builder("edges", type = ListingEdgeType.type.notNull().list()).selections(eventNodeSelections).build()
  )
  /**
   * The aliases give the two myListings fields separate response keys, currentListings and
   * pastListings, so their results do not collide. Both pass the constant 1 for
   * ViewerType.firstArg11, and only pastListings adds the pastFilter variable as its filter
   * argument. The explicit CompiledSelection element type is the common supertype of these fields
   * and the Viewer fragment.
   */
  val viewerFieldSelections = listOf<CompiledSelection>(
    CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
    CompiledFragment.Builder(
      "Viewer",
      listOf("Viewer")
    ).selections(UserSelections2.userSelections).build(),
    CompiledField.Builder("myListings", ListingConnectionType.type.notNull()).alias("currentListings").arguments(
      listOf(CompiledArgument.Builder(ViewerType.firstArg11).value(1).build())
    ).selections(edgesSelections).build(),
    CompiledField.Builder("myListings", ListingConnectionType.type.notNull()).alias("pastListings").arguments(
      listOf(
        CompiledArgument.Builder(ViewerType.filterArg2).value(
          CompiledVariable("pastFilter")
        ).build(),
        CompiledArgument.Builder(ViewerType.firstArg11).value(1).build()
      )
    ).selections(eventEdgesSelections).build()
  )

  /**
   * viewer is nullable; when it is absent, none of the user or listing selections are read.
   */
  val viewerSelections = listOf(
    CompiledField.Builder("viewer", type = ViewerType.type).selections(viewerFieldSelections).build()
  )
}
