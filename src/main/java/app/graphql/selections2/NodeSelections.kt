/*
 * Describes, for Apollo, the response shape of the node query field. node is nullable and typed by
 * the node interface, and its argument comes from the operation variable "id". Its selections nest
 * a Location type condition inside another Location type condition, and the inner one carries
 * CitySelections.cityFields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.NodeInterfaceType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.selections.CitySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

object NodeSelections {
  /**
   * Must be declared before locationNestedSelections, which embeds it, because object properties
   * initialize top to bottom; each level also requests __typename so its type condition can be
   * matched.
   */
  val locationFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
    CompiledFragment.Builder("Location", listOf("Location")).selections(CitySelections.cityFields).build()
  )

  val locationNestedSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
    CompiledFragment.Builder("Location", listOf("Location")).selections(locationFragmentSelections).build()
  )

  /**
   * Field: node
   */
  val nodeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("node", NodeInterfaceType.type).arguments(listOf(CompiledArgument.Builder(QueryFields.idPageArg).value(CompiledVariable("id")).build())).selections(locationNestedSelections).build()
  )
}
