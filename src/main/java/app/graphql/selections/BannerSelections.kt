/*
 * Builds the Apollo selection tree for a banner block: its own fields plus nested selections for
 * its image URL and its optional call to action. The init block fills urlSelections and
 * uriSelections first. blockSelections then embeds uriSelections under the action's uri field, and
 * selections embeds both urlSelections and blockSelections. This order is required because a val
 * cannot be read before it is assigned.
 */
package app.graphql.selections

import app.graphql.BlockStatus
import app.graphql.BooleanScalarType
import app.graphql.CallToActionType
import app.graphql.IdScalarType
import app.graphql.LayoutType
import app.graphql.LayoutVariant
import app.graphql.StringScalarType
import app.graphql.UriType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection

object BannerSelections {
  val urlSelections: List<CompiledSelection>
  val uriSelections: List<CompiledSelection>
  val blockSelections: List<CompiledSelection>
  val selections: List<CompiledSelection>

  init {
    val type = CompiledNotNullType(
      ofType = StringScalarType.type
    )

    // Only the url string is selected from an image URL. selections attaches this list to the
    // nullable imageUrl field.
    urlSelections = listOf(
      CompiledField.Builder(
        name = "url",
        type = type
      ).build()
    )

    val firstField = CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(
        ofType = StringScalarType.type
      )
    ).build()

    // __typename comes before the Uri fragment so the reader can check the concrete type before it
    // applies LinkSelections.linkFields.
    uriSelections = listOf(
      firstField,
      CompiledFragment.Builder(
        typeCondition = "Uri",
        possibleTypes = listOf(
          "Uri"
        )
      ).selections(LinkSelections.linkFields
      ).build()
    )

    val textType = CompiledNotNullType(
      ofType = StringScalarType.type
    )

    val uriType = CompiledNotNullType(
      ofType = UriType.type
    )

    // Selected under action. Both text and uri are declared non-null here, even though action
    // itself may be null.
    blockSelections = listOf(
      CompiledField.Builder(
        name = "text",
        type = textType
      ).build(),
      CompiledField.Builder(
        name = "uri",
        type = uriType
      ).selections(uriSelections
      ).build()
    )

    val idType = CompiledNotNullType(
      ofType = IdScalarType.type
    )

    val nameType = CompiledNotNullType(
      ofType = StringScalarType.type
    )

    val titleType = CompiledNotNullType(
      ofType = StringScalarType.type
    )

    // One nullable string type serves both subtitle and blockHeader, so either may come back null.
    val optionalTextType = StringScalarType.type

    val imageUrlType = UriType.type

    val statusType = CompiledNotNullType(
      ofType = BlockStatus.type
    )

    val isDismissibleType = CompiledNotNullType(
      ofType = BooleanScalarType.type
    )

    // Not wrapped in CompiledNotNullType, so a banner may come back with no action.
    val actionType = CallToActionType.type

    val layoutType = CompiledNotNullType(
      ofType = LayoutType.type
    )

    val layoutVariantType = CompiledNotNullType(
      ofType = LayoutVariant.type
    )

    val isInvertedType = CompiledNotNullType(
      ofType = BooleanScalarType.type
    )

    // Only imageUrl and action carry nested selections. All other fields are leaves, and every one
    // except subtitle, blockHeader, imageUrl and action is non-null.
    selections = listOf(
      CompiledField.Builder(
        name = "id",
        type = idType
      ).build(),
      CompiledField.Builder(
        name = "name",
        type = nameType
      ).build(),
      CompiledField.Builder(
        name = "title",
        type = titleType
      ).build(),
      CompiledField.Builder(
        name = "subtitle",
        type = optionalTextType//Nullable
      ).build(),
      CompiledField.Builder(
        name = "blockHeader",
        type = optionalTextType//Nullable
      ).build(),
      CompiledField.Builder(
        name = "imageUrl",
        type = imageUrlType//Nullable
      ).selections(urlSelections
      ).build(),
      CompiledField.Builder(
        name = "status",
        type = statusType
      ).build(),
      CompiledField.Builder(
        name = "isDismissible",
        type = isDismissibleType
      ).build(),
      CompiledField.Builder(
        name = "action",
        type = actionType
      ).selections(blockSelections
      ).build(),
      CompiledField.Builder(
        name = "layout",
        type = layoutType
      ).build(),
      CompiledField.Builder(
        name = "layoutVariant",
        type = layoutVariantType
      ).build(),
      CompiledField.Builder(
        name = "isInverted",
        type = isInvertedType
      ).build(),
    )
  }
}
