/*
 * Describes a query that fetches a listing, then its event, then the first tag of that event,
 * reading each tag through ThemeSelections inside a Tag fragment. Lists go from leaf to root: tag
 * fragment, node, edges, tags, event, listing. Each list is declared before the list that uses it,
 * because object properties initialize in order. The listingHash and listingId variables are the
 * only inputs.
 */
package app.graphql.selections2

import app.graphql.EventType2
import app.graphql.ListingType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.TagConnectionType
import app.graphql.TagEdgeType
import app.graphql.TagType
import app.graphql.selections.ThemeSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list

object ListingTagsSelections {
  /**
   * __typename comes before the Tag fragment, so the concrete type is known before the
   * ThemeSelections fields are applied.
   */
  val tagFragment: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
        StringScalarType.type.notNull())
        .build(),
    CompiledFragment.Builder(typeCondition = "Tag",
        possibleTypes = listOf("Tag"))
        .selections(ThemeSelections.selections)
        .build())

  val nodeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("node",
        TagType.type.notNull())
        .selections(tagFragment)
        .build())

  /**
   * The edges list is nullable, but each edge in it is non-null, and each edge's node is non-null
   * too.
   */
  val tagEdgesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("edges",
        TagEdgeType.type.notNull().list())
        .selections(nodeSelections)
        .build())

  /**
   * The literal value 1 for the first argument limits the connection to at most one tag edge. The
   * connection itself is non-null.
   */
  val tagsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("tags",
        TagConnectionType.type.notNull())
        .arguments(listOf(CompiledArgument.Builder(EventType2.tagsFirstArgument).value(1).build()))
        .selections(tagEdgesSelections)
        .build())

  val eventSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("event",
        EventType2.type.notNull())
        .selections(tagsSelections)
        .build())

  /**
   * Two arguments are passed, both taken from operation variables: listingHash and listingId. The
   * listing may be null, but when present, its event is non-null.
   */
  val listingSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("listing",
        ListingType.type)
        .arguments(listOf(CompiledArgument.Builder(QueryFields.listingHashArgument)
            .value(CompiledVariable("listingHash"))
            .build(),
            CompiledArgument.Builder(QueryFields.listingIdArgument)
                .value(CompiledVariable("listingId"))
                .build()))
        .selections(eventSelections)
        .build())
}
