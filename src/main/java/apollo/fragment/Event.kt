/*
 * Holds the data selected by an event fragment as immutable Kotlin values: Event implements
 * Apollo's Fragment.Data and nests one small data class for each selected object field. Most
 * nested classes pair a __typename with a single nested fragment value. Types and Tags model lists
 * as edges that each wrap one node. No logic runs here, so equality and hashing come from every
 * constructor property.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID
import app.graphql.CancellationReason
import app.graphql.EventCategory
import app.graphql.EventState
import app.graphql.EventStatus
import app.graphql.RsvpStatus
import app.graphql.TicketIssuanceMethod

/**
 * Non-null properties such as tags, organizerBrands and externalPrimaryTicketShops must be
 * supplied when an instance is built, while nullable ones like types or facebookEventWalls may be
 * null; for a list, null and an empty list stay distinct values.
 */
data class Event(
  val __typename: String,
  val id: ID,
  val name: String,
  val description: String?,
  val country: Country2,
  val location: Location2?,
  val imageUrl: String?,
  val category: EventCategory?,
  val availableTicketsCount: Int,
  val availableEntranceTicketsCount: Int,
  val teltaRia: TeltaRia2?,
  val lowestPrice: LowestPrice?,
  val maximumPercentage: Int?,
  val status: EventStatus,
  val warning: Warning?,
  val soldTicketsCount: Int,
  val evleZaCount: Int,
  val isPopular: Boolean?,
  val uri: Uri2,
  val createListingUri: CreateListingUri,
  val isSellingBlocked: Boolean,
  val isBuyingBlocked: Boolean?,
  val types: Types?,
  val tags: Tags,
  val organizerBrands: List<OrganizerBrand2>,
  val sealedTicketingInformation: SealedTicketingInformation?,
  val eventVideo: EventVideo2?,
  val uploadWarning: UploadWarning?,
  val facebookEventWalls: List<FacebookEventWall>?,
  val cancellationReason: CancellationReason?,
  val externalPrimaryTicketShops: List<ExternalPrimaryTicketShop2>,
  val isVerified: Boolean,
  val hasOngoingEventType: Boolean,
  val rsvpStatus: RsvpStatus?,
  val organizerResale: OrganizerResale2?,
  val favorites: Favorites,
  val availableTicketIssuanceMethods: List<TicketIssuanceMethod>,
  val eltaRio: EltaRio2?,
  val autoBuyEnabled: Boolean,
  val viewerHasAutoBuyEnabled: Boolean,
  val eventDateInfo: EventDateInfo
) : Fragment.Data {
  // Classes with a "2" suffix print the schema's type name in toString.
  data class Country2(
    val __typename: String,
    val country: Country
  ) {
    /**
     * Only the string form changes here: equals, hashCode, copy and the componentN functions still
     * come from both properties, so two instances with the same __typename and country compare
     * equal.
     */
    override fun toString(): String = "Country(__typename=${__typename}, country=${country})"
  }

  data class Location2(
    val __typename: String,
    val location: Location
  ) {
    override fun toString(): String = "Location(__typename=${__typename}, location=${location})"
  }

  data class TeltaRia2(
    val __typename: String,
    val teltaRia: TeltaRia
  ) {
    override fun toString(): String = "TeltaRia(__typename=${__typename}, teltaRia=${teltaRia})"
  }

  data class LowestPrice(
    val __typename: String,
    val money: Money
  )

  data class Warning(
    val __typename: String,
    val eventWarning: EventWarning
  )

  data class Uri2(
    val __typename: String,
    val uri: Uri
  ) {
    override fun toString(): String = "Uri(__typename=${__typename}, uri=${uri})"
  }

  data class CreateListingUri(
    val __typename: String,
    val uri: Uri
  )

  /**
   * Unlike Tags, this connection carries page info next to its edges. Each Edge wraps one Node,
   * which holds a __typename and an eventType.
   */
  data class Types(
    val pageInfo: PageInfo2,
    val edges: List<Edge>
  )

  data class PageInfo2(
    val __typename: String,
    val pageInfo: PageInfo
  ) {
    override fun toString(): String = "PageInfo(__typename=${__typename}, pageInfo=${pageInfo})"
  }

  data class Edge(
    val node: Node
  )

  data class Node(
    val __typename: String,
    val eventType: EventType
  )

  /**
   * Tags holds edges only, with no page info, so this data gives no paging state for tags. Each
   * Node1 requires both a themingTag and a genreTag; neither may be null.
   */
  data class Tags(
    val edges: List<Edge1>
  )

  data class Edge1(
    val node: Node1
  )

  data class Node1(
    val __typename: String,
    val themingTag: ThemingTag,
    val genreTag: GenreTag
  )

  data class OrganizerBrand2(
    val __typename: String,
    val organizerBrand: OrganizerBrand
  ) {
    override fun toString(): String = "OrganizerBrand(__typename=${__typename}, organizerBrand=${organizerBrand})"
  }

  data class SealedTicketingInformation(
    val __typename: String,
    val sealedEventInformation: SealedEventInformation
  )

  data class EventVideo2(
    val __typename: String,
    val eventVideo: EventVideo
  ) {
    override fun toString(): String = "EventVideo(__typename=${__typename}, eventVideo=${eventVideo})"
  }

  data class UploadWarning(
    val __typename: String,
    val eventUploadWarning: EventUploadWarning
  )

  data class FacebookEventWall(
    val facebookUrl: String
  )

  /**
   * Unlike most wrappers here, this class has no __typename property. Its state is required, while
   * shopUrl may be null.
   */
  data class ExternalPrimaryTicketShop2(
    val state: EventState,
    val shopUrl: ShopUrl?
  ) {
    override fun toString(): String = "ExternalPrimaryTicketShop(state=${state}, shopUrl=${shopUrl})"
  }

  data class ShopUrl(
    val url: String
  )

  data class OrganizerResale2(
    val __typename: String,
    val organizerResale: OrganizerResale
  ) {
    override fun toString(): String = "OrganizerResale(__typename=${__typename}, organizerResale=${organizerResale})"
  }

  /**
   * summary may be null; when it is present, it carries a list of avatar strings and a non-null
   * message.
   */
  data class Favorites(
    val summary: Summary?
  )

  data class Summary(
    val avatars: List<String>,
    val message: String
  )

  data class EltaRio2(
    val isEnabled: Boolean
  ) {
    /**
     * Prints only the flag, for example EltaRio(isEnabled=true) for an enabled instance.
     */
    override fun toString(): String = "EltaRio(isEnabled=${isEnabled})"
  }
}
