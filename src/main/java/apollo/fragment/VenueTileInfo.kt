/*
 * Venue tile fragment data, where only image may be null.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID

data class VenueTileInfo(
  val id: ID,
  val name: String,
  val image: String?,
  val amountOfActiveUpcomingEvents: Int
) : Fragment.Data
