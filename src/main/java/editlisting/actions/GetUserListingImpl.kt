/*
 * Loads a user's listing with GetUserListingQuery and maps it to a ListingState. When
 * includeRelated is set, each ticket goes through getRedirectedPictureUrlsFromTicket, which builds
 * two single-value flows of HEAD-request results and combines them into one updated ticket. The
 * tickets are collected one after another.
 */
package editlisting.actions

import apollo.GetUserListingQuery
import com.apollographql.apollo.api.Optional
import app.event.mapper.toUserListing
import app.factory.CoroutineDispatchers
import app.state.ListingState
import com.dallaza.android.core.model.edit_listing.ListingTicket
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class GetUserListingImpl(
    private val apolloClient: CoroutineDispatchers,
    private val okHttpClient: OkHttpClient,
    private val dallaZa: DallaZaApi,
) {
    /**
     * Never throws Exception: a missing listing yields ListingFailure with
     * DallaZaDataNotPresentError, and any exception from the query or mapping becomes a
     * ListingFailure carrying it.
     */
    suspend fun execute(id: ID, slug: String, includeRelated: Boolean): ListingState {
        return try {
            val listingId = id
            val query = GetUserListingQuery(listingId, slug)
            val response = dallaZa.query(query)

            val data = response.data
            val userListing = data.listing?.userListing
            if (userListing != null) {
                val listing = userListing.toUserListing()
                if (includeRelated) {
                    val updatedTickets = listing.tickets.map {
                        // Each ticket's flow emits exactly one combined ticket, so the flattened
                        // list keeps the same count and order as listing.tickets.
                        getRedirectedPictureUrlsFromTicket(it)
                    }.flatMap { ticketFlow ->
                        ticketFlow.toList()
                    }
                    ListingState.ListingSuccess(listing.copy(tickets = updatedTickets))
                } else {
                    ListingState.ListingSuccess(listing = listing)
                }
            } else {
                ListingState.ListingFailure(DallaZaApi.DallaZaDataNotPresentError())
            }
        } catch (e: Exception) {
            ListingState.ListingFailure(e)
        }
    }

    suspend fun getRedirectedPictureUrlsFromTicket(ticket: ListingTicket): Flow<ListingTicket> {
        // The returned flow issues a HEAD request when collected and emits the final URL, or absent on failure.
        suspend fun redirectedUrl(url: String): Flow<Optional<String>> =
            withContext(apolloClient.io) {
                flow {
                    val result: Optional<String> = try {
                        val request = Request.Builder().url(url).head().build()
                        val response = okHttpClient.newCall(request).execute()
                        response.use {
                            // Non-2xx responses give Absent, and response.request is the last
                            // request sent, so its URL reflects any followed redirects.
                            response.takeIf {
                                response.isSuccessful
                            }?.let {
                                Optional.presentIfNotNull(response.request.url.toString())
                            } ?: Optional.Absent
                        }
                    } catch (e: Exception) {
                        Optional.Absent
                    }
                    emit(result)
                }
            }

        val previewUrls = ticket.previewUrl
            ?.let { TicketPreviewFlow(upstream = redirectedUrl(it), ticket = ticket) }
            ?: flowOf(ticket)

        // Only the first attachment URL is resolved, and on success the list becomes that single
        // URL: [a1, a2] with a1 resolving to r gives [r], while an empty list leaves the ticket as
        // is.
        val pictureUrls = ticket.attachmentsPreviewUrls.firstOrNull()
            ?.let { PictureUrlsFlow(upstream = redirectedUrl(it), ticket = ticket) }
            ?: flowOf(ticket)

        // Merges both results: the attachment list comes from the picture branch and previewUrl
        // from the preview branch, and a failed lookup keeps the original value.
        return pictureUrls.combine(previewUrls) { pictureFormat, previewFormat ->
            pictureFormat.copy(previewUrl = previewFormat.previewUrl)
        }
    }
}
