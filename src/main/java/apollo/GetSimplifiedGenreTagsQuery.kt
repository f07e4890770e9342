/*
 * Lists up to 100 tags, optionally narrowed by a TagFilterInput, giving each tag's id, name,
 * display name and whether the viewer follows it. The filter is an Optional with three states.
 * Absent, the default, leaves the variable out. Present(null) sends an explicit null.
 * Present(value) sends the serialized input. The response is read into Data, then Tags, then a
 * list of Edge, each holding one Node.
 */
package apollo

import apollo.adapter.GetSimplifiedGenreTagsQuery_ResponseAdapter
import apollo.type.adapter.TagFilterInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.QueryFields
import app.graphql.TagFilterInput
import app.graphql.selections2.TagSearchSelections
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public data class GetSimplifiedGenreTagsQuery(
  public val filter: Optional<TagFilterInput?> = Optional.Absent,
) : Query<GetSimplifiedGenreTagsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The filter variable is only written when it was explicitly given
    if (filter is Optional.Present) {
      writer.name("filter")
      // present() unwraps the Optional, and nullable() lets Present(null) be written as JSON null
      // instead of failing.
      TagFilterInput_InputAdapter.obj(false).nullable().present()
        .toJson(writer, customScalarAdapters, this.filter)
    }
  }

  public override fun adapter(): Adapter<Data> =
      GetSimplifiedGenreTagsQuery_ResponseAdapter.Data.obj(false)

  // Root "data" field of the Query type with the generated selection set
  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = QueryFields.type
    )
    .selections(selections = TagSearchSelections.tagsSelections)
    .build()
  }

  /**
   * tags, its edge list and each node are non-null, so a response that omits any of them cannot be
   * parsed into these classes.
   */
  public data class Data(
    public val tags: Tags,
  ) : Query.Data
  public data class Tags(
    public val edges: List<Edge>,
  )

  public data class Edge(
    public val node: Node,
  )

  public data class Node(
    public val id: ID,
    public val name: String,
    public val displayName: String,
    public val isFollowedByViewer: Boolean,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "c63337dd1b8bab895d22834b104ebfc7a2897af3f796723f35c2e2740cfc0ff8"

    /**
     * first: 100 is fixed in the document, and no page cursors are selected, so at most 100 edges
     * come back and later tags cannot be reached through this query.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "query GetSimplifiedGenreTags(\$filter: TagFilterInput) { tags(first: 100, filter: \$filter) { edges { node { id name displayName isFollowedByViewer } } } }"

    public const val OPERATION_NAME: String = "GetSimplifiedGenreTags"
  }
}
