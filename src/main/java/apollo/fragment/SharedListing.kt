/*
 * Carries the data of a shared ticket listing: price, event, event type, link, count of tickets
 * left and an optional seller, with a nested class for each object in the fragment.
 */
package apollo.fragment

import apollo.fragment.Uri
import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID

public data class SharedListing(
  public val price: Price,
  public val event: Event2,
  public val eventType: EventType2,
  public val uri: ListingUri,
  public val numberOfTicketsStillForSale: Int,
  public val seller: Seller?,
) : Fragment.Data {

  public data class Price(
    public val sellerPrice: SellerPrice,
  )

  public data class SellerPrice(
    public val typeName: String,
    public val money: Money,
  ) {
    /**
     * Prints typeName under the GraphQL key __typename instead of under the property name.
     */
    override fun toString(): String = "SellerPrice(__typename=$typeName, money=$money)"
  }

  public data class ListingUri(
    public val typeName: String,
    public val uri: Uri,
  ) {
    /**
     * Prints as Uri(...), the schema name, not ListingUri.
     */
    override fun toString(): String = "Uri(__typename=$typeName, uri=$uri)"
  }

  public data class Event2(
    public val typeName: String,
    public val id: ID,
    public val name: String,
    public val location: Location2?,
    public val imageUrl: String?,
    public val eventDateInfo: EventDateInfo,
  ) {
    /**
     * Prints as Event(...) without the 2 suffix; Location2, City2 and EventType2 follow the same
     * pattern.
     */
    override fun toString(): String =
      "Event(__typename=$typeName, id=$id, name=$name, location=$location, imageUrl=$imageUrl, eventDateInfo=$eventDateInfo)"
  }

  public data class Location2(
    public val name: String,
    public val city: City2,
  ) {
    override fun toString(): String = "Location(name=$name, city=$city)"
  }

  public data class City2(
    public val name: String,
  ) {
    override fun toString(): String = "City(name=$name)"
  }

  public data class EventType2(
    public val id: ID,
    public val title: String,
  ) {
    override fun toString(): String = "EventType(id=$id, title=$title)"
  }

  /**
   * Has no custom toString, so it prints in the default data class form.
   */
  public data class Seller(
    public val isViewer: Boolean,
  )
}
