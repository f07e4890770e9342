/*
 * Defines a GraphQL query that fetches one listing, identified by both an ID and a hash string,
 * with the fields of the SharedListing fragment. The two constructor values go out as the
 * operation's variables. The response adapter parses the reply into Data, which nests Listing. The
 * root field describes the same selection tree for the client's compiled field model.
 */
package apollo

import app.graphql.QueryFields
import app.graphql.selections2.ListingSelections6
import apollo.fragment.SharedListing
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters

data class GetListingForSharingQuery(
    val listingId: ID,
    val listingHash: String,
) : Query<GetListingForSharingQuery.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Both variables are declared non-null in the document (ID! and String!), so each one is
        // always written, and the names must match the $ variables there.
        writer.name("listingId")
        // The ID goes through the custom IDAdapters rather than StringAdapter.
        IDAdapters.toJson(writer, customScalarAdapters, listingId)
        writer.name("listingHash")
        StringAdapter.toJson(writer, customScalarAdapters, listingHash)
    }

    /**
     * obj() wraps the generated response adapter so that it reads a JSON object into Data.
     */
    override fun adapter(): Adapter<Data> = apollo.adapter.GetListingForSharingQuery_ResponseAdapter.Data.obj()

    /**
     * The root is a "data" field of QueryFields.type, and its selections come from
     * ListingSelections6.listingSelectionsWithoutFragments.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        "data",
        QueryFields.type
    ).selections(
        ListingSelections6.listingSelectionsWithoutFragments
    ).build()

    /**
     * listing is nullable, so callers must handle a reply with no listing for the given id and
     * hash.
     */
    data class Data(
        val listing: Listing?
    ) : Query.Data

    /**
     * __typename is requested next to the ...SharedListing spread, and the fragment's fields are
     * held whole in sharedListing.
     */
    data class Listing(
        val __typename: String,
        val sharedListing: SharedListing
    )

    companion object {
        const val OPERATION_ID: String = "ceabbe610143939bc7f9f37155c22cab53b9cfe5035f5de8c406ac3af571be76"
        /**
         * This is a getter, so the string is built on each access. Each $ is escaped so that
         * Kotlin leaves the GraphQL variables as text.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetListingForSharing(\$listingId: ID!, \$listingHash: String!) { listing(id: \$listingId, hash: \$listingHash) { __typename ...SharedListing } }  fragment Money on Money { amount currency }  fragment EventDateInfo on Event { startDate endDate isStartTimeUnknown timeZone }  fragment Uri on Uri { url path trackingUrl }  fragment SharedListing on Listing { price { sellerPrice { __typename ...Money } } event { __typename id name ...EventDateInfo location { name city { name } } imageUrl } eventType { id title } uri { __typename ...Uri } numberOfTicketsStillForSale seller { isViewer } }"

        const val OPERATION_NAME: String = "GetListingForSharing"
    }
}
