/*
 * Builds the compiled selection tree for an event listing. eventListingFields is the top list: it
 * holds listing scalars, a required event object selected through eventFragmentFields, and a
 * required event type reduced to its title. eventFragmentFields mixes plain fields with a fragment
 * guarded on the Event type that pulls in EventTimeSelections. The small name and title lists
 * serve the nested location and event type. Property order matters, because each list reads the
 * ones declared above it during object initialisation.
 */
package app.graphql.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import app.graphql.EventType2
import app.graphql.EventTypeType
import app.graphql.IdScalarType
import app.graphql.IntScalarType
import app.graphql.ListingStatus2
import app.graphql.LocationType
import app.graphql.StringScalarType

object EventSelections9 {
  /**
   * A single required name, selected for the event's location, which may itself be null.
   */
  val nameFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = StringScalarType.type.notNull(),
    ).build()
  )

  /**
   * __typename is selected so the Event fragment's type condition can be checked. The
   * EventTimeSelections fields apply only when that value is "Event", while name, location and
   * imageUrl are selected regardless of type.
   */
  val eventFragmentFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = StringScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "location",
      type = LocationType.type
    ).selections(
      selections = nameFields
    ).build(),
    CompiledFragment.Builder(
      "Event",
      listOf(
        "Event"
      )
    )
      .selections(
        selections = EventTimeSelections.eventTimeFieldSelections
      )
      .build(),
    CompiledField.Builder(
      name = "imageUrl",
      type = StringScalarType.type
    ).build()
  )

  /**
   * Reduces the required eventType object to one required title.
   */
  val titleFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = StringScalarType.type.notNull(),
    ).build()
  )

  /**
   * Only hash may be null. The status, both ticket counts, event and eventType are all declared
   * non-null.
   */
  val eventListingFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = IdScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hash",
      type = StringScalarType.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = ListingStatus2.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "numberOfTicketsInListing",
      type = IntScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "numberOfTicketsStillForSale",
      type = IntScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "event",
      type = EventType2.type.notNull()
    ).selections(
      selections = eventFragmentFields
    ).build(),
    CompiledField.Builder(
      name = "eventType",
      type = EventTypeType.type.notNull()
    ).selections(
      selections = titleFields
    ).build()
  )
}
