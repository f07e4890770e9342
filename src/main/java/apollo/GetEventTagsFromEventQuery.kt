/*
 * Describes a GraphQL query that looks up a node by event id and, when that node is an Event,
 * reads the first of its tags with the ThemingTag fields. Apollo sends either the document text or
 * the operation id, along with the variables that serializeVariables writes. It then parses the
 * reply through the response adapter into the nested Data, Node, OnEvent, Tags, Edge and Node1
 * classes.
 */
package apollo

import apollo.fragment.ThemingTag
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import app.graphql.QueryFields
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.selections2.AddTagToEventSelections
import com.dallaza.android.data.adapters.IDAdapters
import app.graphql.selections.TagSelections

data class GetEventTagsFromEventQuery(
    val eventId: ID
) : Query<GetEventTagsFromEventQuery.Data> {

    companion object {
        const val OPERATION_ID: String = "e522c7fce2a7c3082acc0ef167d406bea74845620d68321ee0db3391b3af7914"
        const val OPERATION_NAME: String = "GetEventTagsFromEvent"
    }

    data class Data(
        val node: Node?
    ) : Query.Data

    /**
     * onEvent is nullable because the document selects tags only inside the "... on Event"
     * condition, so a node of any other __typename carries no event data.
     */
    data class Node(
        val __typename: String,
        val onEvent: OnEvent?
    )

    data class OnEvent(
        val tags: Tags
    )

    data class Tags(
        val edges: List<Edge>
    )

    data class Edge(
        val node: Node1
    )

    data class Node1(
        val __typename: String,
        val themingTag: ThemingTag
    )

    override fun adapter(): Adapter<Data> = `GetEventTagsFromEventQuery_ResponseAdapter$Data`.obj(false)

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    /**
     * tags(first: 1) asks for a single tag, so edges holds at most one entry, and ThemingTag adds
     * name and theme to each tag node.
     */
    override fun document(): String =
        "query GetEventTagsFromEvent(\$eventId: ID!) { node(id: \$eventId) { __typename ... on Event { tags(first: 1) { edges { node { __typename ...ThemingTag } } } } } }  fragment ThemingTag on Tag { name theme }"

    override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = QueryFields.type
        )
        .selections(selections = AddTagToEventSelections)
        .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // The key must match the $eventId variable declared in the document, and the value is
        // written through IDAdapters rather than as a plain string.
        writer.name("eventId")
        IDAdapters.toJson(writer, customScalarAdapters, eventId)
    }
}
