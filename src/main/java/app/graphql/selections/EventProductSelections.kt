/*
 * Builds a product's selection tree. productSelections reads the product's own scalar fields and a
 * nullable organizerProduct. The organizerProduct in turn pulls eventTypeSelections, with its
 * Money display price and its nested event type. Each list refers only to lists declared above it,
 * which matches the order in which the object's properties are initialized.
 */
package app.graphql.selections

import app.graphql.DateTimeScalarType
import app.graphql.EventTypeType
import app.graphql.IdScalarType
import app.graphql.MoneyType
import app.graphql.OrganizerProductType
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object EventProductSelections {
  /**
   * Money fields are read only when the returned __typename is Money; this has the same shape as
   * EventPriceSelections.moneySelections.
   */
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull(),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Money",
      possibleTypes = listOf(
        "Money"
      ),
    ).selections(MoneySelections.moneyFields)
    .build(),
  )

  /**
   * Fields of the event type's eventType object; endDate is the only nullable one.
   */
  val eventSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = IdScalarType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = StringScalarType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "startDate",
      type = DateTimeScalarType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "endDate",
      type = DateTimeScalarType.type,
    ).build(),
  )

  /**
   * name may be null here, while displayPrice and eventType are both non-null and always carry
   * their child selections.
   */
  val eventTypeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = IdScalarType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = StringScalarType.type,
    ).build(),
    CompiledField.Builder(
      name = "displayPrice",
      type = MoneyType.type.notNull(),
    ).selections(selections)
    .build(),
    CompiledField.Builder(
      name = "eventType",
      type = EventTypeType.type.notNull(),
    ).selections(eventSelections)
    .build(),
  )

  /**
   * Repeats the id, title and date fields of eventSelections and adds organizerProduct, which may
   * be null. When organizerProduct is present it is read with eventTypeSelections, so the nesting
   * runs product, organizer product, event type, event.
   */
  val productSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = IdScalarType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = StringScalarType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "startDate",
      type = DateTimeScalarType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "endDate",
      type = DateTimeScalarType.type,
    ).build(),
    CompiledField.Builder(
      name = "organizerProduct",
      type = OrganizerProductType.type,
    ).selections(eventTypeSelections)
    .build(),
  )
}
