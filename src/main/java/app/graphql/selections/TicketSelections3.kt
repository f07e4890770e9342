/*
 * Defines the Apollo selection tree for an object with an id, an EventState state, a start date
 * and two URI objects. imageUrlSelections and shopUrlSelections are assigned first, holding equal
 * content in separate lists, because selections embeds them under shopImageUrl and shopUrl.
 */
package app.graphql.selections

import app.graphql.DateTimeScalarType
import app.graphql.EventState
import app.graphql.IdScalarType
import app.graphql.StringScalarType
import app.graphql.UriType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection

object TicketSelections3 {
  val imageUrlSelections: List<CompiledSelection>
  val shopUrlSelections: List<CompiledSelection>
  val selections: List<CompiledSelection>

  init {
    val type = CompiledNotNullType(
      ofType = StringScalarType.type
    )

    imageUrlSelections = listOf(
      CompiledField.Builder(
        name = "url",
        type = type
      ).build()
    )

    val type_ = CompiledNotNullType(
      ofType = StringScalarType.type
    )

    shopUrlSelections = listOf(
      CompiledField.Builder(
        name = "url",
        type = type_
      ).build()
    )

    val idType = CompiledNotNullType(
      ofType = IdScalarType.type
    )

    val stateType = CompiledNotNullType(
      ofType = EventState.type
    )

    // startDate is nullable, unlike id and state.
    val startDateType = DateTimeScalarType.type

    val shopImageUrlType = CompiledNotNullType(
      ofType = UriType.type
    )

    // shopUrl may be null, while shopImageUrl is declared non-null. Both select only the url
    // string.
    val shopUrlType = UriType.type

    // Nested selections attach only to the two URI fields. id, state and startDate are leaves.
    selections = listOf(
      CompiledField.Builder(
        name = "id",
        type = idType
      ).build(),
      CompiledField.Builder(
        name = "state",
        type = stateType
      ).build(),
      CompiledField.Builder(
        name = "startDate",
        type = startDateType
      ).build(),
      CompiledField.Builder(
        name = "shopImageUrl",
        type = shopImageUrlType
      ).selections(imageUrlSelections
      ).build(),
      CompiledField.Builder(
        name = "shopUrl",
        type = shopUrlType
      ).selections(shopUrlSelections
      ).build(),
    )
  }
}
