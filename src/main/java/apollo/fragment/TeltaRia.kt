/*
 * Models the result of a GraphQL fragment as immutable Kotlin data classes that implement Apollo's
 * Fragment.Data, so a parsed response can be read as a typed tree. The root holds an id, a
 * required ticket provider, an optional event and organizer brand, and a list of products. Wrapper
 * classes pair __typename with a fragment type declared elsewhere in the package, and connection
 * lists are reached through edge and node classes. None of these classes contains logic.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID
import app.graphql.EventCategory
import app.graphql.TicketCategory
import java.time.OffsetDateTime

data class TeltaRia(
  val id: ID,
  val ticketProvider: TicketProvider,
  val event: Event?,
  val organizerBrand: OrganizerBrand?,
  val products: List<Product>
) : Fragment.Data {
  /**
   * Holds the fields of the named TicketProvider fragment. The inner type is fully qualified
   * because this nested class hides the top-level name inside TeltaRia. Country and
   * OrganizerBrand follow the same pattern.
   */
  data class TicketProvider(
    val __typename: String,
    val ticketProvider: apollo.fragment.TicketProvider
  )

  /**
   * The plain entrance and non-entrance lists are nullable, but the grouped lists, country and
   * eventDateInfo are required, so only the former need null checks.
   */
  data class Event(
    val __typename: String,
    val id: ID,
    val name: String,
    val category: EventCategory?,
    val country: Country,
    val imageUrl: String?,
    val headerImageUrl: String?,
    val location: Location?,
    val entranceTypes: EntranceTypes?,
    val entranceGroupedTypes: EntranceGroupedTypes,
    val nonEntranceTypes: NonEntranceTypes?,
    val nonEntranceGroupedTypes: NonEntranceGroupedTypes,
    val eventDateInfo: EventDateInfo
  )

  data class Country(
    val __typename: String,
    val country: apollo.fragment.Country
  )

  data class Location(
    val name: String,
    val city: City
  )

  data class City(
    val name: String
  )

  data class EntranceTypes(
    val edges: List<Edge>
  )

  /**
   * Edge through Edge3 are separate classes with the same shape. Node and Node2 carry
   * TeltaRiaEventType, while Node1 and Node3 carry TeltaRiaGroupedEventType.
   */
  data class Edge(
    val node: Node
  )

  data class Node(
    val __typename: String,
    val teltaRiaEventType: TeltaRiaEventType
  )

  data class EntranceGroupedTypes(
    val edges: List<Edge1>
  )

  data class Edge1(
    val node: Node1
  )

  data class Node1(
    val __typename: String,
    val teltaRiaGroupedEventType: TeltaRiaGroupedEventType
  )

  data class NonEntranceTypes(
    val edges: List<Edge2>
  )

  data class Edge2(
    val node: Node2
  )

  data class Node2(
    val __typename: String,
    val teltaRiaEventType: TeltaRiaEventType
  )

  data class NonEntranceGroupedTypes(
    val edges: List<Edge3>
  )

  data class Edge3(
    val node: Node3
  )

  data class Node3(
    val __typename: String,
    val teltaRiaGroupedEventType: TeltaRiaGroupedEventType
  )

  data class OrganizerBrand(
    val __typename: String,
    val organizerBrand: apollo.fragment.OrganizerBrand
  )

  /**
   * The name may be null. The nested eventType always has a startDate and ticketCategory, but its
   * endDate can be null.
   */
  data class Product(
    val name: String?,
    val displayPrice: DisplayPrice,
    val eventType: EventType
  )

  data class DisplayPrice(
    val __typename: String,
    val money: Money
  )

  data class EventType(
    val id: ID,
    val title: String,
    val startDate: OffsetDateTime,
    val endDate: OffsetDateTime?,
    val ticketCategory: TicketCategory
  )
}
