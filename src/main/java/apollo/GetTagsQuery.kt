/*
 * Describes the paged tag query sent to a GraphQL server and maps its reply into the nested Data,
 * Tags, Edge and Node classes. The constructor holds the query variables, serializeVariables
 * writes them as JSON, and document() gives the query text with the GenreTag fragment it uses.
 * adapter() parses the response into Data, and rootField() gives the compiled selection tree for
 * the query root. Each page reports hasNextPage and endCursor next to its edges.
 */
package apollo

import apollo.adapter.`GetTagsQuery_ResponseAdapter$Data`
import apollo.fragment.GenreTag
import apollo.type.adapter.TagFilterInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import app.graphql.QueryFields
import app.graphql.TagFilterInput
import app.graphql.selections2.TagsSelections

/**
 * The document declares first as Int!, so it is always sent; after and filter default to Absent
 * and are then left out of the variables, while Present(null) sends an explicit null.
 */
data class GetTagsQuery(
	val first: Int,
	val after: Optional<String?> = Optional.Absent,
	val filter: Optional<TagFilterInput?> = Optional.Absent,
) : Query<GetTagsQuery.Data> {
	
	data class Data(
		val tags: Tags,
	) : Query.Data
	
	data class Tags(
		val pageInfo: PageInfo,
		val edges: List<Edge>,
	)
	
	data class PageInfo(
		val hasNextPage: Boolean,
		val endCursor: String?,
	)
	
	data class Edge(
		val node: Node,
	)
	
	/**
	 * __typename is kept next to the GenreTag fragment data, matching the "__typename ...GenreTag"
	 * selection on node.
	 */
	data class Node(
		val __typename: String,
		val genreTag: GenreTag,
	)
	
	override fun id(): String = OPERATION_ID
	
	override fun document(): String =
		OPERATION_DOCUMENT
	
	override fun name(): String = OPERATION_NAME
	
	/**
	 * Writes "first" unconditionally, then each optional variable only if it is Present.
	 */
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
		writer.name("first")
		IntAdapter.toJson(writer, customScalarAdapters, first)
		// Optional variables are only written when present.
		if (after is Optional.Present) {
			writer.name("after")
			// present() unwraps the Optional.Present, and the nullable string adapter then writes
			// the string or null.
			NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
		}
		if (filter is Optional.Present) {
			writer.name("filter")
			// The adapters are chained: obj() writes the TagFilterInput fields as an object,
			// nullable() permits null, and present() unwraps the Optional.
			TagFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, filter)
		}
	}
	
	override fun adapter(): Adapter<Data> = `GetTagsQuery_ResponseAdapter$Data`.obj()
	
	/**
	 * The compiled root is named "data", takes the query root type, and carries
	 * TagsSelections.tagsFields as its selections.
	 */
	override fun rootField(): CompiledField =
		CompiledField.Builder(
		name = "data",
			type = QueryFields.type,
	).selections(TagsSelections.tagsFields).build()
	
	companion object {
		const val OPERATION_ID: String = "b8d18197e12436bed9a54da6b337fc379a5e509c58a251fb8b0cf7cec5c67439"
		const val OPERATION_NAME: String = "GetTags"

		// The getter builds the string on each access; ${'$'} yields a literal dollar sign, so
		// "${'$'}first" becomes "$first" rather than a Kotlin template.
		val OPERATION_DOCUMENT: String
			get() = "query GetTags(" +
                "${'$'}first: Int!, " +
                "${'$'}after: String, " +
                "${'$'}filter: TagFilterInput" +
            ") {" +
                " tags(" +
                "first: ${'$'}first, " +
                "after: ${'$'}after, " +
                "filter: ${'$'}filter" +
                ") {" +
                    " pageInfo {" +
                        " hasNextPage" +
                        " endCursor" +
						" }" +
                    " edges {" +
                        " node {" +
                            " __typename" +
                            " ...GenreTag" +
						" }" +
					" }" +
				" }" +
			" } " +
            " fragment GenreTag on Tag {" +
                " id" +
                " name" +
                " slug" +
                " displayName" +
                " subtitle" +
                " type" +
                " theme" +
                " isHighlighted" +
                " isFollowedByViewer" +
                " assets {" +
                    " url {" +
                        " url" +
                        " path" +
                    " }" +
				" }" +
			" }"
	}
}
