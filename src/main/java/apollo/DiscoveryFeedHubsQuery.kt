/*
 * Describes a GraphQL query with no variables that fetches the discovery feed's hubs, each with
 * its id, name, slug and unread count. adapter() turns the JSON response into Data, whose nested
 * types follow the selection in document(). rootField() ties the "data" field to the query type
 * and the discovery selections.
 */
package apollo

import apollo.adapter.`DiscoveryFeedHubsQuery_ResponseAdapter$Data`
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.selections2.DiscoverySelections
import app.graphql.QueryFields

class DiscoveryFeedHubsQuery : Query<DiscoveryFeedHubsQuery.Data> {
    companion object Companion {
        const val OPERATION_ID: String = "1d9e5470766088edd6be06ad588e90db4181dacbc2d473f775d0041a174e6324"

        const val OPERATION_NAME: String = "DiscoveryFeedHubs"
    }

    /**
     * Only unreadCount is nullable, so a missing count stays distinct from a count of zero.
     */
    data class Hub(
        val id: ID,
        val name: String,
        val slug: String,
        val unreadCount: Int?
    )

    data class Discovery(
        val hubs: List<Hub>
    )

    /**
     * Unlike the root field of DisconnectFacebookMutation, discovery and its hubs list are
     * declared non-null.
     */
    data class Data(
        val discovery: Discovery
    ) : Query.Data

    override fun document(): String = "query DiscoveryFeedHubs { discovery { hubs { id name slug unreadCount } } }"

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryFields.type)
            .selections(DiscoverySelections.discoverySelections).build()

    override fun adapter(): Adapter<Data> = `DiscoveryFeedHubsQuery_ResponseAdapter$Data`.obj(false)

    /**
     * Nothing is written because the query declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            withDefaultValues: Boolean) {
    }

    /**
     * Every instance sends the same request, so equality and hashCode rest on the class alone.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()
}
