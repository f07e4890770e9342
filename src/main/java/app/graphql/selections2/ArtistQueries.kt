/*
 * Describes, as Apollo compiled selections, the response shape for looking up an event category by
 * slug. It reads the category's id and title, its icon and cover URLs, a tag list, and an artist
 * connection with paging data. Each list is built from lists declared above it, and
 * eventCategoryFields is the root. Kotlin initializes object properties in declaration order, so a
 * list must be declared after every list it nests, or it would read null while the object
 * initializes.
 */
package app.graphql.selections2

import app.graphql.ArtistConnectionType
import app.graphql.ArtistEdgeType
import app.graphql.ArtistType
import app.graphql.EnrichedEventCategoryType
import app.graphql.IdScalarType
import app.graphql.PageInfoType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.TagConnectionType
import app.graphql.TagEdgeType
import app.graphql.TagType
import app.graphql.UriType
import app.graphql.selections.ArtistSelections
import app.graphql.selections.PageInfoSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.list

/** Compiled selection sets. */
object ArtistQueries {
  /**
   * Selected under iconUrl, which is the only nullable field of the category; the url string
   * inside it is non-null.
   */
  val urlFields: List<CompiledSelection> = listOf(CompiledField.Builder("url", StringScalarType.type.notNull()).build())

  val coverUrlFields: List<CompiledSelection> = listOf(CompiledField.Builder("url", StringScalarType.type.notNull()).build())

  /**
   * Scalar fields read from each node under the tags edges; all four are declared non-null.
   */
  val artistFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", IdScalarType.type.notNull()).build(),
    CompiledField.Builder("displayName", StringScalarType.type.notNull()).build(),
    CompiledField.Builder("slug", StringScalarType.type.notNull()).build(),
    CompiledField.Builder("name", StringScalarType.type.notNull()).build()
  )

  val artistNodeFields: List<CompiledSelection> = listOf(CompiledField.Builder(
    "node",
    TagType.type.notNull()
  ).selections(artistFields).build())

  /**
   * The notNull().list() order gives a list that may itself be null but whose TagEdge elements are
   * non-null; each element selects its node.
   */
  val artistEdgeFields: List<CompiledSelection> = listOf(CompiledField.Builder(
    "edges",
    TagEdgeType.type.notNull().list()
  ).selections(artistNodeFields).build())

  /**
   * __typename is fetched next to the inline fragment so the parser can check whether the node's
   * concrete type is Artist; only in that case are the ArtistSelections fields read.
   */
  val artistFragmentFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
    CompiledFragment.Builder("Artist", listOf("Artist")).selections(ArtistSelections.selections).build()
  )

  val artistNodeEdgeFields: List<CompiledSelection> = listOf(CompiledField.Builder(
    "node",
    ArtistType.type.notNull()
  ).selections(artistFragmentFields).build())

  val pageInfoFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
    CompiledFragment.Builder("PageInfo", listOf("PageInfo")).selections(PageInfoSelections.pageInfoFieldSelections).build()
  )

  /**
   * Selection for the popularArtists connection: a nullable list of non-null edges, plus a
   * non-null pageInfo.
   */
  val artistConnectionFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "edges",
      ArtistEdgeType.type.notNull().list()
    ).selections(artistNodeEdgeFields).build(),
    CompiledField.Builder(
      "pageInfo",
      PageInfoType.type.notNull()
    ).selections(pageInfoFields).build()
  )

  /**
   * The two connection fields pass literal values, 6 for the argument defined as tagsArg and 10
   * for popularArtistsArg. These counts are therefore fixed in the query and cannot be set through
   * variables.
   */
  val artistSummaryFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", IdScalarType.type.notNull()).build(),
    CompiledField.Builder("title", StringScalarType.type.notNull()).build(),
    CompiledField.Builder(
      "iconUrl",
      UriType.type
    ).selections(urlFields).build(),
    CompiledField.Builder(
      "coverImageUrl",
      UriType.type.notNull()
    ).selections(coverUrlFields).build(),
    CompiledField.Builder(
      "tags",
      TagConnectionType.type.notNull()
    ).arguments(
      listOf(CompiledArgument.Builder(EnrichedEventCategoryType.tagsArg).value(6).build())
    ).selections(artistEdgeFields).build(),
    CompiledField.Builder(
      "popularArtists",
      ArtistConnectionType.type.notNull()
    ).arguments(
      listOf(CompiledArgument.Builder(EnrichedEventCategoryType.popularArtistsArg).value(10).build())
    ).selections(artistConnectionFields).build()
  )

  /**
   * eventCategoryBySlug takes its slug argument from the operation variable named slug, resolved
   * when the query runs. It may return null, and then none of the nested fields are present.
   */
  val eventCategoryFields: List<CompiledSelection> = listOf(CompiledField.Builder(
    "eventCategoryBySlug",
    EnrichedEventCategoryType.type
  ).arguments(
    listOf(CompiledArgument.Builder(QueryFields.slugArg).value(CompiledVariable("slug")).build())
  ).selections(artistSummaryFields).build())
}
