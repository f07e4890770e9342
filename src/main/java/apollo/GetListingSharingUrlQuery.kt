/*
 * Defines a GraphQL query that fetches the sharing URL of a listing identified by id and hash. It
 * follows the same flow as the other queries here: constants supply the operation text and id, two
 * variables are written, and the generated adapter builds Data. The uri selection is read through
 * the Uri fragment, which carries url, path and trackingUrl.
 */
package apollo

import app.graphql.QueryFields
import app.graphql.selections2.ListingUriSelections
import apollo.adapter.GetListingSharingUrlQuery_ResponseAdapter_Data
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import java.io.IOException
import com.dallaza.android.data.adapters.IDAdapters

data class GetListingSharingUrlQuery(val listingId: ID, val listingHash: String) : Query<GetListingSharingUrlQuery.Data> {
    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("listingId")
        IDAdapters.toJson(writer, customScalarAdapters, listingId)
        writer.name("listingHash")
        StringAdapter.toJson(writer, customScalarAdapters, listingHash)
    }

    override fun adapter(): Adapter<Data> = GetListingSharingUrlQuery_ResponseAdapter_Data.obj(false)

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = QueryFields.type)
            .selections(ListingUriSelections.listingSelections)
            .build()

    data class Data(val listing: Listing?) : Query.Data

    data class Listing(val uri: Uri)

    /**
     * The inner uri field uses the fully qualified fragment type because this nested class is also
     * named Uri; __typename is kept alongside the fragment data.
     */
    data class Uri(val __typename: String, val uri: apollo.fragment.Uri)

    companion object {
        const val OPERATION_ID = "6397e298afaa925415102fc624efeb9b5306725e47cf5cb83f8650a97e1d6191"
        const val OPERATION_NAME: String = "GetListingSharingUrl"
        /**
         * The fragment definition is appended after the query because the query spreads ...Uri,
         * and the server needs both in one document.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetListingSharingUrl(${'$'}listingId: ID!, ${'$'}listingHash: String!) { listing(id: ${'$'}listingId, hash: ${'$'}listingHash) { uri { __typename ...Uri } } }  fragment Uri on Uri { url path trackingUrl }"
    }
}
