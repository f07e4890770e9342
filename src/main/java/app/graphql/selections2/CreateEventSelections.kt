/*
 * Describes the fields requested by the createEvent mutation as a nested Apollo compiled selection
 * tree, built from the leaf outward: event id, then event, then createEvent. Each list is declared
 * above the list that uses it, because object properties initialize top to bottom.
 */
package app.graphql.selections2

import app.graphql.EventResponseType
import app.graphql.EventType2
import app.graphql.IdScalarType
import app.graphql.MutationDefinitions
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

object CreateEventSelections {
  val eventIdSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("id",
        IdScalarType.type.notNull())
        .build())

  val eventSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("event",
        EventType2.type)
        .selections(eventIdSelections)
        .build())

  /**
   * The input argument is bound to the operation variable named input, so callers must supply it.
   * Both createEvent and event are nullable, while id is not.
   */
  val createEventSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("createEvent",
        EventResponseType.type)
        .arguments(listOf(CompiledArgument.Builder(MutationDefinitions.createEventInputArgument).value(CompiledVariable("input")).build()))
        .selections(eventSelections)
        .build())
}
