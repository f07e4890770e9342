/*
 * Holds one ticket's data from a GraphQL fragment as immutable values, with each nested selection
 * as its own nested data class. Nullable properties may be absent, while barcodes and attachments
 * are non-null lists that can still be empty.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID
import app.graphql.TicketStatus2
import java.time.OffsetDateTime

data class ListingTicket(
    val id: ID,
    val number: String?,
    val status: TicketStatus2,
    val boughtAt: OffsetDateTime?,
    val pricePaid: PricePaid?,
    val previewUri: PreviewUri?,
    val barcodes: List<Barcode>,
    val buyer: Buyer?,
    val seating: Seating?,
    val attachments: List<Attachment>
) : Fragment.Data {
    /**
     * __typename records the concrete GraphQL type beside the money it carries.
     */
    data class PricePaid(
        val __typename: String,
        val money: Money
    )

    data class PreviewUri(
        val url: String
    )

    data class Barcode(
        val value: String
    )

    data class Buyer(
        val name: String
    )

    // Nested name shadows the fragment type, so the fragment is referenced by its full name.
    data class Seating(
        val __typename: String,
        val seating: apollo.fragment.Seating
    )

    data class Attachment(
        val previewUri: PreviewUri1?
    )

    /**
     * Same shape as PreviewUri but a distinct type, so the two are not interchangeable.
     */
    data class PreviewUri1(
        val url: String
    )
}
