/*
 * Converts GetListingQuery.ListingTickets, which holds a pageInfo object and a list of ticket
 * edges, to and from JSON. In fromJson the loop accepts the two keys in either order, and both are
 * required before the result is built. toJson writes pageInfo and then edges.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetListingQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object GetListingQuery_ResponseAdapter_Tickets : Adapter<GetListingQuery.ListingTickets> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.ListingTickets {
        var pageInfo: GetListingQuery.TicketsPageInfo? = null
        var edges: List<GetListingQuery.TicketEdge>? = null
        
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the pageInfo object before its adapter reads it, while the
                // edge entries below use obj(false) and are read directly.
                0 -> pageInfo = `GetListingQuery_ResponseAdapter$PageInfo`.obj(true).fromJson(reader, customScalarAdapters)
                1 -> edges = `GetListingQuery_ResponseAdapter$Edge`.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // pageInfo is checked before edges, so a response missing both is reported as missing
        // pageInfo.
        if (pageInfo == null) {
            missingField(reader, "pageInfo") 
            throw NullPointerException()
        }
        if (edges == null) {
            missingField(reader, "edges") 
            throw NullPointerException()
        }
        return GetListingQuery.ListingTickets(
            pageInfo = pageInfo,
            edges = edges
            
        )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingQuery.ListingTickets) {
        writer.name("pageInfo") 
        `GetListingQuery_ResponseAdapter$PageInfo`.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
        writer.name("edges") 
        `GetListingQuery_ResponseAdapter$Edge`.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
        }
        
    /**
     * The index order matters because selectName returns 0 for pageInfo and 1 for edges, matching
     * the when branches above.
     */
    val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")
}
