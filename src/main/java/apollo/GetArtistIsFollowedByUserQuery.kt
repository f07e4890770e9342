/*
 * Defines a GraphQL query that asks whether the viewer follows the artist with a given ID.
 * serializeVariables writes the single id variable, and document() supplies the query text.
 * rootField() and adapter() describe the response and parse it into the nested Data, Node and
 * OnArtist classes. onArtist is nullable because the inline fragment selects isFollowedByViewer
 * only when the node is an Artist.
 */
package apollo

import apollo.adapter.GetArtistIsFollowedByUserQuery_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import app.graphql.QueryFields
import app.graphql.selections2.ArtistFollowSelections
import com.dallaza.android.data.adapters.IDAdapters

data class GetArtistIsFollowedByUserQuery(
    val id: ID
) : Query<GetArtistIsFollowedByUserQuery.Data> {
    override fun adapter(): Adapter<Data> = GetArtistIsFollowedByUserQuery_ResponseAdapter.Data.obj(false)
    override fun id(): String = OPERATION_ID
    override fun name(): String = OPERATION_NAME
    /**
     * Only the id field is written here. withDefaultValues is unused because the query has no
     * optional variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) =
        writer.run {
            name("id")
            IDAdapters.toJson(this, customScalarAdapters, id)
        }

    /**
     * The \$ escapes stop Kotlin string templating, so the sent text keeps $id as a GraphQL
     * variable reference.
     */
    override fun document(): String =
        "query GetArtistIsFollowedByUser(\$id: ID!) { node(id: \$id) { __typename ... on Artist { isFollowedByViewer } } }"
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = QueryFields.type,
    ).selections(selections = ArtistFollowSelections.nodeSelections).build()

    companion object {
        const val OPERATION_ID: String = "cb4cf3659f97485e9b744a908d768721f60f6d81c2117951eca52791900749ad"
        const val OPERATION_NAME: String = "GetArtistIsFollowedByUser"
    }
    /**
     * node is null when the server resolves nothing for the given id.
     */
    data class Data(val node: Node?) : Query.Data

    data class Node(
        val __typename: String,
        val onArtist: OnArtist?
    )

    data class OnArtist(val isFollowedByViewer: Boolean)
}
