/*
 * Holds parsed TeltaRiaEventType fragment data as immutable values; the ResponseAdapter objects
 * build each nested class from JSON and write it back.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime

data class TeltaRiaEventType(
  val id: ID,
  val title: String,
  val startDate: OffsetDateTime,
  val endDate: OffsetDateTime?,
  val organizerProduct: apollo.fragment.TeltaRiaEventType.OrganizerProduct?
) : Fragment.Data {
  data class OrganizerProduct(
    val id: ID,
    val name: String?,
    val displayPrice: apollo.fragment.TeltaRiaEventType.DisplayPrice,
    val eventType: apollo.fragment.TeltaRiaEventType.EventType
  )

  /**
   * The price keeps __typename beside a Money value that is read from the same JSON object.
   */
  data class DisplayPrice(
    val __typename: String,
    val money: Money
  )

  data class EventType(
    val id: ID,
    val title: String,
    val startDate: OffsetDateTime,
    val endDate: OffsetDateTime?
  )
}
