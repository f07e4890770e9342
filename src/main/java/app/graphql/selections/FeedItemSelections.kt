/*
 * Defines the Apollo selection tree for a feed item: its own fields, two URL objects, a reactions
 * list, a social profile and an event. Three nested lists follow the __typename-plus-fragment
 * pattern. They take their fields from ReactionSummarySelections, SocialProfileSelections and
 * LocationSelections, which Kotlin initializes on first read. Every nested list is assigned before
 * selections, the final list that attaches them, because a val must be set before it is read.
 */
package app.graphql.selections

import app.graphql.BooleanScalarType
import app.graphql.DateTimeScalarType
import app.graphql.EventType2
import app.graphql.IdScalarType
import app.graphql.ReactionType
import app.graphql.SocialProfileType
import app.graphql.StringScalarType
import app.graphql.UriType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.list

object FeedItemSelections {
  val urlSelections: List<CompiledSelection>
  val imageUrlSelections: List<CompiledSelection>
  val reactionSelections: List<CompiledSelection>
  val socialProfileSelections: List<CompiledSelection>
  val eventSelections: List<CompiledSelection>
  val selections: List<CompiledSelection>

  init {
    val type = CompiledNotNullType(
      ofType = StringScalarType.type
    )

    // urlSelections and imageUrlSelections hold the same content in separate lists, one for link
    // and one for image, so either can change on its own.
    urlSelections = listOf(
      CompiledField.Builder(
        name = "url",
        type = type
      ).build()
    )

    val type_ = CompiledNotNullType(
      ofType = StringScalarType.type
    )

    imageUrlSelections = listOf(
      CompiledField.Builder(
        name = "url",
        type = type_
      ).build()
    )

    val firstField = CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(
        ofType = StringScalarType.type
      )
    ).build()

    // The Reaction fragment applies only when __typename reports Reaction. The same check guards
    // SocialProfile and Event below.
    reactionSelections = listOf(
      firstField,
      CompiledFragment.Builder(
        typeCondition = "Reaction",
        possibleTypes = listOf(
          "Reaction"
        )
      ).selections(ReactionSummarySelections.summarySelections
      ).build()
    )

    val firstField_ = CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(
        ofType = StringScalarType.type
      )
    ).build()

    socialProfileSelections = listOf(
      firstField_,
      CompiledFragment.Builder(
        typeCondition = "SocialProfile",
        possibleTypes = listOf(
          "SocialProfile"
        )
      ).selections(SocialProfileSelections.socialProfileFields
      ).build()
    )

    val eventTypenameField = CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(
        ofType = StringScalarType.type
      )
    ).build()

    // Event fields come from LocationSelections.eventLocationSelections and are attached to the
    // non-null event field typed by EventType2.
    eventSelections = listOf(
      eventTypenameField,
      CompiledFragment.Builder(
        typeCondition = "Event",
        possibleTypes = listOf(
          "Event"
        )
      ).selections(LocationSelections.eventLocationSelections
      ).build()
    )

    val idType = CompiledNotNullType(
      ofType = IdScalarType.type
    )

    val descriptionType = CompiledNotNullType(
      ofType = StringScalarType.type
    )

    val dateTimeType = CompiledNotNullType(
      ofType = DateTimeScalarType.type
    )

    val linkType = CompiledNotNullType(
      ofType = UriType.type
    )

    // link and image both use non-null UriType, so the selection declares both objects as always
    // present and each selects only url.
    val imageType = CompiledNotNullType(
      ofType = UriType.type
    )

    val isNewForViewerType = CompiledNotNullType(
      ofType = BooleanScalarType.type
    )

    // Yields [Reaction!], so the list may be null but any reaction inside it is non-null.
    val reactionsType = ReactionType.type.notNull().list()

    val socialProfileType = CompiledNotNullType(
      ofType = SocialProfileType.type
    )

    val eventType = CompiledNotNullType(
      ofType = EventType2.type
    )

    // Every field here is declared non-null except the reactions list. Only link, image,
    // reactions, socialProfile and event carry nested selections.
    selections = listOf(
      CompiledField.Builder(
        name = "id",
        type = idType
      ).build(),
      CompiledField.Builder(
        name = "description",
        type = descriptionType
      ).build(),
      CompiledField.Builder(
        name = "dateTime",
        type = dateTimeType
      ).build(),
      CompiledField.Builder(
        name = "link",
        type = linkType
      ).selections(urlSelections
      ).build(),
      CompiledField.Builder(
        name = "image",
        type = imageType
      ).selections(imageUrlSelections
      ).build(),
      CompiledField.Builder(
        name = "isNewForViewer",
        type = isNewForViewerType
      ).build(),
      CompiledField.Builder(
        name = "reactions",
        type = reactionsType
      ).selections(reactionSelections
      ).build(),
      CompiledField.Builder(
        name = "socialProfile",
        type = socialProfileType
      ).selections(socialProfileSelections
      ).build(),
      CompiledField.Builder(
        name = "event",
        type = eventType
      ).selections(eventSelections
      ).build(),
    )
  }
}
