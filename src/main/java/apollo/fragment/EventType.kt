/*
 * Holds one event type as an immutable value implementing Apollo's Fragment.Data, with scalar
 * fields kept directly and each nested selection wrapped in its own small data class. Most
 * wrappers pair the GraphQL __typename string with one inner object, while UriData and EltaRioData
 * carry a single plain field. Every wrapper overrides toString so logs show its name without the
 * Data suffix.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime

/**
 * Equality and hashCode cover every constructor property, so two instances are equal only when all
 * nested wrappers also match; endDate and the price wrappers may be null, while uri and
 * seatingOptions are always present.
 */
data class EventType(
    val id: ID,
    val title: String,
    val slug: String,
    val availableTicketsCount: Int,
    val soldTicketsCount: Int,
    val evleZaCount: Int,
    val startDate: OffsetDateTime,
    val endDate: OffsetDateTime?,
    val isSellingBlocked: Boolean,
    val isOngoing: Boolean,
    val notices: List<NoticeData>,
    val uri: UriData,
    val originalTicketPrice: OriginalTicketPriceData?,
    val lowestPrice: LowestPriceData?,
    val lowestSellingPrice: LowestSellingPriceData?,
    val suggestedPrice: SuggestedPriceData?,
    val maximumAllowedPrice: MaximumAllowedPriceData?,
    val isExpired: Boolean,
    val organizerProduct: OrganizerProductData?,
    val bundledTickets: BundledTicketsData?,
    val seatingOptions: SeatingOptionsData,
    val uploadWarning: UploadWarningData?,
    val eltaRio: EltaRioData?
) : Fragment.Data {
    data class NoticeData(
        @JvmField val `__typename`: String,
        @JvmField val notice: Notice
    ) {
        /**
         * Only the printed text changes: a NoticeData prints as Notice(__typename=...,
         * notice=...), and equals and hashCode keep their data class behaviour.
         */
        override fun toString(): String = "Notice(__typename=" + `__typename` + ", notice=" + notice + ")"
    }

    data class UriData(
        @JvmField val trackingUrl: String
    ) {
        override fun toString(): String = "Uri(trackingUrl=" + trackingUrl + ")"
    }

    /**
     * The five price wrappers share one shape, a __typename plus a Money, so callers must
     * null-check the wrapper on EventType before reaching money.
     */
    data class OriginalTicketPriceData(
        @JvmField val `__typename`: String,
        @JvmField val money: Money
    ) {
        override fun toString(): String = "OriginalTicketPrice(__typename=" + `__typename` + ", money=" + money + ")"
    }

    data class LowestPriceData(
        @JvmField val `__typename`: String,
        @JvmField val money: Money
    ) {
        override fun toString(): String = "LowestPrice(__typename=" + `__typename` + ", money=" + money + ")"
    }

    data class LowestSellingPriceData(
        @JvmField val `__typename`: String,
        @JvmField val money: Money
    ) {
        override fun toString(): String = "LowestSellingPrice(__typename=" + `__typename` + ", money=" + money + ")"
    }

    data class SuggestedPriceData(
        @JvmField val `__typename`: String,
        @JvmField val money: Money
    ) {
        override fun toString(): String = "SuggestedPrice(__typename=" + `__typename` + ", money=" + money + ")"
    }

    data class MaximumAllowedPriceData(
        @JvmField val `__typename`: String,
        @JvmField val money: Money
    ) {
        override fun toString(): String = "MaximumAllowedPrice(__typename=" + `__typename` + ", money=" + money + ")"
    }

    data class OrganizerProductData(
        @JvmField val `__typename`: String,
        @JvmField val organizerProduct: OrganizerProduct
    ) {
        override fun toString(): String =
            "OrganizerProduct(__typename=" + `__typename` + ", organizerProduct=" + organizerProduct + ")"
    }

    data class BundledTicketsData(
        @JvmField val `__typename`: String,
        @JvmField val bundledTickets: BundledTickets
    ) {
        override fun toString(): String =
            "BundledTickets(__typename=" + `__typename` + ", bundledTickets=" + bundledTickets + ")"
    }

    /**
     * Unlike the other __typename wrappers, seatingOptions is non-null on EventType, so it can be
     * read without a null check.
     */
    data class SeatingOptionsData(
        @JvmField val `__typename`: String,
        @JvmField val seatingOptions: SeatingOptions
    ) {
        override fun toString(): String =
            "SeatingOptions(__typename=" + `__typename` + ", seatingOptions=" + seatingOptions + ")"
    }

    data class UploadWarningData(
        @JvmField val `__typename`: String,
        @JvmField val eventTypeUploadWarning: EventTypeUploadWarning
    ) {
        override fun toString(): String =
            "UploadWarning(__typename=" + `__typename` + ", eventTypeUploadWarning=" + eventTypeUploadWarning + ")"
    }

    /**
     * A null eltaRio on EventType is distinct from one whose isEnabled is false.
     */
    data class EltaRioData(
        @JvmField val isEnabled: Boolean
    ) {
        /**
         * A disabled value prints EltaRio(isEnabled=false), while an absent one shows as
         * eltaRio=null in EventType's default toString, keeping the two cases apart in logs.
         */
        override fun toString(): String = "EltaRio(isEnabled=" + isEnabled + ")"
    }
}
