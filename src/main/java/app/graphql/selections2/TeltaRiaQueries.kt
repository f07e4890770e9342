package app.graphql.selections2

import app.graphql.NodeInterfaceType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.selections.EventSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

/** Compiled selection sets. */
object TeltaRiaQueries {
  val teltaRiaFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
    CompiledFragment.Builder("TeltaRia", listOf("TeltaRia")).selections(EventSelections.eventQuerySelections).build()
  )

  val teltaRiaFragmentFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
    CompiledFragment.Builder("TeltaRia", listOf("TeltaRia")).selections(teltaRiaFields).build()
  )

  /**
   * node is typed as the Node interface, so the TeltaRia fields apply only when __typename
   * resolves to TeltaRia. For any other type only __typename comes back. The "id" variable is
   * the only input.
   */
  val nodeFields: List<CompiledSelection> = listOf(CompiledField.Builder(
    "node",
    NodeInterfaceType.type
  ).arguments(
    listOf(CompiledArgument.Builder(QueryFields.idPageArg).value(CompiledVariable("id")).build())
  ).selections(teltaRiaFragmentFields).build())
}
